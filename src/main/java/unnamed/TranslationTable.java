/*
 * Holds five rows of items, the first of materials and the rest of tool kinds, plus four string
 * patterns, and feeds them to a Dispatcher as grid entries. The constructor fills names and
 * values, and populate must run after it. populate pairs each tool with the material in its column
 * and the pattern for its row, then adds one separate shears entry.
 */
package unnamed;

public class TranslationTable {

   public Object[][] values;
   public String[][] names;
   public Lookup lookup;
   public ShaderConfigModule achievementList;
   public Registry side;
   public ForwardingResolver alwaysOpen;
   public ResourcePack2 resourcePack;


   /**
    * Registers 5 columns times 4 tool rows, 20 entries, plus the shears entry at the end: 21
    * addGrid calls in all.
    */
   public void populate(Dispatcher inventory) {
      // Columns run over the length of values[0], the material row, so every tool row needs at
      // least that many entries or indexing throws.
      for(int column = 0x2804 & 0x3a9; column < this.values[~0x55ff & 0x4504].length; ++column) {
         Object material = this.values[~0x7bcf & 0x3883][column];

         // i runs from 0 to values.length - 2 and reads row i + 1, skipping the material row.
         // names[i] therefore pairs with values[i + 1], for example names[0] with the pickaxe row,
         // so names needs at least values.length - 1 entries.
         for(int i = 0x1d & 0x180; i < this.values.length - (0x111 & ~0x6fb6); ++i) {
            // The cast throws ClassCastException unless every tool-row entry is an ActionBase.
            ActionBase result = (ActionBase)this.values[i + (0x1e21 & 0x4013)][column];
            EffectInstance grid = new EffectInstance(result);
            // Each array holds the row's pattern strings, one char key with STICK, and another
            // char key with this column's material.
            inventory.addGrid(grid, new Object[]{this.names[i], (char)(0x123b & 0x5a3), Items.STICK, (char)(0x40da & 0x58), material});
         }
      }

      // Built once, outside both loops, with IRON_INGOT as its only item ingredient.
      EffectInstance finalGrid = new EffectInstance(Items.SHEARS);
      inventory.addGrid(finalGrid, new Object[]{ClientStrings.STRINGS[~0x7d92 & 0x324d], ClientStrings.STRINGS[0x1767 & ~0x34b9], (char)(0x64e3 & ~0x7dcc), Items.IRON_INGOT});
   }

   public TranslationTable() {
      // Four patterns of three strings each, stored at indices 0 to 3 in the order built here.
      String[][] patterns = new String[0x284 & ~0x7bf8][];
      String[] firstPattern = new String[0x127 & ~0x77bc];
      firstPattern[~0x69fb & 0x4041] = ClientStrings.STRINGS[0x6331 & 0x1f73];
      firstPattern[0x1401 & 0x1c9] = ClientStrings.STRINGS[0x33e & ~0x2cc5];
      firstPattern[0x21c3 & ~0x6ff9] = ClientStrings.STRINGS[~0x7cc4 & 0x433a];
      patterns[~0xdb7 & 0x486] = firstPattern;
      String[] secondPattern = new String[~0x7ee8 & 0x4263];
      secondPattern[0x2000 & ~0x6ef1] = ClientStrings.STRINGS[0x14a9 & ~0x7d58];
      secondPattern[~0x1ade & 0x1041] = ClientStrings.STRINGS[0x4b39 & ~0x7c86];
      secondPattern[0xdc2 & ~0x2ffd] = ClientStrings.STRINGS[0xf39 & ~0x5cc6];
      patterns[0xc3 & ~0x6bde] = secondPattern;
      String[] thirdPattern = new String[~0x4ad8 & 0x43];
      thirdPattern[0x100 & ~0xb6c] = FieldStrings.STRINGS[0x9df & ~0x4a10];
      thirdPattern[0x2921 & ~0x7d62] = FieldStrings.STRINGS[0x11d0 & 0x1f0];
      thirdPattern[0x603 & 0x311a] = ClientStrings.STRINGS[0x124d & 0x625f];
      patterns[0x113 & 0xac2] = thirdPattern;
      String[] fourthPattern = new String[~0x7bf8 & 0x6243];
      fourthPattern[~0x5eff & 8] = FieldStrings.STRINGS[~0x5e30 & 0x11df];
      fourthPattern[0x401 & ~0x3d7e] = ClientStrings.STRINGS[0x4afd & 0x64d];
      fourthPattern[0x102 & 6] = ClientStrings.STRINGS[~0x19a2 & 0xa4d];
      patterns[0x9b & 0x6803] = fourthPattern;
      this.names = patterns;
      // Five rows of five items each: materials at index 0, then pickaxes, shovels, axes and hoes
      // at indices 1 to 4.
      Object[][] rows = new Object[0x425 & 0x57][];
      Object[] materials = new Object[~0x1f7a & 0x267];
      materials[0x1014 & ~0x7b3d] = StringTable3.KEY_1;
      materials[0xc9 & ~0x5eee] = StringTable3.KEY_2;
      materials[0x602 & ~0x2ed4] = Items.IRON_INGOT;
      materials[0x283 & 0x254f] = Items.DIAMOND;
      materials[~0x6de9 & 0x440c] = Items.GOLD_INGOT;
      rows[0x1031 & 0x4e08] = materials;
      // Columns line up with the material row: index 0 holds WOODEN_PICKAXE against KEY_1, index 2
      // IRON_PICKAXE against IRON_INGOT, and index 4 GOLDEN_PICKAXE against GOLD_INGOT.
      Object[] secondRow = new Object[0x1207 & 0x435];
      secondRow[0x2508 & 0x1090] = Items.WOODEN_PICKAXE;
      secondRow[~0x5684 & 0x4601] = Items.STONE_PICKAXE;
      secondRow[0x2af6 & ~0x7ffc] = Items.IRON_PICKAXE;
      secondRow[0x43 & 0x803] = Items.DIAMOND_PICKAXE;
      secondRow[~0x7678 & 0x414] = Items.GOLDEN_PICKAXE;
      rows[0x2091 & 0x4a2f] = secondRow;
      Object[] thirdRow = new Object[0x4045 & ~0x68e2];
      thirdRow[0x4081 & 0x430] = Items.WOODEN_SHOVEL;
      thirdRow[0x821 & ~0x6ee4] = Items.STONE_SHOVEL;
      thirdRow[~0x5ded & 0x1d43] = Items.IRON_SHOVEL;
      thirdRow[0x4523 & 0x3803] = Items.DIAMOND_SHOVEL;
      thirdRow[0x2025 & 0x354] = Items.GOLDEN_SHOVEL;
      rows[~0x7db9 & 0x2483] = thirdRow;
      Object[] fourthRow = new Object[0xd4d & 0x4205];
      fourthRow[0x1b18 & ~0x7ffa] = Items.WOODEN_AXE;
      fourthRow[0x2303 & 0x1c01] = Items.STONE_AXE;
      fourthRow[0x6b27 & ~0x7bad] = Items.IRON_AXE;
      fourthRow[0x313 & 0x3467] = Items.DIAMOND_AXE;
      fourthRow[0xdd & ~0x6efb] = Items.GOLDEN_AXE;
      rows[0xeb & 0x3a03] = fourthRow;
      Object[] fifthRow = new Object[0x300d & 0x867];
      fifthRow[0xa52 & 0x4184] = Items.WOODEN_HOE;
      fifthRow[0x503 & ~0x4752] = Items.STONE_HOE;
      fifthRow[0x4d03 & ~0x7fd5] = Items.IRON_HOE;
      fifthRow[~0x7cfc & 0x5847] = Items.DIAMOND_HOE;
      fifthRow[~0x36f3 & 0x1444] = Items.GOLDEN_HOE;
      rows[0x87 & 0x3624] = fifthRow;
      this.values = rows;
   }

}
