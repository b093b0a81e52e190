/*
 * Stores integer values per id in a raw HashMap. onRangeChanged writes through put, while get and
 * getFlags read back. An id never written reads as a fixed default instead of failing. size counts
 * stored entries, and isEmpty returns a constant whatever the map holds.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public class NamedIntMapping extends SlotInventory implements StringTable3Holder {

    public String name;

    public Listener5 owner;

    public NamedFlagHolder enabled;

    public Map values = Maps.newHashMap();

    public ResultGroup group;

    public NamedIntMapping(String name, ElementChain identifier, int func) {
        super(identifier, func);
        this.name = name;
    }

    @Override
    public void put(int value, int id) {
        // The first argument is used as the key; onRangeChanged passes the id first, so entries
        // are keyed by id.
        this.values.put(value, id);
    }

    @Override public void write(ValueType type) { }

    @Override public String getName() {
        return name;
    }

    @Override public ValueType getType() {
        return ValueType.reader;
    }

    /** The window's title, as the container screens draw it. */
    @Override
    public LocationKey getTitle() {
        return new LocationKey(null, this.label);
    }

    /** A window's progress value from the server (the furnace's, the beacon's) is kept in the map, and read from it. */
    @Override
    public void onRangeChanged(int id, int value) {
        this.put(id, value);
    }

    @Override
    public int getFlags(int id) {
        return this.get(id);
    }

    @Override
    public int size() {
        return this.values.size();
    }

    @Override
    public int get(int id) {
        // The raw map hands back Object, so the stored Integer is cast and unboxed; a missing id
        // returns the constant default.
        return this.values.containsKey(id) ? ((Integer) this.values.get(id)).intValue() : ~0x7f7d & 0x6a21;
    }

    @Override
    public ContainerMenu lookup(SlotKey key, InventoryOwner owner) {
        // Looking up a menu by slot key is not supported and always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEmpty() {
        return ((0x4130 & ~0x77bd)) != 0;
    }
}
