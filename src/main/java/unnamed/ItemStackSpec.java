/*
 * Plain holder for an item's display name, unlocalized name, category, component parts and weight,
 * filled by the constructor and read through getters; no shown method sets listener or type.
 */
package unnamed;

public class ItemStackSpec {
   public ResourceLocation category = null;
   public String unlocalizedName = null;
   public ComponentDescriptor[] parts = null;
   public float weight = 0.0F;
   public String displayName = null;
   public ItemSpecListener listener;
   public ShadowRenderer type;

   public String getUnlocalizedName() {
      return this.unlocalizedName;
   }

   public ItemStackSpec(String displayName, String unlocalizedName, ResourceLocation category, ComponentDescriptor[] parts, float weight) {
      this.displayName = displayName;
      this.unlocalizedName = unlocalizedName;
      this.category = category;
      this.parts = parts;
      this.weight = weight;
   }

   public ResourceLocation getCategory() {
      return this.category;
   }

   public float getWeight() {
      return this.weight;
   }

   public String getDisplayName() {
      return this.displayName;
   }

   /**
    * Returns the stored array itself, so changes made through it show in this spec.
    */
   public ComponentDescriptor[] getParts() {
      return this.parts;
   }
}
