/*
 * Block type with a stone variant and either a half or a flag, depending on isDouble(). It
 * converts these block states to and from a 4-bit metadata value. The state definition, the
 * default state set in the constructor and both metadata methods all branch on isDouble(), so that
 * method must give the same answer from construction onward. Picking or breaking any state yields
 * the base block item.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class BiomeLayerBase extends AbstractConnectingBlock {
   /**
    * Stored in bit 8 of the metadata, and only on double blocks.
    */
   public static BooleanProperty BIOME_PARAM = BooleanProperty.create(FactorStrings.strings[24]);
   /**
    * Holds the variant, kept in the low three bits of the metadata.
    */
   public static NamedEnumMap LAYER_KEY = NamedEnumMap.create(Messages.STRINGS[466], LayerVariant.class);
   /** Which half of the block space the slab fills. */
   public static NamedEnumMap HALF = NamedEnumMap.of("half", BlockHalf.class);
   /**
    * Not read by any method here.
    */
   public ListWidget generatorSettings;
   public LogEntry worldSettings;

   @Override
   public Tile getTile(BlockState state) {
      return ((LayerVariant)state.getValue(LAYER_KEY)).getTile();
   }

   @Override
   public BlockState stateFromMeta(int meta) {
      // The low three bits pick the variant and bit 8 picks the flag or half: meta 11 (8 + 3)
      // gives variant 3, and TOP on a single block or a true flag on a double one.
      BlockState state = this.getDefaultState()
         .withProperty(LAYER_KEY, LayerVariant.byMetadata(meta & 7));
      return this.isDouble()
         ? state.withProperty(BIOME_PARAM, Boolean.valueOf((meta & 8) != 0))
         : state.withProperty(
            HALF, (meta & 8) == 0 ? BlockHalf.BOTTOM : BlockHalf.TOP
         );
   }

   @Override
   public int stateToMeta(BlockState state) {
      // This is the inverse of stateFromMeta: variant 3 with a TOP half gives 3 | 8 = 11.
      int meta = ((LayerVariant)state.getValue(LAYER_KEY)).getMetadata();
      if (this.isDouble()) {
         if ((Boolean)state.getValue(BIOME_PARAM)) {
            meta |= 8;
         }
      } else if (state.getValue(HALF) == BlockHalf.TOP) {
         meta |= 8;
      }

      return meta;
   }

   @Override
   public int getDropMeta(BlockState state) {
      // Keeps only the variant, so both halves and both flag values drop the same item metadata.
      return ((LayerVariant)state.getValue(LAYER_KEY)).getMetadata();
   }

   @Override
   public ActionBase getPickItem(World4 world, BlockPos pos) {
      return ActionBase.fromKey(BlockList.BASE_BLOCK);
   }

   @Override
   public ActionBase getDroppedItem(BlockState state, Random random, int fortune) {
      return ActionBase.fromKey(BlockList.BASE_BLOCK);
   }

   @Override
   public String getVariantTranslationKey(int meta) {
      return super.getTranslationKey()
         + Messages.STRINGS[79]
         + LayerVariant.byMetadata(meta).getName();
   }

   @Override
   public Describable getVariantProperty() {
      return LAYER_KEY;
   }

   public BiomeLayerBase() {
      super(Material.ROCK);
      // The half and flag properties exist only in the definition built by createStateDefinition,
      // so only the matching one can be set here.
      BlockState state = this.stateDefinition.getBaseState();
      if (this.isDouble()) {
         state = state.withProperty(BIOME_PARAM, Boolean.valueOf(false));
      } else {
         state = state.withProperty(HALF, BlockHalf.BOTTOM);
      }

      this.setDefaultState(state.withProperty(LAYER_KEY, LayerVariant.DEFAULT));
      this.setDropType(DropTypes.STONE_PLACEHOLDER);
   }

   @Override
   public void addSubItems(ActionBase item, DropTypes tab, List items) {
      // The double block item gets no sub-items; every other item gets one stack per variant
      // except HIDDEN.
      if (item != ActionBase.fromKey(BlockList.DOUBLE_BLOCK)) {
         LayerVariant[] variants = LayerVariant.values();
         int count = variants.length;

         for(int index = 0; index < count; ++index) {
            LayerVariant variant = variants[index];
            if (variant != LayerVariant.HIDDEN) {
               items.add(new EffectInstance(item, 1, variant.getMetadata()));
            }
         }
      }
   }

   @Override
   public StateDefinition createStateDefinition() {
      return this.isDouble()
         ? new StateDefinition(this, new Describable[]{BIOME_PARAM, LAYER_KEY})
         : new StateDefinition(this, new Describable[]{HALF, LAYER_KEY});
   }

   @Override
   public Object getVariantForItem(EffectInstance stack) {
      // Masking with 7 drops bit 8, so item metadata 11 and 3 both map to variant 3.
      return LayerVariant.byMetadata(stack.getMetadata() & 7);
   }
}
