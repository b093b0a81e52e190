/*
 * Plain holder for a position, a block state and a compound tag. The constructor takes them in a
 * different order from the field declarations.
 */
package unnamed;

public class SoundTask {
    public Vector3 context;
    public CompoundTag listener;
    public BlockState source;

    public SoundTask(Vector3 context, BlockState source, CompoundTag listener) {
        this.context = context;
        this.source = source;
        this.listener = listener;
    }
}
