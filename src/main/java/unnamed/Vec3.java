/*
 * A three-component float vector. It can be built from floats, from doubles (narrowed to float) or
 * from a three-float list tag. Subtraction, squared distance, dot product and normalize all do
 * their math in double. Any result vector is narrowed back to float through the double
 * constructor. serialize writes x, y, z at indices 0, 1, 2, the same order the list-tag
 * constructor reads them back.
 */
package unnamed;

public class Vec3 {
	public Buffer world;
	public AsyncTaskHandler bounds;
	public float x;
	public float y;
	public float z;
	public ChunkHandle chunkRef;
	public SourceHandle sourceRef;

	public Vec3(final float x, final float y, final float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** A position or direction given in doubles, kept in the float components. */
	public Vec3(final double x, final double y, final double z) {
		this((float) x, (float) y, (float) z);
	}

	public Vec3 subtract(final double dx, final double dy, final double dz) {
		// The difference is computed in double and then narrowed to float by the double
		// constructor.
		return new Vec3(this.x - dx, this.y - dy, this.z - dz);
	}

	public Vec3 subtract(final Vec3 other) {
		return this.subtract(other.x, other.y, other.z);
	}

	/** The vector from this point to the other one. */
	public Vector32 vectorTo(final Vec3 other) {
		return new Vector32(other.x - this.x, other.y - this.y, other.z - this.z);
	}

	/**
	 * No square root is taken, so compare the result against a squared radius; points 3 and 4
	 * apart on two axes give 25.
	 */
	public double distanceSquaredTo(final Vec3 other) {
		final double dx = other.x - this.x;
		final double dy = other.y - this.y;
		final double dz = other.z - this.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double dotProduct(final Vec3 other) {
		// Each factor is widened to double before multiplying, so the products are not rounded to
		// float.
		return (double) this.x * other.x + (double) this.y * other.y + (double) this.z * other.z;
	}

	/** The unit vector in this direction; a near-zero vector gives the zero vector. */
	public Vec3 normalize() {
		final double length = Math.sqrt(this.dotProduct(this));
		// Lengths below 1.0E-4 avoid dividing by almost zero; for example, (3, 4, 0) has length 5
		// and becomes (0.6, 0.8, 0).
		return length < 1.0E-4D ? new Vec3(0.0F, 0.0F, 0.0F) : new Vec3(this.x / length, this.y / length, this.z / length);
	}

	public Vec3(final ListTag nbt) {
		this.x = nbt.getFloat(0);
		this.y = nbt.getFloat(1);
		this.z = nbt.getFloat(2);
	}

	public float getY() {
		return this.y;
	}

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof Vec3)) {
			return false;
		}
		final Vec3 vec3d = (Vec3) other;
		// Float == treats 0.0 and -0.0 as equal, and any NaN component makes a vector unequal even
		// to itself.
		return this.x == vec3d.x && (this.y == vec3d.y && this.z == vec3d.z);
	}

	public float getZ() {
		return this.z;
	}

	public float getX() {
		return this.x;
	}

	public ListTag serialize() {
		ListTag nbttaglist = new ListTag();
		nbttaglist.add(new FloatValueHolder(this.x));
		nbttaglist.add(new FloatValueHolder(this.y));
		nbttaglist.add(new FloatValueHolder(this.z));
		return nbttaglist;
	}
}
