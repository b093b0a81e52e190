package unnamed;

/**
 * A 3D integer position with an optional label.
 */
public class Position3D {
    public int x;
    public int y;
    public int z;
    public String label;

    public Position3D(int x, int y, int z, String label) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.label = label;
    }

    /**
     * Creates a position with the given X and Y and a Z of 0.
     *
     * @param x X component
     * @param y Y component
     */
    public Position3D(int x, int y) {
        this(x, y, 0);
    }

    public Position3D(int x, int y, int z) {
        this(x, y, z, (String) null);
    }

    /**
     * Returns the Y component.
     *
     * @return The Y component of this position
     */
    public int getY() {
        return this.y;
    }

    /**
     * Combines the components into one index: x * 100 + y when y is above 9, otherwise
     * x * 100 + y * 10 plus z, or plus 9 when z is above 9.
     *
     * @return The combined index of this position
     */
    public int toIndex() {
        // Examples: (1, 2, 3) gives 123, (1, 12, 5) gives 112 with z ignored, and (1, 2, 15) gives
        // 129 because z is capped at 9. Different positions can therefore share an index, such as
        // (1, 2, 9) and (1, 2, 15).
        return (this.y > 9 ?
                this.x * 100 + this.y :
                this.z > 9 ?
                        this.x * 100 + this.y * 10
                                + 9 :
                        this.x * 100 + this.y * 10
                                + this.z);
    }

    /**
     * Returns the X component.
     *
     * @return The X component of this position
     */
    public int getX() {
        return this.x;
    }

    /**
     * Returns the Z component.
     *
     * @return The Z component of this position
     */
    public int getZ() {
        return this.z;
    }


    @Override
    public String toString() {
        // A set label follows z directly, with no separator added here.
        return this.label == null ? PositionStrings.STRINGS[5] + this.x + PositionStrings.STRINGS[0x4F] + this.y + PositionStrings.STRINGS[0x4F] + this.z :
                PositionStrings.STRINGS[5] + this.x + PositionStrings.STRINGS[0x4F] + this.y + PositionStrings.STRINGS[0x4F] + this.z + this.label;
    }

    /** The parts of a version number (major.minor.release) that the display layer reads. */
    public int getMajor() {
        return this.x;
    }

    public int getMinor() {
        return this.y;
    }

    public int getRelease() {
        return this.z;
    }
}
