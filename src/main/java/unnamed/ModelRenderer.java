/*
 * One row of a key-binding list that draws a label, a binding button and a reset button. It works
 * out each button's position and text on every draw from the binding and the shared table.
 * Clicking the binding button marks this binding as the one being reassigned in the table's
 * options, and clicking the reset button restores the default key.
 */
package unnamed;

public class ModelRenderer implements VoxelWriter {
   public KeyBinding2 binding;
   public String label;
   public TileMap tileMap;
   public GuiButton secondaryButton;
   public GuiButton primaryButton;
   public SortedEntryTable table;

   @Override
   public boolean canPlace(int slot, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
      // The primary button is checked first, so a press over both buttons only selects the
      // binding.
      if (this.primaryButton.isMouseOver(SortedEntryTable.getEnvironment(this.table), mouseX, mouseY)) {
         // Storing the binding here is the state that placeBlock later compares against to draw
         // this row as selected.
         SortedEntryTable.getOptions(this.table).list = this.binding;
         return true;
      } else if (this.secondaryButton.isMouseOver(SortedEntryTable.getEnvironment(this.table), mouseX, mouseY)) {
         // After the default key code is written back through the environment's dimensions,
         // KeyBinding2.reset() is called.
         SortedEntryTable.getEnvironment(this.table).dimensions.transform(this.binding, this.binding.getDefaultKeyCode());
         KeyBinding2.reset();
         return true;
      } else {
         return false;
      }
   }

   public ModelRenderer(SortedEntryTable table, KeyBinding2 binding, ParamSet params) {
      this(table, binding);
   }

   public ModelRenderer(SortedEntryTable table, KeyBinding2 binding) {
      this.table = table;
      this.binding = binding;
      this.label = TextHelper.format(binding.getName(), new Object[0]);
      this.primaryButton = new GuiButton(0, 0, 0, 75, 20, TextHelper.format(binding.getName(), new Object[0]));
      this.secondaryButton = new GuiButton(0, 0, 0, 50, 20, TextHelper.format(ClientStrings.STRINGS[874], new Object[0]));
   }

   @Override
   public void placeBlock(int slot, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected) {
      // Reference comparison: a row is selected only when the options hold this exact binding
      // object.
      boolean selected = SortedEntryTable.getOptions(this.table).list == this.binding;
      // The label's x is pulled left by the table's maximum width, so labels of different widths
      // line up with x + 90.
      SortedEntryTable.getEnvironment(this.table).font.drawString(this.label, x + 90 - SortedEntryTable.getMaxWidth(this.table), y + slotHeight / 2 - SortedEntryTable.getEnvironment(this.table).font.lineHeight / 2, 0xFFFFFF);
      this.secondaryButton.x = x + 190;
      this.secondaryButton.y = y;
      // The reset button's hovered flag is true only when the current key differs from the
      // default.
      this.secondaryButton.hovered = this.binding.getKeyCode() != this.binding.getDefaultKeyCode();
      this.secondaryButton.render(SortedEntryTable.getEnvironment(this.table), mouseX, mouseY);
      this.primaryButton.x = x + 105;
      this.primaryButton.y = y;
      this.primaryButton.text = KeyNames.getKeyName(this.binding.getKeyCode());
      boolean conflicting = false;
      // Key code 0 skips the conflict scan, so no two unbound keys are ever flagged against each
      // other.
      if (this.binding.getKeyCode() != 0) {
         KeyBinding2[] bindings = SortedEntryTable.getEnvironment(this.table).dimensions.bindings;
         int count = bindings.length;

         for(int index = 0; index < count; ++index) {
            KeyBinding2 other = bindings[index];
            // Another binding that shares this key code marks a conflict, and the scan stops at
            // the first match.
            if (other != this.binding && other.getKeyCode() == this.binding.getKeyCode()) {
               conflicting = true;
               break;
            }
         }
      }

      // Selection takes precedence, so a binding that is both selected and conflicting gets only
      // the selection markers.
      if (selected) {
         this.primaryButton.text = TextStyle.prefixCode + SplitPatterns.patterns[924] + TextStyle.midCode + this.primaryButton.text + TextStyle.prefixCode + SplitPatterns.patterns[925];
      } else if (conflicting) {
         this.primaryButton.text = TextStyle.closeCode + this.primaryButton.text;
      }

      this.primaryButton.render(SortedEntryTable.getEnvironment(this.table), mouseX, mouseY);
   }

   @Override
   public void markDirty(int slot, int x, int y) {
   }

   @Override
   public void fillRegion(int slot, int x, int y, int mouseEvent, int relativeX, int relativeY) {
      // Both buttons get the release at x, y, since either could have been pressed.
      this.primaryButton.onRelease(x, y);
      this.secondaryButton.onRelease(x, y);
   }
}
