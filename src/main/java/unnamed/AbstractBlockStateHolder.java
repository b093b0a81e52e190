/*
 * Stone-slab block whose state pairs a rank with a second property that isSmallShape() picks: a
 * boolean flag for the small shape, otherwise a connection side. The constructor,
 * createBlockState, stateFromMeta and getMetaFromState all branch on isSmallShape() the same way,
 * so they only ever set a property the state definition holds. Metadata keeps the rank id in the
 * low three bits and the flag or side in bit 3. Drops and the world item resolve to the stone
 * slab.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class AbstractBlockStateHolder extends AbstractConnectingBlock {
   public static BooleanProperty flagProperty = BooleanProperty.create(FactorStrings.STRINGS[24]);
   public static NamedEnumMap rankMap = NamedEnumMap.create(Messages.STRINGS[466], Rank.class);
   // ResultFormatter, the state mapper, names these two by the names below
   public static NamedEnumMap NAME = rankMap;
   public static BooleanProperty SNOWY = flagProperty;

   public AbstractBlockStateHolder() {
      super(Material.ROCK);
      BlockState state = this.stateDefinition.getBaseState();
      // Only a property that createBlockState put in the definition may be set here, so this uses
      // the same branch.
      if (this.isSmallShape()) {
         state = state.withProperty(flagProperty, Boolean.valueOf(false));
      } else {
         state = state.withProperty(connectionProperty, ConnectionSide.NONE);
      }

      this.setDefaultState(state.withProperty(rankMap, Rank.FIRST));
      this.setDropType(DropTypes.STONE_PLACEHOLDER);
   }

   @Override
   public String getName() {
      return TextUtil.translate(this.getUnlocalizedPrefix() + FactorStrings.STRINGS[552]);
   }

   public ActionSwitchMap4 actionSwitchMap;

   @Override
   public Tile getRankInfo(BlockState state) {
      // Tile info comes from the Rank value stored in the state, not from metadata.
      return ((Rank) state.get(rankMap)).getInfo();
   }

   @Override
   public StateDefinition createBlockState() {
      return this.isSmallShape() ? new StateDefinition(this, flagProperty, rankMap) : new StateDefinition(this, connectionProperty, rankMap);
   }

   @Override
   public ActionBase setLocation(World4 world, BlockPos pos) {
      return ActionBase.of(Blocks.STONE_SLAB);
   }

   @Override
   public int getRankId(BlockState state) {
      return ((Rank) state.get(rankMap)).getId();
   }

   /** The block base turns metadata into a state under this spelling. */
   @Override
   public BlockState getStateFromMeta(int meta) {
      return this.stateFromMeta(meta);
   }

   @Override
   public BlockState stateFromMeta(int meta) {
      // low three bits hold the rank, bit 3 the flag or the connection side
      BlockState state = this.getDefaultState().withProperty(rankMap, Rank.fromId(meta & 7));
      // Example: meta 11 (binary 1011) gives rank id 3 and, with bit 3 set, flag true or
      // ConnectionSide.SIDE.
      if (this.isSmallShape()) {
         state = state.withProperty(flagProperty, (meta & 8) != 0);
      } else {
         state = state.withProperty(connectionProperty, (meta & 8) == 0 ? ConnectionSide.NONE : ConnectionSide.SIDE);
      }

      return state;
   }

   @Override
   public void getSubBlocks(ActionBase item, DropTypes dropType, List items) {
      // The double-slab item lists nothing, and any other item gets one stack per Rank with the
      // rank id as its metadata.
      if (item != ActionBase.of(Blocks.DOUBLE_STONE_SLAB)) {
         for(Rank rank : Rank.values()) {
            items.add(new EffectInstance(item, 1, rank.getId()));
         }
      }
   }

   @Override
   public int getMetaFromState(BlockState state) {
      // This inverts stateFromMeta, so rank id 2 with SIDE packs to 2 | 8 = 10, and stateFromMeta
      // reads only the low three bits back as the rank.
      int meta = ((Rank) state.get(rankMap)).getId();
      if (this.isSmallShape()) {
         if (state.get(flagProperty)) {
            meta |= 8;
         }
      } else if (state.get(connectionProperty) == ConnectionSide.SIDE) {
         meta |= 8;
      }

      return meta;
   }

   @Override
   public ActionBase getItemDropped(BlockState state, Random random, int bonus) {
      return ActionBase.of(Blocks.STONE_SLAB);
   }

   @Override
   public Object createStack(EffectInstance stack) {
      // Masking drops bit 3 so only the rank is read.
      return Rank.fromId(stack.getMetadata() & 7);
   }

   @Override
   public String getUnlocalizedName(int meta) {
      return super.getUnlocalizedPrefix() + Messages.STRINGS[79] + Rank.fromId(meta).getName();
   }

   @Override
   public Describable getShapeBlock() {
      return rankMap;
   }
}
