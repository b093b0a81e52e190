/*
 * Defines a rock block whose collision shape and light level depend on a boolean state flag: a
 * base slab 0.8125 tall, plus a raised central column and light 15 when the flag is true. The
 * state also holds a facing value taken from the placer. getMetaFromState and getStateFromMeta
 * pack both properties into one number and back, and createBlockState registers them as facing
 * first, flag second.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class GlowLayer extends Block {
   public static BooleanProperty GLOW_KEY;
   public static NamedEnumFilterGroup GLOW_TYPE = NamedEnumFilterGroup.create(ClientStrings.STRINGS[0x120e & 0x431f], Directions.FACES);
   public AlignMode renderState;
   public TextureLoadTask2 modelState;
   public FormattedTextComponent modelFactory;
   public EntityItem lightState;
   public MessageRouter layerState;

   static {
      GLOW_KEY = BooleanProperty.create(ErrorMessages.STRINGS[0x2ff & 0x22ef]);
   }

   @Override
   public void addCollisionBoxes(World4 world, BlockPos pos, BlockState state, AxisAlignedBB box, List list, Entity2 entity) {
      // Collision is built from up to two boxes, the first being the base slab from y 0 to 0.8125
      // over the full cell.
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.9122807F * 0.890625F, 1.0F);
      super.addCollisionBoxes(world, pos, state, box, list, entity);
      if ((Boolean)world.getBlockState(pos).getValue(GLOW_KEY)) {
         // With the flag set, a second box spans x and z from 0.3125 to 0.6875 and y from 0.8125
         // to 1.0, a column rising from the slab's centre to the top.
         this.setBlockBounds(0.3025266F * 1.0329671F, 4.6041665F * 0.1764706F, 0.31578946F * 0.9895834F, 0.27966103F * 2.4583333F, 1.0F, 0.59583336F * 1.1538461F);
         super.addCollisionBoxes(world, pos, state, box, list, entity);
      }

      // Restores the shared bounds to the slab, since the calls above overwrote them for each box.
      this.setBlockBoundsForItemRender();
   }

   @Override
   public int getLightValue(World4 world, BlockPos pos) {
      // Flag true gives light 15, false gives 0.
      return (Boolean)world.getBlockState(pos).getValue(GLOW_KEY) ? 0xe1f & ~0x3f30 : 0x1424 & 0x148;
   }

   @Override
   public BlockState onBlockPlaced(World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
      // Faces opposite the placer and always starts with the flag off.
      return this.getDefaultState().set(GLOW_TYPE, placer.getFacing().getOpposite()).set(GLOW_KEY, (0x604 & ~0x373c) != 0);
   }

   @Override
   public void setBlockBoundsForItemRender() {
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.8015203F * 1.0136986F, 1.0F);
   }

   @Override
   public int getMetaFromState(BlockState state) {
      // The low two bits hold the horizontal index, and 4 is added when the flag is set, so index
      // 2 with the flag on gives meta 6.
      int meta = 0x4640 & 0x2185 | ((BiomeFilter)state.getValue(GLOW_TYPE)).toDirection().getHorizontalIndex();
      if ((Boolean)state.getValue(GLOW_KEY)) {
         meta |= 0x428d & ~0x7acb;
      }

      return meta;
   }

   public GlowLayer() {
      super(Material.ROCK, Tile.tile02);
      this.setDefaultState(BlockBuilder.create().set(GLOW_TYPE, BiomeFilter.DEFAULT).set(GLOW_KEY, (0x7800 & 0x694) != 0));
   }

   @Override
   public boolean isOpaqueCube() {
      // Evaluates to true, while isFullCube evaluates to false.
      return (0x10a5 & 0xe03) != 0;
   }

   @Override
   public boolean isFullCube() {
      return (~0x7f6f & 0x1944) != 0;
   }

   @Override
   public ActionBase getItemDropped(BlockState state, Random random, int fortune) {
      return null;
   }

   @Override
   public BlockState getStateFromMeta(int meta) {
      // Inverse of getMetaFromState: bit 4 gives the flag and meta & 3 the facing, so meta 6
      // decodes to flag true and index 2.
      return this.getDefaultState().set(GLOW_KEY, (meta & (~0x2f3a & 0x14)) != 0 ? (~0x7eba & 0x11) != 0 : (0x2866 & 0x4088) != 0).set(GLOW_TYPE, BiomeFilter.of(Direction.fromHorizontalIndex(meta & (0x216b & 0xc07))));
   }

   @Override
   public StateDefinition createBlockState() {
      // Array of two: facing at index 0, flag at index 1.
      Describable[] properties = new Describable[0x300a & 0x607];
      properties[0x4c10 & 0x128] = GLOW_TYPE;
      properties[~0x132c & 0x22d] = GLOW_KEY;
      return new StateDefinition(this, properties);
   }
}
