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
                {Items.LEATHER, Items.IRON_INGOT, Items.DIAMOND, Items.GOLD_INGOT},
                {Items.LEATHER_HELMET, Items.IRON_HELMET, Items.DIAMOND_HELMET, Items.GOLDEN_HELMET},
                {Items.LEATHER_CHESTPLATE, Items.IRON_CHESTPLATE, Items.DIAMOND_CHESTPLATE, Items.GOLDEN_CHESTPLATE},
                {Items.LEATHER_LEGGINGS, Items.IRON_LEGGINGS, Items.DIAMOND_LEGGINGS, Items.GOLDEN_LEGGINGS},
                {Items.LEATHER_BOOTS, Items.IRON_BOOTS, Items.DIAMOND_BOOTS, Items.GOLDEN_BOOTS},
        };
    }

    // The first row holds the ingredient of each column; each lower row is combined with the matching shape
    public void visitEntries(Dispatcher dispatcher) {
        // Four columns times four lower rows gives sixteen addGrid calls, e.g. column 0 with row 2
        // uses names[1] and leather.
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
