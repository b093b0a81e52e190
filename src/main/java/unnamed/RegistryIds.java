package unnamed;

public class RegistryIds {

   /**
    * Values are copied once at class initialization, so later RegistryKind changes are not seen.
    */
   public static int fluidId = RegistryKind.FLUID.getValue();
   public static int effectId = RegistryKind.EFFECT.getValue();
   public static int entityId = RegistryKind.ENTITY.getValue();
   public static int biomeId = RegistryKind.BIOME.getValue();
   public static int blockId = RegistryKind.BLOCK.getValue();
   public static int itemId = RegistryKind.ITEM.getValue();

   public LookupTable lookup;
   public IdCache cache;
   public RecipeTable recipes;
   public TagTable tags;

   public RegistryIds() {

   }
}
