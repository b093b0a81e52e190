package unnamed;

/**
 * A box in the world whose edges run along the axes, with double corners. Immutable; every
 * operation returns a new box. Collision code moves one box against another one axis at a time
 * with the calculate...Offset methods.
 */
public class AxisAlignedBB {
    public double minX;
    public double minY;
    public double minZ;
    public double maxX;
    public double maxY;
    public double maxZ;
    /** The bottom, under the name the entities' feet are read by. */
    public double y;

    /** The corners may come in any order; the smaller of each pair becomes the minimum. */
    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
        this.y = this.minY;
    }

    /** The box from one block's corner to the other's. */
    public AxisAlignedBB(BlockPos from, BlockPos to) {
        this(from.getX(), from.getY(), from.getZ(), to.getX(), to.getY(), to.getZ());
    }

    public AxisAlignedBB offset(double dx, double dy, double dz) {
        return new AxisAlignedBB(this.minX + dx, this.minY + dy, this.minZ + dz, this.maxX + dx, this.maxY + dy, this.maxZ + dz);
    }

    public AxisAlignedBB offsetAxis(double dx, double dy, double dz) {
        return offset(dx, dy, dz);
    }

    /** Grows the box by the amounts on both sides of each axis. */
    public AxisAlignedBB expand(double dx, double dy, double dz) {
        return new AxisAlignedBB(this.minX - dx, this.minY - dy, this.minZ - dz, this.maxX + dx, this.maxY + dy, this.maxZ + dz);
    }

    public AxisAlignedBB inflate(double dx, double dy, double dz) {
        return expand(dx, dy, dz);
    }

    public AxisAlignedBB getScaled(double dx, double dy, double dz) {
        return expand(dx, dy, dz);
    }

    public AxisAlignedBB contract(double dx, double dy, double dz) {
        return expand(-dx, -dy, -dz);
    }

    /** Stretches the box toward the motion: a negative amount moves the minimum, a positive the maximum. */
    public AxisAlignedBB addCoord(double dx, double dy, double dz) {
        return new AxisAlignedBB(this.minX + Math.min(dx, 0.0), this.minY + Math.min(dy, 0.0), this.minZ + Math.min(dz, 0.0),
                this.maxX + Math.max(dx, 0.0), this.maxY + Math.max(dy, 0.0), this.maxZ + Math.max(dz, 0.0));
    }

    public AxisAlignedBB union(AxisAlignedBB other) {
        return new AxisAlignedBB(Math.min(this.minX, other.minX), Math.min(this.minY, other.minY), Math.min(this.minZ, other.minZ),
                Math.max(this.maxX, other.maxX), Math.max(this.maxY, other.maxY), Math.max(this.maxZ, other.maxZ));
    }

    /** True when the boxes overlap; boxes that only touch do not. */
    public boolean intersectsWith(AxisAlignedBB other) {
        return other.maxX > this.minX && other.minX < this.maxX && other.maxY > this.minY && other.minY < this.maxY
                && other.maxZ > this.minZ && other.minZ < this.maxZ;
    }

    public boolean intersects(AxisAlignedBB other) {
        return intersectsWith(other);
    }

    public boolean vectorTo(Vector32 point) {
        return contains(point);
    }

    /** The box stretched along the vector, as a reach check sweeps it (addCoord). */
    public AxisAlignedBB subtract(double dx, double dy, double dz) {
        return addCoord(dx, dy, dz);
    }

    public double getScale() {
        return getAverageEdgeLength();
    }

    public boolean contains(Vector32 point) {
        return point.x > this.minX && point.x < this.maxX && point.y > this.minY && point.y < this.maxY
                && point.z > this.minZ && point.z < this.maxZ;
    }

    public double getAverageEdgeLength() {
        return (this.maxX - this.minX + this.maxY - this.minY + this.maxZ - this.minZ) / 3.0;
    }

    /**
     * How far a box may move along x by the motion before it hits this one; the motion itself when
     * the boxes do not share y and z ranges.
     */
    public double calculateXOffset(AxisAlignedBB other, double motion) {
        if (other.maxY <= this.minY || other.minY >= this.maxY || other.maxZ <= this.minZ || other.minZ >= this.maxZ) {
            return motion;
        }
        if (motion > 0.0 && other.maxX <= this.minX) {
            return Math.min(motion, this.minX - other.maxX);
        }
        if (motion < 0.0 && other.minX >= this.maxX) {
            return Math.max(motion, this.maxX - other.minX);
        }
        return motion;
    }

    public double calculateYOffset(AxisAlignedBB other, double motion) {
        if (other.maxX <= this.minX || other.minX >= this.maxX || other.maxZ <= this.minZ || other.minZ >= this.maxZ) {
            return motion;
        }
        if (motion > 0.0 && other.maxY <= this.minY) {
            return Math.min(motion, this.minY - other.maxY);
        }
        if (motion < 0.0 && other.minY >= this.maxY) {
            return Math.max(motion, this.maxY - other.minY);
        }
        return motion;
    }

    public double calculateZOffset(AxisAlignedBB other, double motion) {
        if (other.maxX <= this.minX || other.minX >= this.maxX || other.maxY <= this.minY || other.minY >= this.maxY) {
            return motion;
        }
        if (motion > 0.0 && other.maxZ <= this.minZ) {
            return Math.min(motion, this.minZ - other.maxZ);
        }
        if (motion < 0.0 && other.minZ >= this.maxZ) {
            return Math.max(motion, this.maxZ - other.minZ);
        }
        return motion;
    }

    /** The vertical motion clipped against this box (see calculateYOffset). */
    public double offsetClip(AxisAlignedBB other, double motion) {
        return calculateYOffset(other, motion);
    }

    /**
     * Where the segment from start to end first meets this box's surface, with the face it
     * enters by; null when it misses. A start inside the box gives the face it leaves by.
     */
    public RenderContext calculateIntercept(Vector32 start, Vector32 end) {
        Vector32 best = null;
        Direction side = null;
        double bestDistance = Double.MAX_VALUE;
        double[] planes = {this.minX, this.maxX, this.minY, this.maxY, this.minZ, this.maxZ};
        Direction[] faces = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};
        for (int i = 0; i < 6; ++i) {
            Vector32 point = pointOnPlane(start, end, i / 2, planes[i]);
            if (point != null && onFace(point, i / 2)) {
                double distance = start.squaredDistanceTo(point);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = point;
                    side = faces[i];
                }
            }
        }
        return best == null ? null : new RenderContext(best, side);
    }

    /** The point of the segment whose coordinate on the axis (0 x, 1 y, 2 z) is the value, or null. */
    private static Vector32 pointOnPlane(Vector32 start, Vector32 end, int axis, double value) {
        double from = axis == 0 ? start.x : axis == 1 ? start.y : start.z;
        double to = axis == 0 ? end.x : axis == 1 ? end.y : end.z;
        double span = to - from;
        if (span * span < 1.0E-7) {
            return null;
        }
        double t = (value - from) / span;
        if (t < 0.0 || t > 1.0) {
            return null;
        }
        return new Vector32(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t, start.z + (end.z - start.z) * t);
    }

    /** Whether the point, lying on a plane across the axis, is within the box on the other two axes. */
    private boolean onFace(Vector32 point, int axis) {
        boolean inX = point.x >= this.minX && point.x <= this.maxX;
        boolean inY = point.y >= this.minY && point.y <= this.maxY;
        boolean inZ = point.z >= this.minZ && point.z <= this.maxZ;
        return axis == 0 ? inY && inZ : axis == 1 ? inX && inZ : inX && inY;
    }
}
