/*
 * Carries a map from registry entries to integer counts. writeTo sends the entry count, then each
 * entry's name and its count. readFrom builds a fresh HashMap again, looking up each name in
 * EntryRegistry. handle passes the packet to a DataVisitor, or else casts the handler to
 * EventVisitor.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

public class EntryCountMap implements Codec {
    public PacketExtra extra;
    public Map counts;
    public Sink sink;
    public SmoothLayer layer;

    public EntryCountMap(final Map counts) {
        this.counts = counts;
    }

    public void visit(final EventVisitor visitor) {
        visitor.visit(this);
    }

    public Map getCounts() {
        return this.counts;
    }

    @Override
    public void handle(final Listener5 handler) {
        // The statistics go to the client, whose play handler is a DataVisitor.
        if (handler instanceof DataVisitor client) {
            client.visit(this);
        } else {
            // A handler that is neither a DataVisitor nor an EventVisitor throws
            // ClassCastException here.
            visit((EventVisitor) handler);
        }
    }

    @Override
    public void writeTo(final PacketByteBuf buf) {
        buf.writeVarInt(this.counts.size());
        for (final Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
            buf.writeString(((Position3) entry.getKey()).name);
            buf.writeVarInt(((Integer) entry.getValue()).intValue());
        }
    }

    @Override
    public void readFrom(final PacketByteBuf buf) {
        final int varInt = buf.readVarInt();
        // Any map set before this call is replaced, not merged into.
        this.counts = Maps.newHashMap();
        for (int i = 0; i < varInt; ++i) {
            final Position3 value = EntryRegistry.getEntryByKey(buf.readString(32767));
            final int varInt2 = buf.readVarInt();
            // The count is read even for an unknown name, so the stream stays in step; that entry
            // is dropped, and the map can end up smaller than the sent size.
            if (value != null) {
                this.counts.put(value, varInt2);
            }
        }
    }

    public EntryCountMap() {
    }
}
