/*
 * A network packet that carries a version number and a list of named, weighted groups of attribute
 * modifiers. The sending side builds it from presets. The receiving side uses the empty
 * constructor and then fills it with readFrom, which must read fields in exactly the order writeTo
 * writes them. handle passes the packet to a PacketHandler.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

public class NamedEntryList implements NetworkSerializable{
	public int version;
	public List<WeightedGroup> entries = Lists.newArrayList();
	public BaseResource resource;

	public NamedEntryList(int version,Collection<ObjectStore> presets){
		this.version = version;
		for(ObjectStore preset : presets) this.entries.add(new WeightedGroup(this,preset.snapshot().getName(),preset.getSpeed(),preset.values()));
	}

	public void accept(PacketHandler listener){
		listener.handle(this);
	}

	@Override
	public void writeTo(PacketByteBuf packet){
		// The wire layout is: varint version, then an int group count. Each group has a string
		// name, a double weight and a varint modifier count. Each modifier has a UUID, a double
		// amount and a byte operation.
		packet.writeVarInt(this.version);
		packet.writeInt(this.entries.size());
		for(WeightedGroup entry : this.entries){
			packet.writeString(entry.getName());
			packet.writeDouble(entry.getWeight());
			packet.writeVarInt(entry.getItems().size());
			for(AttributeModifier modifier : entry.getItems()){
				packet.writeUUID(modifier.getUniqueId());
				packet.writeDouble(modifier.getAmount());
				packet.writeByte(modifier.getOperation());
			}
		}
	}

	@Override
	public void readFrom(PacketByteBuf packet){
		this.version = packet.readVarInt();
		int entryCount = packet.readInt();
		// Groups are appended to the existing list without clearing it first.
		for(int i = 0;i < entryCount;i++){
			// Names longer than 64 characters are rejected by the read limit.
			String name = packet.readString(64);
			double weight = packet.readDouble();
			List<AttributeModifier> modifiers = Lists.newArrayList();
			int modifierCount = packet.readVarInt();
			for(int j = 0;j < modifierCount;j++){
				UUID uuid = packet.readUUID();
				// Modifier names are not sent, so every received modifier gets the same fixed name
				// from the string table.
				modifiers.add(new AttributeModifier(uuid,AttributeStrings.strings[204],packet.readDouble(),packet.readByte()));
			}
			this.entries.add(new WeightedGroup(this,name,weight,modifiers));
		}
	}

	public int getVersion(){
		return this.version;
	}

	public NamedEntryList(){}

	@Override
	public void handle(Listener5 listener5){
		// Throws ClassCastException if the listener is not a PacketHandler.
		this.accept((PacketHandler)listener5);
	}

	public List<WeightedGroup> getEntries(){
		return this.entries;
	}
}
