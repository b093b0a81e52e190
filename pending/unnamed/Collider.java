package unnamed;

public class Collider {

    public Collider(BlockRegistry arg0, Tile arg1) {
    }

    public int getMaxEmoteCapacity(WorldAccess world) {
        return 0;
    }

    public int getEmoteCount(WorldAccess world, BlockPos pos) {
        return 0;
    }

    public int getEmoteId(BlockState emotePlayerId) {
        return 0;
    }

    public int getStateId(BlockState state) {
        return 0;
    }

    public BlockState setEmoteId(BlockState emotePlayerId, int emoteId) {
        return null;
    }

    public FactorySpec createSpec() {
        return null;
    }

    public BlockState getEmoteState(int emotePlayerId) {
        return null;
    }
}
