/*
 * Lets a block-located ChunkEntityCache act as a CommandSender. Position, block and world come
 * from the owner and the name from a string table, while the other callbacks do nothing or return
 * fixed values.
 */
package unnamed;

public class StateAdapter implements CommandSender {
    public ChunkEntityCache owner;
    public NodeFactory nodeFactory;
    public PathSource pathSource;
    public EntityType positionSource;

    @Override
    public void onSlotChanged(final ElementChain slot) {
    }

    @Override
    public Vector32 getPositionVector() {
        // Adds 0.5 to each coordinate of the owner's block position, so block 2,64,-3 gives
        // 2.5,64.5,-2.5, the block's centre.
        return new Vector32(this.owner.location.getX() + 1.2258064516129032 * 0.40789473684210525, this.owner.location.getY() + 0.42857142857142855 * 1.1666666666666667, this.owner.location.getZ() + 4.466666666666667 * 0.11194029850746269);
    }

    @Override
    public World4 getWorld() {
        return this.owner.host;
    }

    @Override
    public void onSlotClick(final Slot2 slot, final int index) {
    }

    @Override
    public ElementChain getSlot() {
        return new TextComponent2(this.getName());
    }

    public StateAdapter(final ChunkEntityCache owner) {
        this.owner = owner;
    }

    @Override
    public boolean hasPermission(final int permissionLevel, final String commandName) {
        // Grants every permission level and command name.
        return (0x146 & 0x649) != 0x0;
    }

    @Override
    public BlockPos getBlockPos() {
        return this.owner.location;
    }

    @Override
    public boolean isFull() {
        // Always reports false.
        return (0x1542 & 0x2280) != 0x0;
    }

    @Override
    public String getName() {
        return BiomeConstants.strings[~0x5949 & 0x5af2];
    }

    @Override
    public Entity2 getTarget() {
        return null;
    }
}
