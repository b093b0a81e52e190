package unnamed;

/** The position of a 16-block chunk section: block coordinates shifted right by 4. */
public class GridPos {
    public int x;
    public int y;
    public int z;

    public GridPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The section this many sections away, rounding each step down. */
    public GridPos offset(float dx, float dy, float dz) {
        return new GridPos(this.x + (int) Math.floor(dx), this.y + (int) Math.floor(dy), this.z + (int) Math.floor(dz));
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }
}
