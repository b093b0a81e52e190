package unnamed;

/** A block position that can be moved in place, for scans that visit many positions in turn. */
public class IntVector3 extends BlockPos {

    public IntVector3() {
        this(0, 0, 0);
    }

    public IntVector3(int x, int y, int z) {
        super(x, y, z);
    }

    public IntVector3 setXYZ(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    /** Moves to the given position, under the name the block counter calls. */
    public IntVector3 addItem(BlockPos pos) {
        return this.setXYZ(pos.getX(), pos.getY(), pos.getZ());
    }

    public IntVector3 set(int x, int y, int z) {
        return this.setXYZ(x, y, z);
    }

    public IntVector3 setPosition(int x, int y, int z) {
        return this.setXYZ(x, y, z);
    }

    public IntVector3 setXyz(int x, int y, int z) {
        return this.setXYZ(x, y, z);
    }
}
