/*
 * Reads and writes a player list message made of one action and a list of entries. The action
 * decides which fields follow each entry's profile id: a full profile with properties, game mode,
 * latency and optional display text, or a single one of those, or the id alone. readFrom and
 * writeTo mirror each other field by field. handle passes the packet on to a PacketHandler.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.List;

public class PlayerListPacket implements Codec
{
	/**
	 * The list uses a raw type; writeTo casts it back to PlayerListEntry.
	 */
	public List	entries	= Lists.newArrayList();
	public Location	location;
	public SlotRenderer	renderer;
	public Category3	action;
	
	public List getEntries()
	{
		return this.entries;
	}
	
	@Override
	public void handle(Listener5 listener)
	{
		// Double dispatch: the listener must be a PacketHandler, which then receives this packet
		// through its own handle overload.
		dispatch((PacketHandler) listener);
	}
	
	public Category3 getAction()
	{
		return this.action;
	}
	
	public PlayerListPacket()
	{
	}
	
	@Override
	public void readFrom(PacketByteBuf buf)
	{
		// The action is read first because it decides the layout of every entry that follows.
		this.action = buf.readEnum(Category3.class);
		int i = buf.readVarInt();
		for (int j = 0; j < i; ++j)
		{
			GameProfile gameprofile = null;
			// Fields the action does not carry keep these defaults: latency 0, a null game mode
			// and null display text.
			int k = 0;
			GameType gamemode = null;
			ElementChain chatcomponent = null;
			// Which fields follow the profile id depends on the action
			switch (EnumOrdinalMap4.ordinalMap[this.action.ordinal()])
			{
				case 1:
				{
					// The full case reads a name capped at 16 characters, then a property count,
					// and for each property a name, a value and a signature flagged by a boolean.
					gameprofile = new GameProfile(buf.readUUID(),buf.readString(16));
					int l = buf.readVarInt();
					for (int i1 = 0; i1 < l; ++i1)
					{
						String s = buf.readString(32767);
						String s1 = buf.readString(32767);
						if (buf.readBoolean())
							gameprofile.getProperties().put(s,new Property(s,s1,buf.readString(32767)));
						else
							gameprofile.getProperties().put(s,new Property(s,s1));
					}
					// The game mode travels as its numeric id and is mapped back through
					// GameType.byId.
					gamemode = GameType.byId(buf.readVarInt());
					k = buf.readVarInt();
					if (buf.readBoolean())
						chatcomponent = buf.readElement();
					break;
				}
				case 2:
				{
					// Only the id is sent here, so the profile name stays null.
					gameprofile = new GameProfile(buf.readUUID(),(String)null);
					gamemode = GameType.byId(buf.readVarInt());
					break;
				}
				case 3:
				{
					gameprofile = new GameProfile(buf.readUUID(),(String)null);
					k = buf.readVarInt();
					break;
				}
				case 4:
				{
					gameprofile = new GameProfile(buf.readUUID(),(String)null);
					if (buf.readBoolean())
						chatcomponent = buf.readElement();
					break;
				}
				case 5:
				{
					gameprofile = new GameProfile(buf.readUUID(),(String)null);
					break;
				}
			}
			// Each entry keeps a reference to this packet; if the mapped ordinal matches no case,
			// nothing is read for it and its profile stays null.
			this.entries.add(new PlayerListEntry(this,gameprofile,k,gamemode,chatcomponent));
		}
	}
	
	@Override
	public String toString()
	{
		return Objects.toStringHelper(this).add(ChatStrings.values[222],this.action).add(JsonKeys.values[967],this.entries).toString();
	}
	
	public void dispatch(PacketHandler handler)
	{
		handler.handle(this);
	}
	
	public PlayerListPacket(Category3 action,Animal... entries)
	{
		this.action = action;
		final Animal[] arrivalInfoArray;
		// Copies profile, latency, details and display text from each source; the Iterable
		// constructor below does the same.
		int length = (arrivalInfoArray = entries).length;
		for (int i = 0; i < length; ++i)
		{
			final Animal entry = arrivalInfoArray[i];
			this.entries.add(new PlayerListEntry(this,entry.getProfile(),entry.latency,entry.getDetails(),entry.getDisplayText()));
		}
	}
	
	public PlayerListPacket(Category3 action,Iterable<Animal> entries)
	{
		this.action = action;
		for (final Animal entry : entries)
		{
			this.entries.add(new PlayerListEntry(this,entry.getProfile(),entry.latency,entry.getDetails(),entry.getDisplayText()));
		}
	}
	
	@Override
	public void writeTo(PacketByteBuf buf)
	{
		buf.writeEnum(this.action);
		// The count goes first so readFrom knows how many entries to read.
		buf.writeVarInt(this.entries.size());
		for (final PlayerListEntry entry : (List<PlayerListEntry>) this.entries)
		{
			// Which fields follow the profile id depends on the action
			switch (EnumOrdinalMap4.ordinalMap[this.action.ordinal()])
			{
				case 1:
				{
					// Fields are written in the order readFrom reads them; changing one side alone
					// shifts every later field in the buffer.
					buf.writeUUID(entry.getProfile().getId());
					buf.writeString(entry.getProfile().getName());
					buf.writeVarInt(entry.getProfile().getProperties().size());
					for (final Property property : entry.getProfile().getProperties().values())
					{
						buf.writeString(property.getName());
						buf.writeString(property.getValue());
						if (property.hasSignature())
						{
							// This flag comes before the signature and is what the reading side
							// checks with readBoolean.
							buf.writeBoolean((0x225B & 0x2762) != 0);
							buf.writeString(property.getSignature());
						}
						else
							buf.writeBoolean(false);
					}
					// The skin info id is the value readFrom turns back into a game mode through
					// GameType.byId.
					buf.writeVarInt(entry.getSkinInfo().getId());
					buf.writeVarInt(entry.getLatency());
					if (entry.getDisplayText() == null)
						buf.writeBoolean(false);
					else
					{
						buf.writeBoolean((0x2342 & 0x3A21) != 0);
						buf.writeElement(entry.getDisplayText());
					}
					break;
				}
				case 2:
				{
					buf.writeUUID(entry.getProfile().getId());
					// This is the same id that the full case writes, read back as the game mode.
					buf.writeVarInt(entry.getSkinInfo().getId());
					break;
				}
				case 3:
				{
					buf.writeUUID(entry.getProfile().getId());
					buf.writeVarInt(entry.getLatency());
					break;
				}
				case 4:
				{
					buf.writeUUID(entry.getProfile().getId());
					// A null display text writes only a false flag, which leaves the display text
					// null on the reading side.
					if (entry.getDisplayText() == null)
						buf.writeBoolean(false);
					else
					{
						buf.writeBoolean((0x1490 & 0x4667) != 0);
						buf.writeElement(entry.getDisplayText());
					}
					break;
				}
				case 5:
				{
					// The id-only case writes nothing after the profile id.
					buf.writeUUID(entry.getProfile().getId());
					break;
				}
			}
		}
	}
}
