package unnamed;

public class RegistryIds {

   /**
    * Values are copied once at class initialization, so later Direction changes are not seen.
    */
   public static int fluidId = Direction.FLUID.getValue();
   public static int effectId = Direction.blockId.getValue();
   public static int entityId = Direction.style.getValue();
   public static int biomeId = Direction.fluidId.getValue();
   public static int blockId = Direction.BLOCK.getValue();
   public static int itemId = Direction.ITEM.getValue();

   public LookupTable lookup;
   public IdCache cache;
   public RecipeTable recipes;
   public TagTable tags;

   public RegistryIds() {

   }
}
