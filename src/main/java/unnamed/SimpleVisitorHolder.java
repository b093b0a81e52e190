/*
 * Packet codec carrying one position, written as a packed id and rebuilt into a new Vector3 when
 * read.
 */
package unnamed;

public class SimpleVisitorHolder
implements Codec {
	public Vector3 target;

	@Override
	public void writeTo(PacketByteBuf buf) {
		buf.writePackedId(this.target);
	}

	@Override
	public void handle(DataSink sink) {
		this.handle((DataVisitor)sink);
	}

	@Override
	public void readFrom(PacketByteBuf buf) {
		this.target = new Vector3(buf.readPackedId());
	}

	public SimpleVisitorHolder(Vector3 vector3) {
		this.target = vector3;
	}

	public Vector3 getTarget() {
		return this.target;
	}

	public void handle(DataVisitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Leaves target null until readFrom fills it.
	 */
	public SimpleVisitorHolder() {
	}
}
