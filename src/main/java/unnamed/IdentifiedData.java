/*
 * Carries one int id as a packet payload: readData fills it from the buffer and sendPacket writes
 * it back; visit does nothing.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class IdentifiedData extends PacketCodec {
	@ConstructorProperties("id")
	public IdentifiedData(final int id) {
		super();
		this.id = id;
	}
	
	public int getId() {
		return this.id;
	}
	
	@Override
	public void readData(final PacketByteBuf input) {
		this.id = input.readInt();
	}
	
	@Override
	public void visit(final Visitor objectVisitor) {
	}
	
	@Override
	public void sendPacket(final PacketByteBuf output) {
		output.writeInt(this.id);
	}
	
	public int id;
}
