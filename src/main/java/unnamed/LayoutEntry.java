package unnamed;

/**
 * One element of a vertex layout (LayoutDefinition): which set it belongs to (the texture unit of a
 * texture coordinate), its component type, what it is used for and how many components it has.
 */
public class LayoutEntry {
    public int index;
    public SlotType type;
    public SlotUsage usage;
    public int count;

    public LayoutEntry(int index, SlotType type, SlotUsage usage, int count) {
        this.index = index;
        this.type = type;
        this.usage = usage;
        this.count = count;
    }

    public int getIndex() {
        return this.index;
    }

    public SlotType getType() {
        return this.type;
    }

    public SlotUsage getUsage() {
        return this.usage;
    }

    public int getElementCount() {
        return this.count;
    }

    /** Bytes the element takes in one vertex. */
    public int getSize() {
        return this.type.getSize() * this.count;
    }
}
