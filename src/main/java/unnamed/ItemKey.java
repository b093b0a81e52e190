/*
 * Pairs a Vector3 name with a block and gives the pair a sort order: first by order, then by
 * index, then by a creation serial. Equality and hashing look only at name and block, so two keys
 * can be equal while their order, index or serial differ. Callers set order and index after
 * construction through setOrder and setIndex.
 */
package unnamed;

public class ItemKey implements Comparable {

    public RegistryEntry lock;
    public EnumSwitchMap7 category;
    public KeyAttachment attachment;

    public Vector3 name;
    public Block type;
    public long order;

    public long serial;
    /**
     * A counter shared by all keys; the constructor reads it and then increments it, so each key
     * made later gets a larger serial.
     */
    public static long nextSerial;

    public int index;

    public ItemKey (Vector3 name, Block type) {
        this.serial = nextSerial ++;
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString ( ) {
        return Block.getName(this.type) + (ClientStrings.STRINGS[0x205d & ~0x60b2]) + this.name + ((ClientStrings.STRINGS[~0x3f4c & 0xa3f])) + this.order + ((ClientStrings.STRINGS[0x4137 & 0x10b3])) + this.index + (ClientStrings.STRINGS[~0x7fc8 & 0x3033]) + this.serial;
    }

    public int compareWith (ItemKey key) {
        // Returns -1 or 1 when order differs, otherwise the index difference, otherwise -1 or 1 by
        // serial, and 0 only when the serials match; e.g. equal orders with indexes 5 and 2 give
        // 3.
        return order < key.order ? ~0 & ~0 : (order > key.order ? ~0x7790 & 0x5001 : (index != key.index ? index - key.index : (serial < key.serial ? ~0 & ~0 : (serial > key.serial ? ~0x7ff6 & 0xab1 : ~0x5f57 & 0x540))));
    }

    public void setIndex (int index) {
        this.index = index;
    }

    public Block getType ( ) {
        return type;
    }

    /** The block of the scheduled tick, under the name the clone command reads. */
    public Block getValue() {
        return this.type;
    }

    @Override
    public boolean equals (Object object) {
        if (!(object instanceof ItemKey)) {
            return (0x100a & ~0x72eb) != 0;
        } else {
            ItemKey other = (ItemKey) object;
            // Keys match when the names are equal and Block.isSame holds for the two types;
            // hashCode reads only name, so equal keys always share a hash code.
            return this.name.equals(other.name) && Block.isSame(this.type, other.type) ? (~0x6b72 & 0x303) != 0 : (0x2000 & 0x204) != 0;
        }
    }

    @Override
    public int compareTo (Object object) {
        return this.compareWith((ItemKey) object);
    }

    public ItemKey setOrder (long order) {
        this.order = order;
        // Returns this so the call can be chained straight after construction.
        return this;
    }

    @Override
    public int hashCode ( ) {
        return this.name.hashCode();
    }

}
