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

	/**
	 * Expects x, y, z at indices 0–2, the order serialize writes.
	 */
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
		// Float ==, so a NaN component never matches and 0.0 matches -0.0.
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
		nbttaglist.add(new FloatTag(this.x));
		nbttaglist.add(new FloatTag(this.y));
		nbttaglist.add(new FloatTag(this.z));
		return nbttaglist;
	}
}
