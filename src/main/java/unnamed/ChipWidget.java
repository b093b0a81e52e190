/*
 * A widget for a list setting that shows the selected item and steps through the items with two
 * clickable textured panels anchored to its right edge. The panel stored in panel moves to the
 * previous item and accentPanel moves to the next, both wrapping at the ends. The widget's own
 * click listener passes each click to whichever panel holds the pointer. renderAt records the
 * bounds and places both panels, and onHover draws the index box, the panels and the selected
 * item's text.
 */
package unnamed;

public class ChipWidget extends NamedWidget {
   public WidgetHandler handler;
   public TexturedPanel panel = new TexturedPanel(this, new TextureLocation(JsonKeys.KEYS[722]), 0.9574468F * 4.7F);
   public TexturedPanel accentPanel;

   /**
    * Returns 0 while the setting's enabled check reports true, otherwise a fixed 14 (3.4782608 ×
    * 4.025); renderAt passes this as the fourth setBounds argument.
    */
   @Override
   public float getMaxWidth() {
      return ((ListSetting)this.getStyle()).getEnabledCheck().getAsBoolean() ? 0.0F : 3.4782608F * 4.025F;
   }

   /**
    * Draws the selected index in the accent box, then both panels, then the selected item's text.
    */
   @Override
   public void onHover(float mouseX, float mouseY, boolean isHovered) {
      SizeRegistry.getAccentBox()
         .drawIndex(
            ((ListSetting)this.style).getSelectedIndex(),
            this.x,
            this.y + 0.24285714F * 6.1764708F,
            0xFFC1C0BE
         );
      this.panel.onHover(mouseX, mouseY, isHovered);
      this.accentPanel.onHover(mouseX, mouseY, isHovered);
      // The text starts 64 units (7.3846154 × 8.666667) left of x + slowDown.
      SizeRegistry.getCornerBox()
         .drawText(
            ((ListSetting)this.style).getSelected().toString(),
            this.x + this.slowDown - 7.3846154F * 8.666667F,
            this.y + 0.67105263F * 2.235294F,
            0xAFC1C0BE
         );
   }

   @Override
   public void renderAt(float posX, float posY, float width) {
      // Bounds are recorded before the panels are placed. For posX 0 and width 200, the previous
      // panel is drawn at 85 (200 − 115) and the next panel at 170 (200 − 30).
      super.setBounds(posX, posY, width, this.getMaxWidth());
      this.panel.drawAt(posX + width - 1.1333333F * 101.47059F, posY);
      this.accentPanel.drawAt(posX + width - 51.5625F * 0.58181816F, posY);
   }

   public ChipWidget(ListSetting style, AbstractWidget2 parent) {
      super(style, parent);
      this.accentPanel = new TexturedPanel(this, new TextureLocation(JsonKeys.KEYS[723]), 3.483871F * 1.2916666F);
      // listSize is read once here, so both handlers wrap using the item count at construction
      // rather than the current one.
      int listSize = style.getItems().size();
      // steps back to the previous item, wrapping around at the start
      this.panel.setClickListener((mouseX, mouseY, button) -> {
         int active = style.getItems().indexOf(style.getSelected());
         // indexOf returns -1 when the selection is not in the list, and that also takes this
         // branch and selects the last item.
         if (active - 1 < 0) {
            style.setSelected(style.getItems().get(listSize - 1));
         } else {
            style.setSelected(style.getItems().get(active - 1));
         }

         return true;
      });
      // steps forward to the next item, wrapping around at the end
      this.accentPanel.setClickListener((mouseX, mouseY, button) -> {
         int active = style.getItems().indexOf(style.getSelected());
         // With 3 items and index 2 selected, 3 >= 3 wraps to index 0. A selection not in the list
         // (-1) reaches index 0 through the else branch.
         if (active + 1 >= listSize) {
            style.setSelected(style.getItems().get(0));
         } else {
            style.setSelected(style.getItems().get(active + 1));
         }

         return true;
      });
      // Checks the previous panel before the next one; a click on neither returns false.
      this.setClickListener((mouseX, mouseY, button) -> {
         if (this.panel.contains(mouseX, mouseY)) {
            return this.panel.handleClick(mouseX, mouseY, button);
         } else if (this.accentPanel.contains(mouseX, mouseY)) {
            return this.accentPanel.handleClick(mouseX, mouseY, button);
         } else {
            return false;
         }
      });
   }

   @Override
   public void onKey(char keyid, int keyCode) {
   }

   @Override
   public void onActivate() {
   }

   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public void onUpdate() {
   }

   @Override
   public void onDispose() {
   }
}
