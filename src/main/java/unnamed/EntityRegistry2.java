package unnamed;

public class EntityRegistry2
{
    public ByteQuad quad;

    public String[][] nameTable;

    public ActionWrapper wrapper;

    public TimestampedLog timestampedLog;

    public ResourcePack pack;

    /** Row 0 holds the keyed materials, the later rows the matching results. */
    public Object[][] defaultTable;

    public EntityRegistry2()
    {
        this.nameTable = new String[][] { {ClientStrings.STRINGS[161], ClientStrings.STRINGS[161], ClientStrings.STRINGS[825]}};
        this.defaultTable = new Object[][] { {StringTable3.WOOD_ENTRY, StringTable3.ROCK_ENTRY, Items.IRON_INGOT, Items.DIAMOND, Items.GOLD_INGOT}, {Items.WOODEN_SWORD, Items.STONE_SWORD, Items.IRON_SWORD, Items.DIAMOND_SWORD, Items.GOLDEN_SWORD}};
    }

    /** Adds a grid entry for each material and result row, then two fixed entries. */
    public void registerAll(Dispatcher dispatcher)
    {
        // Each column pairs a row 0 material with the result below it. With five columns and one
        // result row, this loop adds five entries.
        for (int j = 0; j < this.defaultTable[0].length; ++j)
        {
            Object defaultID = this.defaultTable[0][j];

            // Row i + 1 uses nameTable[i] as its pattern, so nameTable needs one row per result
            // row.
            for (int i = 0; i < this.defaultTable.length - 1; ++i)
            {
                ActionBase entitybase = (ActionBase)this.defaultTable[i + 1][j];
                EffectInstance entityinfo = new EffectInstance(entitybase);
                // In each pattern, '#' is keyed to the stick and 'X' is keyed to the row 0 material.
                Object[] dataArray = new Object[]{this.nameTable[i], (char)35, Items.STICK, (char)88, defaultID};
                dispatcher.addGrid(entityinfo, dataArray);
            }
        }

        // The two fixed entries yield counts of 1 and 4, and each adds its own 'X' and 'Y' keys.
        EffectInstance entityinfo1 = new EffectInstance(Items.BOW, 1);
        Object[] obj = new Object[]{ClientStrings.STRINGS[836], ClientStrings.STRINGS[837], ClientStrings.STRINGS[836], (char)88, Items.STRING, (char)35, Items.STICK};
        dispatcher.addGrid(entityinfo1, obj);
        EffectInstance entityinfo2 = new EffectInstance(Items.ARROW, 4);
        Object[] arrowPattern = new Object[]{ClientStrings.STRINGS[161], ClientStrings.STRINGS[825], ClientStrings.STRINGS[162], (char)89, Items.FEATHER, (char)88, Items.FLINT, (char)35, Items.STICK};
        dispatcher.addGrid(entityinfo2, arrowPattern);
    }
}
