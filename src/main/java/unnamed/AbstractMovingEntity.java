/*
 * Base for an entity that exposes its own public fields through the LayoutMetrics getters. Each
 * getter returns one field directly, so writing a field changes what the matching getter reports
 * at once. The pairings follow the code rather than the names: getPadding reads posX, getWidth
 * reads posY, getScale reads rotation and getHeight reads scale.
 */
package unnamed;

public abstract class AbstractMovingEntity implements LayoutMetrics {
   public float scale = 1.0F;
   public Style shape;
   public float rotation;
   public float posY;
   public float posX;
   public float posZ;
   public boolean visible;
   public ResourceLocation canBePushed;
   public MaskLayer renderer;
   public TextureUtils parent;
   public int typeIndex;

   @Override
   public ResourceLocation getBounds() {
      return this.canBePushed;
   }

   @Override
   public float getPadding() {
      return this.posX;
   }

   @Override
   public int getColumns() {
      return this.typeIndex;
   }

   @Override
   public float getScale() {
      return this.rotation;
   }

   @Override
   public boolean isVisible() {
      return this.visible;
   }

   @Override
   public float getDepth() {
      return this.posZ;
   }

   @Override
   public Style getOrigin() {
      return this.shape;
   }

   @Override
   public float getHeight() {
      return this.scale;
   }

   public AbstractMovingEntity(ResourceLocation canBePushed) {
      this.posZ = 1.0F;
      this.visible = false;
      // The mask evaluates to zero, so getColumns starts at 0.
      this.typeIndex = 0 & 20576;
      this.shape = Style.DEFAULT;
      this.canBePushed = canBePushed;
   }

   @Override
   public float getWidth() {
      return this.posY;
   }
}
