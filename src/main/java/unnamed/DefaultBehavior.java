/*
 * Block region that, after the base setup, runs initEntries then initWeights in that order; it
 * reports itself as active but neither visible nor applicable.
 */
package unnamed;

public class DefaultBehavior extends BaseRegion {
   public KeyValueEntry entry;
   public InfoCallable infoCallable;
   public EntityRenderer renderer;
   public Header header;
   public WeightedEntry2 weightedEntry;

   @Override
   public boolean shouldApply() {
      return false;
   }

   public DefaultBehavior(Tile tile) {
      super(tile);
      this.initEntries();
      this.initWeights();
   }

   @Override
   public boolean isVisible() {
      return false;
   }

   @Override
   public boolean isActive() {
      return true;
   }
}
