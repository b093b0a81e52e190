package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

public class MapPacket extends PacketCodec {
    /**
     * The first flag read from the buffer.
     */
    public boolean flagA;
    /**
     * The second flag read from the buffer.
     */
    public boolean flagB;

    /**
     * The map of string keys to lists of a string and a long.
     */
    public Map longEntries;

    /**
     * The map of string keys to lists of a string, an int and a string.
     */
    public Map intEntries;

    public NetworkHandler handler;

    public PacketTracker tracker;

    public ConnectionInfo connection;

    public PacketListener listener;

    @Override
    public void read(PacketByteBuf buf) {
        // Read both flags
        this.flagA = buf.readBoolean();
        this.flagB = buf.readBoolean();

        // Read the number of entries of both maps
        int entryCount = buf.readInt();
        int longEntryCount = buf.readInt();

        // Read each entry of the first map
        intEntries = new HashMap<>();

        for (int i = 0; i < entryCount; i++) {
            // Read the entry's key
            String key = buf.readString(52);

            // Read the entry's value
            ImmutableList value = ImmutableList.of(buf.readString(32), Integer.valueOf(buf.readInt()), buf.readString(256));

            // Store the entry in the map
            intEntries.put(key, value);
        }

        // Read each entry of the second map
        longEntries = new HashMap<>();

        for (int i = 0; i < longEntryCount; i++) {
            // Read the entry's key
            String key = buf.readString(52);

            // Read the entry's value
            ImmutableList value = ImmutableList.of(buf.readString(32), Long.valueOf(buf.readLong()));

            // Store the entry in the map
            longEntries.put(key, value);
        }
    }

    /**
     * Writes nothing.
     * @param buf
     */
    @Override
    public void sendPacket(PacketByteBuf buf) {}

    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * Returns the map of string keys to lists of a string, an int and a string.
     * @return the map of string keys to lists of a string, an int and a string
     */
    public Map getIntEntries() {
        return intEntries;
    }

    /**
     * Returns the map of string keys to lists of a string and a long.
     * @return the map of string keys to lists of a string and a long
     */
    public Map getLongEntries() {
        return longEntries;
    }

    /**
     * Returns the second flag.
     * @return the second flag
     */
    public boolean isFlagB() {
        return flagB;
    }

    /**
     * Returns the first flag.
     * @return the first flag
     */
    public boolean isFlagA() {
        return flagA;
    }
}
