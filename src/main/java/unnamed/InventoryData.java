/*
 * Decodes two integer lists from a packet buffer and hands the populated object to the handler's
 * handleInventoryData. readFrom must run before handle, because it replaces both lists with newly
 * built ones.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class InventoryData extends PacketCodec {
	public InventoryListener listener;
	public InventorySnapshot snapshot;
	@Getter
	public List owned;
	@Getter
	public List equipped;

	@ConstructorProperties({"owned", "equipped"})
	public InventoryData(List owned, List equipped) {
		this.owned = owned;
		this.equipped = equipped;
	}

	@Override
	public void readFrom(PacketByteBuf buf) {
		// Each list is a VarInt count followed by that many VarInt values, owned first and then
		// equipped; a count of zero leaves an empty list.
		int ownedCount = buf.readVarInt();
		this.owned = new ArrayList();

		int n;
		for(n = 0; n < ownedCount; ++n) {
			this.owned.add(buf.readVarInt());
		}

		// n is reused here as the equipped count.
		n = buf.readVarInt();
		this.equipped = new ArrayList();

		for(int i = 0; i < n; ++i) {
			this.equipped.add(buf.readVarInt());
		}

	}

	@Override
	public void sendPacket(PacketByteBuf buf) {
	}

	@Override
	public void handle(PacketHandler handler) {
		handler.handleInventoryData(this);
	}
}
