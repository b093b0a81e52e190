/*
 * Integer 3D position with value equality, a y-then-z-then-x ordering, a cross product and
 * squared-distance helpers. equals compares all three coordinates and hashCode mixes the same
 * three, so equal positions share a hash. The double constructor passes each coordinate through
 * MathUtils.floorDouble before storing it. ORIGIN is built as (0, 0, 0) when the class loads.
 */
package unnamed;

import com.google.common.base.Objects;

public class Vector33 implements Comparable {
  public int y;
  public ModuleManager world;
  public RandomScatter shape;
  public int z;
  public MipmapTexture2 anchor;
  public static Vector33 ORIGIN;
  public int x;

  @Override
  public int hashCode() {
    // Computes (y + 31z) * 31 + x; for (1, 2, 3) that is (2 + 93) * 31 + 1 = 2946.
    return (getY() + getZ() * (~0x1fa0 & 0x103f)) * (0x11f & ~0x7540) + getX();
  }

  /**
   * Cross product of the integer coordinates; for example (1, 0, 0) crossed with (0, 1, 0) gives
   * (0, 0, 1).
   */
  public Vector33 cross(Vector33 other) {
    return new Vector33(getY() * other.getZ() - getZ() * other.getY(), getZ() * other.getX() - getX() * other.getZ(), getX() * other.getY() - getY() * other.getX());
  }

  /**
   * Orders by y, then z, then x, returning the difference of the first coordinate that differs.
   * (5, 1, 0) sorts before (0, 2, 0) because 1 - 2 < 0.
   */
  public int compare(Vector33 other) {
    return getY() == other.getY() ? (getZ() == other.getZ() ? getX() - other.getX() : getZ() - other.getZ()) : getY() - other.getY();
  }

  /**
   * Each constant product works out to 0.5, so the distance is measured from the centre of the
   * unit cell at this position. Position (0, 0, 0) with point (0.5, 0.5, 0.5) gives 0.
   */
  public double distanceSquaredToCenter(double x, double y, double z) {
    double dx = (double) getX() + 0.46875 * 1.0666666666666667 - x;
    double dy = (double) getY() + 4.7272727272727275 * 0.10576923076923077 - y;
    double dz = (double) getZ() + 1.7105263157894737 * 0.2923076923076923 - z;
    return dx * dx + dy * dy + dz * dz;
  }

  public int getX() {
    return this.x;
  }

  public Vector33(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  /**
   * Corner-to-corner squared distance: (0, 0, 0) to (1, 2, 2) gives 9.
   */
  public double distanceSquaredTo(Vector33 other) {
    return distanceSquared((double) other.getX(), (double) other.getY(), (double) other.getZ());
  }

  public int getY() {
    return this.y;
  }

  public Vector33(double x, double y, double z) {
    this(MathUtils.floorDouble(x), MathUtils.floorDouble(y), MathUtils.floorDouble(z));
  }

  public double distanceSquared(double x, double y, double z) {
    double d = (double) getX() - x;
    double d1 = (double) getY() - y;
    double d2 = (double) getZ() - z;
    return d * d + d1 * d1 + d2 * d2;
  }

  @Override
  public String toString() {
    return Objects.toStringHelper(this)
        .add(ClientStrings.STRINGS[0x84b & 0x446b], getX())
        .add(ClientStrings.STRINGS[0x20ff & 0xfb], getY())
        .add(ClientStrings.STRINGS[0x9fc & ~0x5f02], getZ())
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    // Equal exactly when x, y and z all match, matching hashCode. A null or a non-Vector33
    // argument gives false.
    if (this == o) {
      return (0x1011 & 0x2943) != 0;
    } else if (!(o instanceof Vector33)) {
      return (0x250 & 0x7080) != 0;
    } else {
      Vector33 other = (Vector33) o;
      return getX() != other.getX() ? (0x10c0 & 0x520) != 0 : (getY() != other.getY() ? (0x44c2 & ~0x7fee) != 0 : (getZ() == other.getZ() ? (0x1141 & 0x40a3) != 0 : (0x829 & ~0x3afb) != 0));
    }
  }

  @Override
  public int compareTo(Object o) {
    // Casts without a check, so a non-Vector33 argument throws ClassCastException.
    return compare((Vector33) o);
  }

  public int getZ() {
    return this.z;
  }

  static {
    ORIGIN = new Vector33(~0x31ff & 0x158, 0x200 & 0x3104, 0x20a0 & 0x1046);
  }
}
