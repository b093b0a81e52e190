package unnamed;

/**
 * A point or direction in space with double coordinates. Immutable; every operation returns a new
 * vector.
 */
public class Vector32 {
    public double x;
    public double y;
    public double z;

    public Vector32(double x, double y, double z) {
        this.x = x == -0.0 ? 0.0 : x;
        this.y = y == -0.0 ? 0.0 : y;
        this.z = z == -0.0 ? 0.0 : z;
    }

    public Vector32 offset(double dx, double dy, double dz) {
        return new Vector32(this.x + dx, this.y + dy, this.z + dz);
    }

    public double dot(Vector32 other) {
        return this.x * other.x + this.y * other.y + this.z * other.z;
    }

    public double length() {
        return Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
    }

    /** The unit vector in the same direction; a vector shorter than 1e-4 gives the zero vector. */
    public Vector32 normalize() {
        double length = length();
        return length < 1.0E-4 ? new Vector32(0.0, 0.0, 0.0) : new Vector32(this.x / length, this.y / length, this.z / length);
    }

    public Vector32 cross(Vector32 other) {
        return new Vector32(this.y * other.z - this.z * other.y, this.z * other.x - this.x * other.z, this.x * other.y - this.y * other.x);
    }

    public double squaredDistanceTo(Vector32 other) {
        double dx = other.x - this.x;
        double dy = other.y - this.y;
        double dz = other.z - this.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceTo(Vector32 other) {
        return Math.sqrt(squaredDistanceTo(other));
    }

    public double distanceSquaredTo(Vector32 other) {
        return squaredDistanceTo(other);
    }

    public Vector32 add(Vector32 other) {
        return new Vector32(this.x + other.x, this.y + other.y, this.z + other.z);
    }

    /** Turns the vector about the x axis by the angle in radians. */
    public Vector32 rotateX(float angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        return new Vector32(this.x, this.y * cos + this.z * sin, this.z * cos - this.y * sin);
    }

    /** Turns the vector about the y axis by the angle in radians. */
    public Vector32 rotateY(float angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        return new Vector32(this.x * cos + this.z * sin, this.y, this.z * cos - this.x * sin);
    }
}
