/*
 * A SliderWidget that keeps the GameHost it was built with and returns it as its StateProvider
 * shared state. The three ints go straight to the superclass.
 */
package unnamed;

public class Overlay extends SliderWidget implements StateProvider {
   public ParentNode renderer;
   public IndexedSlot layout;
   public GameHost parent = null;
   public OverlayListener listener;

   public Overlay(int i, int j, int k, GameHost client) {
      super(i, j, k, client);
      this.parent = client;
   }

   @Override
   public GameHost getSharedState() {
      return this.parent;
   }
}
