/*
 * Holds a Vector3 position and a long timestamp set in the constructor; the other public fields
 * start null.
 */
package unnamed;

/**
 * Pairs a position with a timestamp.
 */
public class TimestampedEntry {
    public StructurePieceWithRoom room;
    public Vector3 position;
    public EntityFactory5 factory;
    public ItemSlotBlock slot;
    public long timestamp;

    public TimestampedEntry(Vector3 position, long timestamp) {
        this.position = position;
        this.timestamp = timestamp;
    }
}
