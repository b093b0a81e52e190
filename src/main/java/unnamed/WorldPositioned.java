package unnamed;

/** Something that moves items in and out at a place in a world (the hopper cart): its world and position. */
public interface WorldPositioned {
    World4 getWorld();

    double getPosX();

    /** The height items are taken in at. */
    double getDepth();

    double getPosZ();
}
