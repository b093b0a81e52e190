package unnamed;

public class Position2 {
	
	public static int DEFAULT_INDEX = -1;
	public int x = -1,
		z = -1,
		y = -1;

	public DatagramSender ownerSlot;
	public PathEntity ownerPainter;
	public PacketByteBuf buffer;


	public Position2 () { }


	/**
	 * Arguments are stored rotated: x gets z, y gets x, z gets y.
	 */
	public Position2 (int x, int y, int z) {
		this.x = z;
		this.y = x;
		this.z = y;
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

	/** Whether a position was set: the no-argument constructor leaves all three at DEFAULT_INDEX. */
	public boolean hasTarget() {
		return this.x != DEFAULT_INDEX || this.y != DEFAULT_INDEX || this.z != DEFAULT_INDEX;
	}
}
