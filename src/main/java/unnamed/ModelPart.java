/*
 * A button that may carry a GameHost option, reachable through getTexture and getComponent; the
 * first two constructors fix its size at 150 by 20.
 */
package unnamed;

public class ModelPart extends Button {
   public EquippedEmotes layout;
   public GameHost texture;
   public PositionTracker detail;

   public GameHost getTexture() {
      return this.texture;
   }

   /** The option, under the controls screen's spelling. */
   public GameHost getComponent() {
      return this.getTexture();
   }

   public ModelPart(int id, int x, int y, GameHost texture, String label) {
      super(id, x, y, 150, 20, label);
      this.texture = texture;
   }

   public ModelPart(int id, int x, int y, String label) {
      this(id, x, y, (GameHost)null, label);
   }

   /**
    * Takes an explicit size and attaches no option.
    */
   public ModelPart(int id, int x, int y, int width, int height, String label) {
      super(id, x, y, width, height, label);
      this.texture = null;
   }
}
