package unnamed;

/**
 * A chunk's compiled result as the schematic's chunk renderer hands it to the chunk's task
 * (BoundedSpawnedEntity): for a chunk outside the schematic it is empty, with every face seeing
 * through.
 */
public class RelationTask extends Callback {
    /** Which faces of the chunk see through to which. */
    public PairRelationTable visibility;

    public void apply(PairRelationTable visibility) {
        this.visibility = visibility;
    }
}
