package unnamed;

/**
 * Adds a label, a count and bounds to ConfigurableEntry's coordinates.
 */
public interface DataPoint extends ConfigurableEntry {

    @Override
    double getX();

    @Override
    double getY();

    @Override
    double getZ();

    RegisteredType getLabel();

    int getCount();

    BlockPos getBounds();

    /** The world the block is in. */
    World4 getOwner();

    // The world, position and metadata under the further names the dispense behaviours use.
    default World4 getWorld() {
        return getOwner();
    }

    default World4 getRequest() {
        return getOwner();
    }

    default BlockPos getBlockPos() {
        return getBounds();
    }

    default int getBlockData() {
        return getCount();
    }

    default BlockPos getPosition() {
        return getBounds();
    }

    default BlockPos getBase() {
        return getBounds();
    }

    default BlockPos getSource() {
        return getBounds();
    }

    default int getIndex() {
        return getCount();
    }

    default int getCode() {
        return getCount();
    }

    default int getId() {
        return getCount();
    }

    default int getFacing() {
        return getCount();
    }

    default int getPoseKey() {
        return getCount();
    }

    // The facing index, centre coordinates and position under the names the boat behaviour uses.
    default int getBlockKey() {
        return getCount();
    }

    // The dispenser's source (PathNode3) gives the x coordinate under getY and the y under getX,
    // as the behaviours read them (the fireworks, the fire charge).
    default double getPosX() {
        return getY();
    }

    default double getPosY() {
        return getX();
    }

    default double getPosZ() {
        return getZ();
    }

    default BlockPos getAltitude() {
        return getBounds();
    }

    /** Gives the position next to the block on a side. */
    default PosFactory getPosFactory() {
        return side -> getBounds().offset(side);
    }

    interface PosFactory {
        BlockPos create(BiomeFilter side);
    }
}
