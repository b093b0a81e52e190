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
}
