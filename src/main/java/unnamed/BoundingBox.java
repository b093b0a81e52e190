/*
 * Integer axis-aligned box with inclusive min and max on X, Y and Z. It can be built from six
 * bounds, two corners, a packed six-int array or a copy, and rotate and its many aliases place a
 * box of a given size at an origin turned by a facing. The overlap and containment tests count
 * points on a face as inside. union and offset change the box in place, so every holder of the
 * same instance sees the change.
 */
package unnamed;

import com.google.common.base.Objects;

public class BoundingBox{
	/**
	 * All six fields are public and mutable, and nothing keeps a min at or below its max, so a box
	 * built from swapped bounds stays inverted.
	 */
	public int minX;
	public int minY;
	public int minZ;
	public int maxX;
	public int maxY;
	public int maxZ;

	/**
	 * Takes X and Z bounds only and fixes the vertical range: minY becomes 1 and maxY becomes 512.
	 */
	public BoundingBox(int minX, int minZ, int maxX, int maxZ){
		this.minX = minX;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxZ = maxZ;
		this.minY = 0x3005 & 0x4eb;
		this.maxY = ~0x7d5c & 0x3204;
	}

	/**
	 * The corners may come in any order, because each axis takes the smaller coordinate as min and
	 * the larger as max.
	 */
	public BoundingBox(Vector33 corner1, Vector33 corner2){
		this.minX = Math.min(corner1.getX(), corner2.getX());
		this.minY = Math.min(corner1.getY(), corner2.getY());
		this.minZ = Math.min(corner1.getZ(), corner2.getZ());
		this.maxX = Math.max(corner1.getX(), corner2.getX());
		this.maxY = Math.max(corner1.getY(), corner2.getY());
		this.maxZ = Math.max(corner1.getZ(), corner2.getZ());
	}

	/**
	 * Returns the inclusive span along Z, not Y: minZ 3 and maxZ 7 give 5.
	 */
	public int getSizeY(){
		return this.maxZ - this.minZ + (0x835 & ~0x1fbe);
	}

	/**
	 * Packs the bounds as minX, minY, minZ, maxX, maxY, maxZ, the same order the int[] constructor
	 * reads, so a box survives a round trip through IntArrayTag.
	 */
	public IntArrayTag toPackedArray(){
		int[] array = new int[0x405f & 0x1206];
		array[0x692 & 0] = this.minX;
		array[~0x678a & 0x2409] = this.minY;
		array[0x407 & ~0x7585] = this.minZ;
		array[0x6023 & 0x883] = this.maxX;
		array[0x1a04 & 0x2084] = this.maxY;
		array[0x2a5 & 0x6145] = this.maxZ;
		return new IntArrayTag(array);
	}

	/**
	 * Returns the inclusive span along Y: minY 1 and maxY 512 give 512.
	 */
	public int getSizeX(){
		return this.maxY - this.minY + (0x869 & 1);
	}

	/**
	 * Sorts each axis pair, so unlike the six-int constructor the result is never inverted.
	 */
	public static BoundingBox fromCorners(int x1, int y1, int z1, int x2, int y2, int z2){
		return new BoundingBox(Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2), Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2));
	}

	/**
	 * The test is inclusive on every face, so boxes that only share a boundary plane count as
	 * intersecting, for example maxX 5 against other.minX 5.
	 */
	public boolean intersects(BoundingBox other){
		return this.maxX >= other.minX && this.minX <= other.maxX && this.maxZ >= other.minZ && this.minZ <= other.maxZ && this.maxY >= other.minY && this.minY <= other.maxY ? (0x32a3 & ~0x37fe) != 0 : (0x6371 & ~0x7ff5) != 0;
	}

	/**
	 * These are plain differences without the +1 that getXSize adds, so a one-block box gives
	 * (0,0,0).
	 */
	public Vector33 getSizeVector(){
		return new Vector33(this.maxX - this.minX, this.maxY - this.minY, this.maxZ - this.minZ);
	}

	/**
	 * Places a box of xSize by ySize by zSize at the origin plus the offsets, using the case the
	 * switch map gives for rotation. Cases 3 and 4 swap the axes: zSize and zOffset act on X, and
	 * xSize and xOffset act on Z. Case 1 grows toward negative Z and case 3 toward negative X.
	 * Case 2 and the default grow in the positive direction on all three axes. For example, case 1
	 * with x 10, z 20, zero offsets, xSize 5 and zSize 7 gives X 10..14 and Z 14..20.
	 */
	public static BoundingBox rotate(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, BiomeFilter rotation){
		switch(BiomeFilterSwitchMap.ordinals[rotation.ordinal()]){
			case 1:
				return new BoundingBox(x + xOffset, y + yOffset, z - zSize + (0x7781 & 0x29) + zOffset, x + xSize - (0x2a1 & 0x1c4f) + xOffset, y + ySize - (0x231 & 0x51c1) + yOffset, z + zOffset);
			case 2:
				return new BoundingBox(x + xOffset, y + yOffset, z + zOffset, x + xSize - (0x2031 & 0x849) + xOffset, y + ySize - (0x901 & 0x403) + yOffset, z + zSize - (0x6981 & 0x1047) + zOffset);
			case 3:
				return new BoundingBox(x - zSize + (0x2001 & 0x401) + zOffset, y + yOffset, z + xOffset, x + zOffset, y + ySize - (0x101 & 0x64ed) + yOffset, z + xSize - (0x492f & 0x1401) + xOffset);
			case 4:
				return new BoundingBox(x + zOffset, y + yOffset, z + xOffset, x + zSize - (0x89 & 0x4421) + zOffset, y + ySize - (~0x6f62 & 0x4b41) + yOffset, z + xSize - (0x5425 & 0x43) + xOffset);
			default:
				return new BoundingBox(x + xOffset, y + yOffset, z + zOffset, x + xSize - (0x909 & ~0x3ffa) + xOffset, y + ySize - (0x4101 & 0x3087) + yOffset, z + zSize - (0x6851 & ~0x7efa) + zOffset);
		}
	}

	/**
	 * Grows this box in place until it also covers other; other is not changed.
	 */
	public void union(BoundingBox other){
		this.minX = Math.min(this.minX, other.minX);
		this.minY = Math.min(this.minY, other.minY);
		this.minZ = Math.min(this.minZ, other.minZ);
		this.maxX = Math.max(this.maxX, other.maxX);
		this.maxY = Math.max(this.maxY, other.maxY);
		this.maxZ = Math.max(this.maxZ, other.maxZ);
	}

	/**
	 * Reads only an array of exactly six ints, in the toPackedArray order; any other length leaves
	 * all six bounds at 0.
	 */
	public BoundingBox(int[] array){
		if(array.length == (0x26 & ~0xbb8)){
			this.minX = array[~0x6c6d & 0x2060];
			this.minY = array[0x7121 & 0xa17];
			this.minZ = array[~0x6855 & 0x802];
			this.maxX = array[7 & 0x3283];
			this.maxY = array[~0x7f93 & 0x2886];
			this.maxZ = array[~0x4ffa & 0x4445];
		}
	}

	/**
	 * Moves both corners by the same amounts, so the size stays the same.
	 */
	public void offset(int dx, int dy, int dz){
		this.minX += dx;
		this.minY += dy;
		this.minZ += dz;
		this.maxX += dx;
		this.maxY += dy;
		this.maxZ += dz;
	}

	/**
	 * Uses the same inclusive test as intersects, but against raw X and Z bounds only, so Y is
	 * ignored.
	 */
	public boolean overlapsXZ(int minX1, int minZ1, int maxX1, int maxZ1){
		return this.maxX >= minX1 && this.minX <= maxX1 && this.maxZ >= minZ1 && this.minZ <= maxZ1 ? (0x2b09 & ~0x7fee) != 0 : (0x2483 & 0x4108) != 0;
	}

	@Override
	public String toString(){
		// The labels come from the shared string table, and the six fields are listed in field
		// order.
		return Objects.toStringHelper(this)
				.add(StringTable.strings[0x22d5 & 0x13fd], this.minX)
				.add(StringTable.strings[0x2d7 & 0x1ed6], this.minY)
				.add(StringTable.strings[0xef7 & 0x53d7], this.minZ)
				.add(StringTable.strings[0x6d8 & ~0x7d26], this.maxX)
				.add(StringTable.strings[0x1adb & 0x23f9], this.maxY)
				.add(StringTable.strings[~0x7925 & 0x12fa], this.maxZ)
				.toString();
	}

	/**
	 * Copies the six ints, so later changes to either box leave the other alone.
	 */
	public BoundingBox(BoundingBox other){
		this.minX = other.minX;
		this.minY = other.minY;
		this.minZ = other.minZ;
		this.maxX = other.maxX;
		this.maxY = other.maxY;
		this.maxZ = other.maxZ;
	}

	/**
	 * All bounds stay at 0, which makes a single-block box at the origin.
	 */
	public BoundingBox(){
	}

	/**
	 * Stores the bounds exactly as given, without sorting; use fromCorners for unordered input.
	 */
	public BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ){
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	// Inverted box (mins at the largest int, maxes at the smallest) so that any union grows it.
	public static BoundingBox empty(){
		// Union with one real box copies that box exactly, because each min and max then comes
		// from that box.
		return new BoundingBox(0x7fffffff & ~0, ~0 & 0x7fffffff, 0x7fffffff & 0x7fffffff, 0xb1200082 & 0x8490801c, 0xc08580dc & 0xac201100, 0xb3184488 & 0xc4820346);
	}

	/**
	 * Each axis gives min + (span + 1) / 2, which picks the upper middle block when the count of
	 * blocks is even. For example, minX 10 and maxX 14 give 10 + 5/2 = 12, and minX 10 and maxX 13
	 * give 10 + 4/2 = 12.
	 */
	public Vector33 getCenter(){
		return new BlockPos(this.minX + (this.maxX - this.minX + (0x1129 & ~0x75fe)) / (~0x3e29 & 0xc0a), this.minY + (this.maxY - this.minY + (0x1855 & 0x181)) / (~0x3f4d & 0x2102), this.minZ + (this.maxZ - this.minZ + (0x987 & 0x201)) / (~0x7f59 & 0x4242));
	}

	/**
	 * Returns the inclusive span along X: minX 10 and maxX 14 give 5.
	 */
	public int getXSize(){
		return this.maxX - this.minX + (~0x5ffe & 0x5945);
	}

	/**
	 * True when the point is inside the box or on any face of it.
	 */
	public boolean contains(Vector33 pos){
		return pos.getX() >= this.minX && pos.getX() <= this.maxX && pos.getZ() >= this.minZ && pos.getZ() <= this.maxZ && pos.getY() >= this.minY && pos.getY() <= this.maxY ? (0x2001 & 0x4b41) != 0 : (0xd00 & 0x2030) != 0;
	}

	/** The span of the axis getSizeX and getSizeY leave out, so the three multiply to the volume. */
	public int getSizeZ(){
		return this.getXSize();
	}

	/**
	 * Same as getSizeVector, with plain differences and no +1.
	 */
	public Vector33 pack(){
		return this.getSizeVector();
	}

	/**
	 * Wraps the center block from getCenter in a Vector3.
	 */
	public Vector3 createPos(){
		return new Vector3(this.getCenter());
	}

	// The piece-placing code asks for rotate under these names, with the facing in any of its
	// three types.
	public static BoundingBox create(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, BiomeFilter rotation){
		return rotate(x, y, z, xOffset, yOffset, zOffset, xSize, ySize, zSize, rotation);
	}

	/**
	 * Converts the Direction with BiomeFilter.of and then runs the BiomeFilter rotate. The
	 * Direction rotate delegates back to this method, so the conversion happens only here.
	 */
	public static BoundingBox create(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, Direction rotation){
		return rotate(x, y, z, xOffset, yOffset, zOffset, xSize, ySize, zSize, BiomeFilter.of(rotation));
	}

	public static BoundingBox rotate(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, Direction rotation){
		return create(x, y, z, xOffset, yOffset, zOffset, xSize, ySize, zSize, rotation);
	}

	/**
	 * The Facing is turned into a Direction and then a BiomeFilter before rotate runs.
	 */
	public static BoundingBox create(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, Facing rotation){
		return rotate(x, y, z, xOffset, yOffset, zOffset, xSize, ySize, zSize, BiomeFilter.of(rotation.toDirection()));
	}

	public static BoundingBox createBox(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, BiomeFilter rotation){
		return rotate(x, y, z, xOffset, yOffset, zOffset, xSize, ySize, zSize, rotation);
	}

	public static BoundingBox createBox(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, Direction rotation){
		return create(x, y, z, xOffset, yOffset, zOffset, xSize, ySize, zSize, rotation);
	}

	public static BoundingBox createOriented(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, BiomeFilter rotation){
		return rotate(x, y, z, xOffset, yOffset, zOffset, xSize, ySize, zSize, rotation);
	}

	public static BoundingBox createOriented(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, Direction rotation){
		return create(x, y, z, xOffset, yOffset, zOffset, xSize, ySize, zSize, rotation);
	}

	public static BoundingBox createRotated(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, Direction rotation){
		return create(x, y, z, xOffset, yOffset, zOffset, xSize, ySize, zSize, rotation);
	}

	public static BoundingBox forComponent(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, BiomeFilter rotation){
		return rotate(x, y, z, xOffset, yOffset, zOffset, xSize, ySize, zSize, rotation);
	}

	public static BoundingBox fromOrigin(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, Direction rotation){
		return create(x, y, z, xOffset, yOffset, zOffset, xSize, ySize, zSize, rotation);
	}

	public static BoundingBox orientBox(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, Direction rotation){
		return create(x, y, z, xOffset, yOffset, zOffset, xSize, ySize, zSize, rotation);
	}

	public static BoundingBox orientedBox(int x, int y, int z, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, Direction rotation){
		return create(x, y, z, xOffset, yOffset, zOffset, xSize, ySize, zSize, rotation);
	}
}
