package unnamed;

/**
 * The pumpkin and the jack o'lantern: a block facing one of the four sides (its metadata), as the
 * biome decorator's pumpkin patch (RandomPatchFeature) sets it through PlantProperties.ROTATION.
 */
public class PumpkinBlock extends Block {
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

    @Override
    public BlockState getNodeAt(int meta) {
        return this.getDefaultState().put(PlantProperties.ROTATION, Direction.fromHorizontalIndex(meta));
    }
}
