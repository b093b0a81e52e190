package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A named-tag compound (type 10): tags by name. Typed getters give the type's default (0, false,
 * "", an empty array, list or compound) when the name is missing or holds another type. Numbers
 * are read through ValueProvider2, so any numeric tag answers any numeric getter.
 * On the wire each entry is its type byte, its name and its payload, and a 0 byte ends the compound.
 */
public class CompoundTag extends Tag {
    public static final int ANY_NUMBER = 99;

    public Map<String, Tag> tags = new HashMap<>();

    public byte getTypeId() {
        return 10;
    }

    public void write(DataOutput output) throws IOException {
        for (Map.Entry<String, Tag> entry : this.tags.entrySet()) {
            Tag tag = entry.getValue();
            output.writeByte(tag.getTypeId());
            if (tag.getTypeId() != 0) {
                output.writeUTF(entry.getKey());
                tag.write(output);
            }
        }
        output.writeByte(0);
    }

    public void read(DataInput input, int depth, NbtAccounter accounter) throws IOException {
        accounter.account(384L);
        if (depth > 512) {
            throw new IOException("nesting deeper than 512");
        }
        this.tags.clear();
        byte type;
        while ((type = input.readByte()) != 0) {
            String name = input.readUTF();
            accounter.account(224L + 16L * name.length());
            Tag tag = Tag.createTag(type);
            tag.read(input, depth + 1, accounter);
            this.tags.put(name, tag);
        }
    }

    /** Writes the tag as a named root: its type byte, the name, then its payload. */
    public static void writeTo(String name, Tag tag, DataOutput output) throws IOException {
        output.writeByte(tag.getTypeId());
        if (tag.getTypeId() != 0) {
            output.writeUTF(name);
            tag.write(output);
        }
    }

    /** The compound's own map of tags by name, not a copy. */
    public static Map<String, Tag> getTagMap(CompoundTag tag) {
        return tag.tags;
    }

    public Tag initDataWatcher() {
        return this.copy();
    }

    public Tag copy() {
        CompoundTag copy = new CompoundTag();
        for (Map.Entry<String, Tag> entry : this.tags.entrySet()) {
            copy.tags.put(entry.getKey(), entry.getValue().copy());
        }
        return copy;
    }

    /** Copies every entry of the other compound in; compounds present in both are merged in turn. */
    public void merge(CompoundTag other) {
        for (Map.Entry<String, Tag> entry : other.tags.entrySet()) {
            Tag tag = entry.getValue();
            if (tag instanceof CompoundTag && this.getTagId(entry.getKey()) == 10) {
                this.getCompound(entry.getKey()).merge((CompoundTag) tag);
            } else {
                this.tags.put(entry.getKey(), tag.copy());
            }
        }
    }

    public Set<String> keySet() {
        return this.tags.keySet();
    }

    public Set<String> getKeys() {
        return keySet();
    }

    public boolean isEmpty() {
        return this.tags.isEmpty();
    }

    public void remove(String key) {
        this.tags.remove(key);
    }

    public void addEntry(String key) {
        this.remove(key);
    }

    public void setLocation(String key) {
        this.remove(key);
    }

    /** Removes the entry, under the name the flower pot's packet clears its item key by. */
    public void setType(String key) {
        remove(key);
    }

    public void removeTag(String key) {
        remove(key);
    }

    public Tag get(String key) {
        return this.tags.get(key);
    }

    public Tag getTag(String key) {
        return get(key);
    }

    public byte getTagId(String key) {
        Tag tag = this.tags.get(key);
        return tag == null ? 0 : tag.getTypeId();
    }

    public boolean hasKey(String key) {
        return this.tags.containsKey(key);
    }

    /** True when the entry holds the type; ANY_NUMBER (99) matches the six number types. */
    public boolean hasKey(String key, int type) {
        int id = getTagId(key);
        return id == type || (type == ANY_NUMBER && id >= 1 && id <= 6);
    }

    public boolean getType(String key, int type) {
        return hasKey(key, type);
    }

    public boolean contains(String key) {
        return hasKey(key);
    }

    public boolean contains(String key, int type) {
        return hasKey(key, type);
    }

    public boolean hasTag(String key, int type) {
        return hasKey(key, type);
    }

    public boolean hasTagOfType(String key, int type) {
        return hasKey(key, type);
    }

    public boolean hasKeyOfType(String key, int type) {
        return hasKey(key, type);
    }

    public void put(String key, Tag tag) {
        this.tags.put(key, tag);
    }

    public void putTag(String key, Tag tag) {
        put(key, tag);
    }

    public void putByte(String key, byte value) {
        put(key, new ByteTag2(value));
    }

    public void putShort(String key, short value) {
        put(key, new ShortTag(value));
    }

    public void putInt(String key, int value) {
        put(key, new IntTag(value));
    }

    public void putLong(String key, long value) {
        put(key, new LongTag(value));
    }

    public void putFloat(String key, float value) {
        put(key, new FloatValueHolder(value));
    }

    public void putDouble(String key, double value) {
        put(key, new DoubleTag(value));
    }

    public void putString(String key, String value) {
        put(key, new StringTag3(value));
    }

    public void putByteArray(String key, byte[] value) {
        put(key, new ByteArrayTag(value));
    }

    public void put(String key, byte[] value) {
        putByteArray(key, value);
    }

    public void putIntArray(String key, int[] value) {
        put(key, new IntArrayTag(value));
    }

    public void putBoolean(String key, boolean value) {
        putByte(key, (byte) (value ? 1 : 0));
    }

    public void putList(String key, ListTag value) {
        put(key, value);
    }

    public void putCompound(String key, CompoundTag value) {
        put(key, value);
    }

    public void putCompound(String key, ListTag value) {
        put(key, value);
    }

    // The same writes under the other names the callers use.

    public void put(String key, byte value) {
        putByte(key, value);
    }

    public void put(String key, short value) {
        putShort(key, value);
    }

    public void put(String key, int value) {
        putInt(key, value);
    }

    public void put(String key, long value) {
        putLong(key, value);
    }

    public void put(String key, float value) {
        putFloat(key, value);
    }

    public void put(String key, double value) {
        putDouble(key, value);
    }

    public void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void set(String key, short value) {
        putShort(key, value);
    }

    public void setByte(String key, byte value) {
        putByte(key, value);
    }

    public void setShort(String key, short value) {
        putShort(key, value);
    }

    public void setInt(String key, int value) {
        putInt(key, value);
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void setTag(String key, Tag tag) {
        put(key, tag);
    }

    public void setValue(String key, String value) {
        putString(key, value);
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public void setInteger(String key, int value) {
        putInt(key, value);
    }

    public void setFloat(String key, float value) {
        putFloat(key, value);
    }

    public void setDouble(String key, double value) {
        putDouble(key, value);
    }

    public void setCompound(String key, CompoundTag value) {
        put(key, value);
    }

    public void writeString(String key, String value) {
        putString(key, value);
    }

    /** The entry as a number tag, or null when it holds no number. */
    private ValueProvider2 number(String key) {
        Tag tag = this.tags.get(key);
        return tag instanceof ValueProvider2 ? (ValueProvider2) tag : null;
    }

    public byte getByte(String key) {
        ValueProvider2 n = number(key);
        return n == null ? 0 : n.getLevel();
    }

    public short getShort(String key) {
        ValueProvider2 n = number(key);
        return n == null ? 0 : n.getFlags();
    }

    public int getInt(String key) {
        ValueProvider2 n = number(key);
        return n == null ? 0 : n.getCount();
    }

    public int getInteger(String key) {
        return getInt(key);
    }

    public int getValue(String key) {
        return getInt(key);
    }

    public long getLong(String key) {
        ValueProvider2 n = number(key);
        return n == null ? 0L : n.getTimestamp();
    }

    public float getFloat(String key) {
        ValueProvider2 n = number(key);
        return n == null ? 0.0F : n.getScale();
    }

    public double getDouble(String key) {
        ValueProvider2 n = number(key);
        return n == null ? 0.0 : n.getWeight();
    }

    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    /** Whether the entry holds the type, under the name the mob reads its saved name by. */
    public boolean getBoolean(String key, int type) {
        return hasKey(key, type);
    }

    public boolean getBool(String key) {
        return getBoolean(key);
    }

    public String getString(String key) {
        Tag tag = this.tags.get(key);
        return tag instanceof StringTag3 ? ((StringTag3) tag).getString() : "";
    }

    public String getStringValue(String key) {
        return getString(key);
    }

    public String readString(String key) {
        return getString(key);
    }

    public byte[] getByteArray(String key) {
        Tag tag = this.tags.get(key);
        return tag instanceof ByteArrayTag ? ((ByteArrayTag) tag).getData() : new byte[0];
    }

    public int[] getIntArray(String key) {
        Tag tag = this.tags.get(key);
        return tag instanceof IntArrayTag ? ((IntArrayTag) tag).getData() : new int[0];
    }

    public CompoundTag getCompound(String key) {
        Tag tag = this.tags.get(key);
        return tag instanceof CompoundTag ? (CompoundTag) tag : new CompoundTag();
    }

    public CompoundTag dispatch(String key) {
        return this.getCompound(key);
    }

    public void process(String key, CompoundTag value) {
        this.setCompound(key, value);
    }

    public void update(String key, CompoundTag value) {
        this.setCompound(key, value);
    }

    public short activeTextureUnit(String key) {
        return this.getShort(key);
    }

    public CompoundTag compound(String key) {
        return getCompound(key);
    }

    /** Whether a tag is stored under the key, under the name the map data reads it by. */
    public boolean canBePushed(String key) {
        return hasKey(key);
    }

    /** The list under the key if its elements are of the type (or it is empty), else a new empty list. */
    public ListTag getList(String key, int type) {
        Tag tag = this.tags.get(key);
        if (tag instanceof ListTag) {
            ListTag list = (ListTag) tag;
            if (list.size() == 0 || list.getElementType() == type) {
                return list;
            }
        }
        return new ListTag();
    }

    /** The list getter under the name the map data reads its lists by. */
    public ListTag getCompound(String key, int type) {
        return getList(key, type);
    }

    public ListTag getTagList(String key, int type) {
        return getList(key, type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag && this.tags.equals(((CompoundTag) other).tags);
    }

    @Override
    public int hashCode() {
        return this.tags.hashCode() ^ 10;
    }
}
