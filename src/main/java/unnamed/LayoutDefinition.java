package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout of one vertex: its elements in order, each element's byte offset, and where the
 * normal and each texture coordinate set sit. A second position element is not added.
 */
public class LayoutDefinition {

    public List<LayoutEntry> elements = new ArrayList<>();
    public List<Integer> offsets = new ArrayList<>();
    public List<Integer> uvOffsets = new ArrayList<>();
    public int colorOffset = -1;
    public int normalOffset = -1;
    public int nextOffset;

    public LayoutDefinition addEntry(LayoutEntry element) {
        if (element.getUsage() == SlotUsage.anchor && this.hasPosition()) {
            return this;
        }
        this.elements.add(element);
        this.offsets.add(this.nextOffset);
        if (element.getUsage() == SlotUsage.direction) {
            this.normalOffset = this.nextOffset;
        } else if (element.getUsage() == SlotUsage.tint) {
            this.colorOffset = this.nextOffset;
        } else if (element.getUsage() == SlotUsage.coordinate) {
            while (this.uvOffsets.size() <= element.getIndex()) {
                this.uvOffsets.add(-1);
            }
            this.uvOffsets.set(element.getIndex(), this.nextOffset);
        }
        this.nextOffset += element.getSize();
        return this;
    }

    public LayoutDefinition add(LayoutEntry element) {
        return this.addEntry(element);
    }

    public boolean hasPosition() {
        for (LayoutEntry element : this.elements) {
            if (element.getUsage() == SlotUsage.anchor) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        this.elements.clear();
        this.offsets.clear();
        this.uvOffsets.clear();
        this.colorOffset = -1;
        this.normalOffset = -1;
        this.nextOffset = 0;
    }

    public List<LayoutEntry> getElements() {
        return this.elements;
    }

    /** The byte offset of the element at the index. */
    public int getOffset(int index) {
        return this.offsets.get(index);
    }

    /** The bytes of one vertex. */
    public int getStride() {
        return this.nextOffset;
    }

    public int getTotalSize() {
        return this.nextOffset;
    }

    /** The ints of one vertex. */
    public int getEntrySize() {
        return this.nextOffset / 4;
    }

    /** Whether the vertex has a normal. */
    public boolean hasAttributes() {
        return this.normalOffset >= 0;
    }

    /** The byte offset of the normal. */
    public int getPositionSize() {
        return this.normalOffset;
    }

    /** Whether the vertex has the texture coordinate set with this index. */
    public boolean hasAttribute(int index) {
        return index < this.uvOffsets.size() && this.uvOffsets.get(index) >= 0;
    }

    /** The byte offset of the texture coordinate set with this index. */
    public int getAttributeOffset(int index) {
        return this.uvOffsets.get(index);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof LayoutDefinition && this.elements.equals(((LayoutDefinition) o).elements) && this.nextOffset == ((LayoutDefinition) o).nextOffset;
    }

    @Override
    public int hashCode() {
        return this.elements.hashCode() * 31 + this.nextOffset;
    }
}
