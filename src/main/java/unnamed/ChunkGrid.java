package unnamed;

/**
 * The render sections around the camera in one array, which give the section at a block position
 * to the traversal that walks them along the view.
 */
public abstract class ChunkGrid implements BlockPointProvider {
    public SpawnedEntity[] sections;
}
