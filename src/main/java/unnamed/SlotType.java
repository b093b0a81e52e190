package unnamed;

/**
 * The component type of a vertex layout element (LayoutEntry): its size in bytes and the GL type
 * constant the pointer calls take.
 */
public enum SlotType {
    /** 32-bit float. */
    defaultSlot(4, 0x1406),
    /** Unsigned byte (colours). */
    packedSlot(1, 0x1401),
    /** Signed short (light map coordinates). */
    compactSlot(2, 0x1402),
    /** Signed byte (normals, padding). */
    narrowSlot(1, 0x1400);

    public final int size;
    public final int glType;

    SlotType(int size, int glType) {
        this.size = size;
        this.glType = glType;
    }

    public int getSize() {
        return this.size;
    }

    public int getGlType() {
        return this.glType;
    }
}
