/*
 * Packet codec that serializes a list of entries as an int count followed by each entry's long
 * value and boolean flag.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class EntryListPacket extends PacketCodec {
	public List entries;

	@Override
	public void sendPacket(PacketByteBuf data) {
		data.writeInt(this.entries.size());
		Iterator iterator = this.entries.iterator();
		while (iterator.hasNext()) {
			// Every element must be an EntryData; any other type throws ClassCastException partway
			// through, after the count is already written.
			EntryData entry = (EntryData) iterator.next();
			data.writeLong(entry.getValue());
			data.writeBoolean(entry.isFlag());
		}
	}

	@Override
	public void read(PacketByteBuf data) {}

	@Override
	public void readFields(PacketHandler2 handler) {}

	public EntryListPacket(List entriesIn) {
		this.entries = entriesIn;
	}

	public EntryListPacket() {}

	public List getEntries() {
		return this.entries;
	}
}
