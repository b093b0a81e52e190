/*
 * Defines a thin block that hangs on a horizontal neighbour. Its single facing property is stored
 * as metadata, chosen at placement from the clicked face or the first supported face, and sets a
 * slab-shaped bounding box. canTransferFrom is the shared support test; handleItemTransfer uses it
 * to drop and remove the block once support is gone. Shape-dependent queries refresh the bounds
 * from the stored state before delegating to the base class.
 */
package unnamed;

public class ItemTransferSlot extends Block {

    public DataEntry owner;
    public NameExtractor sideInfo;
    public static NamedEnumFilterGroup directionProperty = NamedEnumFilterGroup.create(ClientStrings.STRINGS[0x664f & ~0x7d61], Directions.FACES);
    public Location shapeBox;

    @Override
    public AxisAlignedBB getStateForPlacement(World4 i, BlockPos g, BlockState i1) {
        // Bounds are set from the state at g before the base class reads them.
        updateShapeFromState((BlockAccess) i, g);
        return super.getStateForPlacement(i, g, i1);
    }

    @Override
    public int getMeta(BlockState i) {
        return ((BiomeFilter) i.get(directionProperty)).getMeta();
    }

    /** The facing is the metadata, as getStateFromMeta reads it back. */
    @Override
    public int getMetaFromState(BlockState state) {
        return this.getMeta(state);
    }

    @Override
    public void handleItemTransfer(World4 i, BlockPos g, BlockState i1, Block i2) {
        // Once the neighbour behind the facing is no longer a normal cube, items drop with chance
        // 1.0 and 0, and the position is cleared before the base handler runs.
        if (!canTransferFrom(i, g, (BiomeFilter) i1.get(directionProperty))) {
            dropItems(i, g, i1, 1.0F, 0x200 & 0x5071);
            i.notifyRemoved(g);
        }
        super.handleItemTransfer(i, g, i1, i2);
    }

    public ItemTransferSlot() {
        super(Material.CIRCUITS);
        setDefaultState(this.getBaseState().withProperty(directionProperty, BiomeFilter.DEFAULT));
        setMaterial(DropTypes.GRASS_PLACEHOLDER);
    }

    public boolean canTransferFrom(World4 i, BlockPos g, BiomeFilter i1) {
        // Support is the neighbour on the side opposite the facing.
        return i.getBlockState(g.offset(i1.getOpposite())).getBlock().isNormalCube();
    }

    @Override
    public boolean canPlaceBlockAt(World4 i, BlockPos g) {
        // Each masked constant is nonzero, so the chain is true as soon as any of the four
        // horizontal neighbours is a normal cube.
        return (i.getBlockState(g.offsetSouth()).getBlock().isNormalCube()) ?
                (-(0x1926 ^ -49) != 0 ) :
                (i.getBlockState(g.offsetNorth()).getBlock().isNormalCube()) ?
                        ((~0x90fd & 0x9134) != 0 ) :
                        (i.getBlockState(g.offsetWest()).getBlock().isNormalCube()) ?
                                ((~0x25fe & 0x25f7) != 0 ) :
                                (i.getBlockState(g.offsetEast()).getBlock().isNormalCube());
    }

    @Override
    public BlockState getStateFromMeta(int i) {
        BiomeFilter i1 = BiomeFilter.fromMeta(i);
        // A vertical facing read from metadata falls back to DEFAULT, since the block only hangs
        // on horizontal sides.
        if (i1.getAxis() == Axis.Y) {
            i1 = BiomeFilter.DEFAULT;
        }
        return getDefaultState().withProperty(directionProperty, i1);
    }

    @Override
    public StateDefinition createBlockStateContainer() {
        // The size mask evaluates to 1 and the index mask to 0, so the container holds only
        // directionProperty.
        Describable[] properties = new Describable[0x2221 & ~0x7b68];
        properties[0x180a & 0x4211] = directionProperty;
        return new StateDefinition(this, properties);
    }

    @Override
    public FeatureType getRenderLayer() {
        return FeatureType.CUTOUT;
    }

    @Override
    public boolean isFullCube() {
        // The mask is zero, so the block is never reported as a full cube.
        return (0x2240 & 0x1c00) != 0;
    }

    @Override
    public void updateShapeFromState(BlockAccess i, BlockPos g) {
        BlockState i1 = i.getBlockState(g);
        if (i1.getBlock() == this) {
            // thin slab placed against the side the block is attached to
            float f = 0.008333334F * 15.0F;
            switch ((BiomeFilter) i1.get(directionProperty)) {
                case NORTH:
                    setBlockBounds(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
                    break;
                case SOUTH:
                    setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
                    break;
                case WEST:
                    setBlockBounds(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
                    break;
                // EAST and any other facing use the slab from x 0 to f.
                default:
                    setBlockBounds(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
                    break;
            }
        }
    }

    @Override
    public boolean hasComparatorInputOverride() {
        // The mask is zero, so this is false.
        return (0x6101 & 0x1016) != 0;
    }

    @Override
    public BlockState pickBlockState(World4 i, BlockPos g, BiomeFilter i1, float f, float f1, float f2, int i2, AnimatedEntity i3) {
        // The clicked face wins when it is horizontal and supported; otherwise the first supported
        // face in Directions.FACES is used, else the default state.
        if (i1.getAxis() != Axis.Y && canTransferFrom(i, g, i1)) {
            return getDefaultState().withProperty(directionProperty, i1);
        }
        for (BiomeFilter i4 : (Iterable<BiomeFilter>) Directions.FACES) {
            if (canTransferFrom(i, g, i4)) {
                return getDefaultState().withProperty(directionProperty, i4);
            }
        }
        return getDefaultState();
    }

    @Override
    public AxisAlignedBB getStateAt(World4 i, BlockPos g) {
        updateShapeFromState((BlockAccess) i, g);
        return super.getStateAt(i, g);
    }

}
