package unnamed;

/**
 * Still water or lava (ids 9 and 11): a liquid at rest, which starts flowing again (turns into its
 * flowing block, LiquidFlowBlock, at the same level) when a neighbour changes, unless lava touching
 * water sets first (the liquid base's tryIgnite).
 */
public class StillLiquidBlock extends AbstractFireBlock {
    public StillLiquidBlock(Material material) {
        super(material);
    }

    @Override
    public void onNeighborChanged(World4 world, Vector3 pos, BlockState state, Block neighbor) {
        if (!this.tryIgnite(world, pos, state)) {
            Block flowing = listFlagOf(this.material);
            world.setBlockState(pos, flowing.getDefaultState().with(ageProperty, state.get(ageProperty)), 2);
            world.scheduleUpdate(pos, flowing, flowing.tickRate(world));
        }
    }
}
