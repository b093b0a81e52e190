/*
 * Holds a model and lazily builds a SlotContext for it, with a null direction and 0.
 */
package unnamed;

public class ModelBinding {
   public SpawnedEntity model;
   public ModelRoot rootPart;
   public IndexedRange layer;
   public IntFormatter renderState;
   public DefaultAreaProvider tintColor;
   public SlideAnimation pivot;
   public SlotContext cachedRenderer;

   public void setModel(SpawnedEntity model) {
      this.model = model;
      // Clearing the cache makes the next getOrCreateRenderer build a context for the new model
      // instead of returning one tied to the old model.
      this.cachedRenderer = null;
   }

   public SlotContext getOrCreateRenderer() {
      if(this.cachedRenderer == null) {
         this.cachedRenderer = new SlotContext(this.model, (Direction)null, 0);
      }

      return this.cachedRenderer;
   }

   public SpawnedEntity getModel() {
      return this.model;
   }
}
