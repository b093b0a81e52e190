/*
 * Holds a static array of strings looked up by index, plus a nine-row table that pairs a block
 * with a stack of nine of some item. The constructor builds the table. writeEntries walks every
 * row, giving the Dispatcher two grid entries per row, and then adds one fixed pair for gold
 * ingots and nuggets. writeEntries therefore depends on the constructor having filled entries.
 * Nothing in the class writes to the array, and the encoder, decoder and handler fields are not
 * set here.
 */
package unnamed;

public class MessageTable {
   /** The messages that the path finder, the timed motion and the JSON fetch read by index. */
   public static String[] STRINGS = new String[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "Request failed: ", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ", ", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "The renderer must be an animated entity", null, "Could not enable and disable {}: {}", "Size: " };
   /**
    * This name and the next are assigned the same array object, not copies, so a change to an
    * element through any of the three names shows through the others.
    */
   public static String[] MESSAGES = STRINGS;
   public static String[] strings = STRINGS;

   /**
    * Each row is a pair whose element 0 must be a Block and element 1 an EffectInstance.
    * writeEntries casts in that order, so swapping them throws ClassCastException.
    */
   public Object[][] entries;
   public CaveCarver encoder;
   public ValueParser decoder;
   public ProfileTextureHandler handler;

   // For each row, registers the block from a grid of its stack, and the stack back from the block.
   public void writeEntries(Dispatcher dispatcher) {
      // This loop walks rows in table order, so grids are added for row 0 first and for row 8
      // last.
      for (int index = 0; index < this.entries.length; index++) {
         Block effect = (Block) this.entries[index][0];
         EffectInstance outer = (EffectInstance) this.entries[index][1];
         // The block's own stack is built from the block alone, with no count given, and is a new
         // object for each row.
         EffectInstance inner = new EffectInstance(effect);
         // This argument array is the same ClientStrings entry three times, then '#' followed by
         // the row's nine-item stack as the value bound to it.
         Object[] blockArgs = new Object[5];
         blockArgs[0] = ClientStrings.STRINGS[810];
         blockArgs[1] = ClientStrings.STRINGS[810];
         blockArgs[2] = ClientStrings.STRINGS[810];
         blockArgs[3] = '#';
         // The ingredient is the same stack object that the second grid below uses as its output.
         blockArgs[4] = outer;
         dispatcher.addGrid(inner, blockArgs);
         // This shorter form uses a single ClientStrings entry, then '#' bound to the block. For
         // row 0 it gives the nine-gold-ingot stack back from STORAGE_BLOCK_0, while the first
         // grid gives STORAGE_BLOCK_0 from that stack.
         Object[] itemArgs = new Object[3];
         itemArgs[0] = ClientStrings.STRINGS[825];
         itemArgs[1] = '#';
         itemArgs[2] = effect;
         dispatcher.addGrid(outer, itemArgs);
      }

      // After the loop, a pair that does not depend on entries follows the same two shapes, with
      // Items.GOLD_NUGGET as the ingredient for a single-ingot output.
      EffectInstance baseStack = new EffectInstance(Items.GOLD_INGOT);
      Object[] baseArgs = new Object[5];
      baseArgs[0] = ClientStrings.STRINGS[810];
      baseArgs[1] = ClientStrings.STRINGS[810];
      baseArgs[2] = ClientStrings.STRINGS[810];
      baseArgs[3] = '#';
      baseArgs[4] = Items.GOLD_NUGGET;
      dispatcher.addGrid(baseStack, baseArgs);
      // Unlike baseStack, this output gives an explicit count of 9, so one ingot yields nine
      // nuggets.
      EffectInstance pieceStack = new EffectInstance(Items.GOLD_NUGGET, 9);
      Object[] pieceArgs = new Object[3];
      pieceArgs[0] = ClientStrings.STRINGS[825];
      pieceArgs[1] = '#';
      pieceArgs[2] = Items.GOLD_INGOT;
      dispatcher.addGrid(pieceStack, pieceArgs);
   }

   public MessageTable() {
      // The outer array has room for exactly nine rows; a tenth row needs a larger size here or
      // its assignment throws ArrayIndexOutOfBoundsException.
      Object[][] table = new Object[9][];
      Object[] row0 = new Object[2];
      row0[0] = StringTable3.STORAGE_BLOCK_0;
      // Every row's second element is a stack of count 9 of the item that the row's block stands
      // for.
      row0[1] = new EffectInstance(Items.GOLD_INGOT, 9);
      table[0] = row0;
      Object[] row1 = new Object[2];
      row1[0] = StringTable3.STORAGE_BLOCK_1;
      row1[1] = new EffectInstance(Items.IRON_INGOT, 9);
      table[1] = row1;
      Object[] row2 = new Object[2];
      row2[0] = StringTable3.STORAGE_BLOCK_2;
      row2[1] = new EffectInstance(Items.DIAMOND, 9);
      table[2] = row2;
      Object[] row3 = new Object[2];
      row3[0] = StringTable3.STORAGE_BLOCK_3;
      row3[1] = new EffectInstance(Items.EMERALD, 9);
      table[3] = row3;
      Object[] row4 = new Object[2];
      row4[0] = StringTable3.STORAGE_BLOCK_4;
      // This row and the coal row use the three-argument form, adding a metadata value; here it
      // comes from Descriptors.SampleWindow.
      row4[1] = new EffectInstance(Items.DYE, 9, Descriptors.SampleWindow.getMetadata());
      table[4] = row4;
      Object[] row5 = new Object[2];
      row5[0] = StringTable3.STORAGE_BLOCK_5;
      row5[1] = new EffectInstance(Items.REDSTONE, 9);
      table[5] = row5;
      Object[] row6 = new Object[2];
      row6[0] = StringTable3.STORAGE_BLOCK_6;
      // The coal stack passes metadata 0 explicitly.
      row6[1] = new EffectInstance(Items.COAL, 9, 0);
      table[6] = row6;
      Object[] row7 = new Object[2];
      row7[0] = StringTable3.STORAGE_BLOCK_7;
      row7[1] = new EffectInstance(Items.WHEAT, 9);
      table[7] = row7;
      Object[] row8 = new Object[2];
      row8[0] = StringTable3.STORAGE_BLOCK_8;
      row8[1] = new EffectInstance(Items.SLIME_BALL, 9);
      table[8] = row8;
      // The field is assigned only after all nine rows are filled, so it is never seen partly
      // built.
      this.entries = table;
   }
}
