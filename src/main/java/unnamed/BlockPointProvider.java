package unnamed;

/** Gives what stands at a block position, for the traversal iterator's points. */
public interface BlockPointProvider {
    SpawnedEntity wrap(IntVector3 position);
}
