/*
 * A ToggleWidget tied to a MapItemScreen. Its setPosition draws a formatted message at the given x
 * and y through the owner's drawText.
 */
package unnamed;

public class Sprite extends ToggleWidget {
   public MoveHandler2 region;
   public ArcFactory sheet;
   public WidgetState texture;
   public MapItemScreen owner;

   @Override
   public void setPosition(int x, int y) {
      MapItemScreen.drawText(this.owner, LocalizationHolder.format(Messages.strings[421], new Object[0]), x, y);
   }

   public Sprite(MapItemScreen screen, int id, int x, int y) {
      // Passes the fixed values 112 and 220 and the screen from MapItemScreen.getInstance() to
      // ToggleWidget, while the given screen becomes owner.
      super(id, x, y, MapItemScreen.getInstance(), 112, 220);
      this.owner = screen;
   }
}
