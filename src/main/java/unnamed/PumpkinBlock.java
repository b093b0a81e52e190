package unnamed;

/**
 * The pumpkin and the jack o'lantern: a block facing one of the four sides (its metadata), as the
 * biome decorator's pumpkin patch (RandomPatchFeature) sets it through PlantProperties.ROTATION, the
 * facing of the blocks that face one of the four sides (AbstractLayer), as the structures turn them.
 */
public class PumpkinBlock extends AbstractLayer {
    public PumpkinBlock() {
        super(Material.GOURD);
        this.setHover(this.getBaseState().put(PlantProperties.ROTATION, Direction.NORTH));
    }

    @Override
    public StateDefinition createStateDefinition() {
        return new StateDefinition(this, new Describable[]{PlantProperties.ROTATION});
    }

    @Override
    public int getRank(BlockState state) {
        return ((Direction) state.get(PlantProperties.ROTATION)).getHorizontalIndex();
    }

    /** Placed, it faces the player who placed it. */
    @Override
    public BlockState pickBlockState(World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.getDefaultState().put(PlantProperties.ROTATION, placer.getHorizontalFacing().getOpposite());
    }

    @Override
    public BlockState getNodeAt(int meta) {
        return this.getDefaultState().put(PlantProperties.ROTATION, Direction.fromHorizontalIndex(meta));
    }
}
