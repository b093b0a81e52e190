package unnamed;

/**
 * One corner of the server-side selection, as block coordinates.
 */
public class SelectionPoint {
    public int x;
    public int y;
    public int z;

    public SelectionPoint(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int countA() {
        return this.x;
    }

    public int countB() {
        return this.y;
    }

    public int countC() {
        return this.z;
    }
}
