package unnamed;

/**
 * The crafting table: using it opens the 3x3 crafting grid, whose container the
 * WorldTypeFactory builds (ArenaLevel).
 */
public class CraftingTableBlock extends Block {
    public CraftingTableBlock() {
        super(Material.LOG);
    }

    @Override
    public boolean onBlockActivated(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        if (!world.isRemote) {
            player.interactWith(new WorldTypeFactory(world, new Vector3(pos)));
        }
        return true;
    }
}
