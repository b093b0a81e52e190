package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An entity's watched values that changed (S1C: the entity id, then DataTracker's entries), sent to
 * the players who see it.
 */
public class MetadataEntry implements Codec {
    public int entityId;
    public List entries;

    public MetadataEntry() {
    }

    /** The tracker's changed values, which count as sent from now. */
    public MetadataEntry(int entityId, DataTracker tracker) {
        this.entityId = entityId;
        this.entries = new ArrayList<>();
        for (Integer id : tracker.changed) {
            this.entries.add(new DataTracker.Entry(id, tracker.values.get(id)));
        }
        tracker.changed.clear();
    }

    /** The values given (a new watcher's: all of them), leaving the changed ones marked for the other watchers. */
    public MetadataEntry(int entityId, List entries) {
        this.entityId = entityId;
        this.entries = entries;
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        this.entityId = buf.readVarInt();
        this.entries = DataTracker.readFrom(buf);
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writeVarInt(this.entityId);
        DataTracker.writeEntries(this.entries, buf);
    }

    @Override
    public void handle(DataSink sink) {
        if (sink instanceof DataVisitor visitor) {
            visitor.visit(this);
        }
    }
}
