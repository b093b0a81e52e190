/*
 * An entry kind named by joining a prefix with the dimension's suffix, which puts itself into
 * EntryKind.registry under that name when constructed; it reports integer type, is never ready and
 * compares as 0.
 */
package unnamed;

import java.util.List;

public class NamedEntry implements EntryKind {
    public String name;
    public StructurePiece owner;
    public LogEntry entry;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int compareTo(List entries) {
        return 0;
    }

    public NamedEntry(String prefix, ChatFormatting2 dimension) {
        this.name = prefix + dimension.getSuffix();
        EntryKind.registry.put(this.name, this);
    }

    @Override
    public ListenerType getType() {
        return ListenerType.INTEGER;
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
