package unnamed;

/** The beacon: it keeps its block entity (RopeData: the beam, the pyramid, the payment) and opens it when used. */
public class BeaconBlock extends Block {
    public BeaconBlock() {
        super(Material.glow);
    }

    @Override
    public RegisteredType createSpawnNode(World4 world, int meta) {
        return new RopeData();
    }

    @Override
    public boolean onBlockActivated(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        if (!world.isRemote && world.getBlockEntity(pos) instanceof RopeData beacon) {
            player.interactWith(beacon);
        }
        return true;
    }
}
