package unnamed;

public class EntryGrid {

    public ActionBase[][] grid;
    public String[][] names;
    public RegionBean labels;
    public ComponentSet initDataWatcher;
    public EntityNamePredicate clientState;

    public EntryGrid() {
        this.names = new String[][] {{ClientStrings.STRINGS[0x331], ClientStrings.STRINGS[0x33b]},
                {ClientStrings.STRINGS[0x33b], ClientStrings.STRINGS[0x331],
                        ClientStrings.STRINGS[0x331]},
                {ClientStrings.STRINGS[0x331], ClientStrings.STRINGS[0x33b], ClientStrings.STRINGS[0x33b]},
                {ClientStrings.STRINGS[0x33b], ClientStrings.STRINGS[0x33b]}};

        // Five rows of four columns; rows 1 to 4 pair with names[0] to names[3], so names needs at
        // least grid.length - 1 rows.
        this.grid = new ActionBase[][] {
                {EntryKinds.KIND_1, EntryKinds.DIRT_KIND, EntryKinds.KIND_3, EntryKinds.KIND_4},
                {EntryKinds.KIND_5, EntryKinds.KIND_6, EntryKinds.KIND_7, EntryKinds.KIND_8},
                {EntryKinds.KIND_9, EntryKinds.KIND_10, EntryKinds.KIND_11, EntryKinds.KIND_12},
                {EntryKinds.KIND_13, EntryKinds.KIND_14, EntryKinds.KIND_15, EntryKinds.KIND_16},
                {EntryKinds.KIND_17, EntryKinds.KIND_18, EntryKinds.KIND_19, EntryKinds.KIND_20},
        };
    }

    // The first row holds the ingredient of each column; each lower row is combined with the matching shape
    public void visitEntries(Dispatcher dispatcher) {
        // Four columns times four lower rows gives sixteen addGrid calls, e.g. column 0 with row 2
        // uses names[1] and KIND_1.
        for (int i = 0; i < grid[0].length; i++) {
            ActionBase kind = grid[0][i];
            for (int j = 0; j < grid.length - 1; j++) {
                ActionBase otherKind = grid[j + 1][i];
                // 'X' is bound to the column's first-row kind.
                Object[] nameEntries = new Object[] {this.names[j], 'X', kind};
                dispatcher.addGrid(new EffectInstance(otherKind), nameEntries);
            }
        }
    }
}
