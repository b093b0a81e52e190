package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The values an entity keeps by number (0-31) for its watchers, sent with its spawn packet and
 * when they change; slot 10 of a dropped item holds its stack. Each kind of entity adds its
 * numbers with their first values, then reads and sets them under the spellings its code uses.
 */
public class DataTracker {
    public Map<Integer, Object> values = new TreeMap<>();
    /** Numbers set since the watchers last had them. */
    public java.util.Set<Integer> changed = new java.util.TreeSet<>();

    /** One watched value as the packets carry it: its number and its value. */
    public static class Entry {
        public int id;
        public Object value;

        public Entry(int id, Object value) {
            this.id = id;
            this.value = value;
        }
    }

    /** Adds a number with its first value. */
    public void add(int id, Object value) {
        this.values.put(id, value);
    }

    public void addObject(int id, Object value) {
        this.add(id, value);
    }

    public void register(int id, Object value) {
        this.add(id, value);
    }

    public void registerData(int id, Object value) {
        this.add(id, value);
    }

    public void define(int id, Object value) {
        this.add(id, value);
    }

    public void addValue(int id, Object value) {
        this.add(id, value);
    }

    /** Sets the value under the number; a changed value is marked for the watchers. */
    public void set(int id, Object value) {
        Object old = this.values.put(id, value);
        if (old == null ? value != null : !old.equals(value)) {
            this.changed.add(id);
        }
    }

    public void updateObject(int id, Object value) {
        this.set(id, value);
    }

    public void updateValue(int id, Object value) {
        this.set(id, value);
    }

    public void updateData(int id, Object value) {
        this.set(id, value);
    }

    public void updateWatchable(int id, Object value) {
        this.set(id, value);
    }

    public void setByte(int id, Object value) {
        this.set(id, value);
    }

    /** The number's value; a number never added reads as 0. */
    public byte getByte(int id) {
        return this.number(id).byteValue();
    }

    public Number number(int id) {
        Object value = this.values.get(id);
        return value instanceof Number n ? n : Integer.valueOf(0);
    }

    public byte getWatchableByte(int id) {
        return this.getByte(id);
    }

    public int getInt(int id) {
        return this.number(id).intValue();
    }

    public float getFloat(int id) {
        return this.number(id).floatValue();
    }

    public String getString(int id) {
        return (String) this.values.get(id);
    }

    public String getWatchable(int id) {
        return this.getString(id);
    }

    /** The stack kept under the number, or null. */
    public EffectInstance lookup(int id) {
        Object value = this.values.get(id);
        return value instanceof EffectInstance ? (EffectInstance) value : null;
    }

    /** Every value, as the spawn packets send them. */
    public List getAllEntries() {
        List<Entry> entries = new ArrayList<>();
        for (Map.Entry<Integer, Object> e : this.values.entrySet()) {
            entries.add(new Entry(e.getKey(), e.getValue()));
        }
        return entries;
    }

    public List buildPassengers() {
        return this.getAllEntries();
    }

    /** Writes every value, then the end mark. */
    public void writeTo(PacketByteBuf buf) {
        writeEntries(this.getAllEntries(), buf);
    }

    public void writeList(PacketByteBuf buf) {
        this.writeTo(buf);
    }

    /** The wire type of a value: 0 byte, 1 short, 2 int, 3 float, 4 string, 5 item stack, 6 block position. */
    public static int typeOf(Object value) {
        if (value instanceof Byte) {
            return 0;
        } else if (value instanceof Short) {
            return 1;
        } else if (value instanceof Integer) {
            return 2;
        } else if (value instanceof Float) {
            return 3;
        } else if (value instanceof String) {
            return 4;
        } else if (value instanceof EffectInstance) {
            return 5;
        } else if (value instanceof BlockPos) {
            return 6;
        }
        return -1;
    }

    /** Each entry as a byte of type (high three bits) and number (low five), then the value; 127 ends the list. */
    public static void writeEntries(List entries, PacketByteBuf buf) {
        for (Object o : entries) {
            Entry entry = (Entry) o;
            int type = typeOf(entry.value);
            buf.writeByte((type << 5 | entry.id & 31) & 255);
            switch (type) {
                case 0 -> buf.writeByte((Byte) entry.value);
                case 1 -> buf.writeShort((Short) entry.value);
                case 2 -> buf.writeInt((Integer) entry.value);
                case 3 -> buf.writeFloat((Float) entry.value);
                case 4 -> buf.writeString((String) entry.value);
                case 5 -> buf.writeItemStack((EffectInstance) entry.value);
                case 6 -> {
                    BlockPos pos = (BlockPos) entry.value;
                    buf.writeInt(pos.getX());
                    buf.writeInt(pos.getY());
                    buf.writeInt(pos.getZ());
                }
                default -> throw new IllegalArgumentException("Unknown data type: " + entry.value);
            }
        }
        buf.writeByte(127);
    }

    /** The entries written by writeEntries, up to the end mark (an entity may watch none). */
    public static List readFrom(PacketByteBuf buf) {
        List<Entry> entries = new ArrayList<>();
        for (int header = buf.readByte(); header != 127; header = buf.readByte()) {
            int type = (header & 0xE0) >> 5;
            int id = header & 31;
            Object value = switch (type) {
                case 0 -> buf.readByte();
                case 1 -> buf.readShort();
                case 2 -> buf.readInt();
                case 3 -> buf.readFloat();
                case 4 -> buf.readString(32767);
                case 5 -> buf.readItemStack();
                case 6 -> new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
                default -> throw new IllegalArgumentException("Unknown data type: " + type);
            };
            entries.add(new Entry(id, value));
        }
        return entries;
    }

    public static List readList(PacketByteBuf buf) {
        return readFrom(buf);
    }
}
