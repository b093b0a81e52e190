package unnamed;

/**
 * The torch: a block that stands on the floor or hangs on a wall, as its facing says (up for the
 * floor, the side it points to for a wall). The village houses and other structure pieces hang
 * theirs on the walls they build. Blocks.TORCH is to be made as one for them to place it.
 */
public class PrimitiveCodec extends Block {
    public static NamedEnumMap key = NamedEnumMap.of("facing", Direction.class, new StateFilterPredicate());
    /** The same facing under the name the village pieces set it by. */
    public static NamedEnumMap cachedValueProperty = key;

    public PrimitiveCodec() {
        super(Material.CIRCUITS);
        this.setDefaultState(this.stateDefinition.getBaseState().with(key, Direction.UP));
    }

    /** The torch's data numbers: 1 to 4 hang it on a wall pointing east, west, south and north; 5, and any other, stand it on the floor. */
    @Override
    public BlockState getStateFromMeta(int meta) {
        Direction facing = meta == 1 ? Direction.EAST : meta == 2 ? Direction.WEST : meta == 3 ? Direction.SOUTH : meta == 4 ? Direction.NORTH : Direction.UP;
        return this.getDefaultState().with(key, facing);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        Direction facing = (Direction) state.get(key);
        return facing == Direction.EAST ? 1 : facing == Direction.WEST ? 2 : facing == Direction.SOUTH ? 3 : facing == Direction.NORTH ? 4 : 5;
    }

    /** Put on a floor or a wall, it points out of the face it was put on (a ceiling takes none: up). */
    @Override
    public BlockState getPlacementState(World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.getDefaultState().with(key, side == Direction.DOWN ? Direction.UP : side);
    }

    /** Its bounds at the position: a thin stick on the floor, or one leaning out of the wall it hangs on (0.3 deep, 0.3 wide, 0.2 to 0.8 high). */
    @Override
    public void updateShape(BlockAccess access, Vector3 pos) {
        Direction facing = (Direction) access.getBlockState(pos).get(key);
        if (facing == Direction.UP) {
            this.setBlockBounds(0.4F, 0.0F, 0.4F, 0.6F, 0.6F, 0.6F);
        } else {
            this.setBlockBounds(wallBound(facing.offsetX, 0), 0.2F, wallBound(facing.offsetZ, 0), wallBound(facing.offsetX, 1), 0.8F, wallBound(facing.offsetZ, 1));
        }
    }

    /** The low (side 0) or high (side 1) bound on an axis the facing points along by the step (0: across the wall, the middle 0.3). */
    public static float wallBound(int step, int side) {
        return step == 0 ? 0.35F + side * 0.3F : step > 0 ? side * 0.3F : 0.7F + side * 0.3F;
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, key);
    }
}
