/*
 * Carries one of two payload shapes, chosen by mode. PRIMARY holds primaryId and valueInt.
 * SECONDARY holds secondaryId, valueInt and name. Any other mode carries only the mode itself.
 * writeTo and readFrom handle the fields in the same order, so a written packet reads back into
 * the same fields. The constructor fills the fields from a CombatRecord according to cases 1 and 2
 * of the ordinal table.
 */
package unnamed;

public class ValuePacket implements NetworkSerializable {
	public int primaryId;
	public ScrollingPath entityRef;
	public ScrollListPanel objectiveRef;
	public ComponentType componentRef;
	public int secondaryId;
	public String name;
	public int valueInt;
	public EntryMode mode;

	public ValuePacket() {
	}

	public ValuePacket(final CombatRecord source, final EntryMode visualZone) {
		mode = visualZone;
		final AnimatedEntity entity = source.getEntity();
		switch (EnumOrdinalMap.ordinalIndex[mode.ordinal()]) {
		case 1: {
			primaryId = source.getPrimaryId();
			// With no entity on the record, -1 is sent as the entity id.
			valueInt = ((entity == null) ? -1 : entity.getEntityId());
			break;
		}
		case 2: {
			secondaryId = source.getObjectiveRef().getEntityId();
			valueInt = ((entity == null) ? -1 : entity.getEntityId());
			name = source.getComponent().getName();
			break;
		}
		}
	}

	@Override
	public void readFrom(final PacketByteBuf buf) {
		mode = buf.readEnum(EntryMode.class);
		if (mode == EntryMode.PRIMARY) {
			primaryId = buf.readVarInt();
			valueInt = buf.readInt();
		} else if (mode == EntryMode.SECONDARY) {
			secondaryId = buf.readVarInt();
			valueInt = buf.readInt();
			// Names longer than 32767 characters are refused on read.
			name = buf.readString(32767);
		}
	}

	public void accept(final PacketHandler handler) {
		handler.handle(this);
	}

	@Override
	public void writeTo(final PacketByteBuf buf) {
		buf.writeEnum(mode);
		if (mode == EntryMode.PRIMARY) {
			buf.writeVarInt(primaryId);
			buf.writeInt(valueInt);
		} else if (mode == EntryMode.SECONDARY) {
			buf.writeVarInt(secondaryId);
			buf.writeInt(valueInt);
			buf.writeString(name);
		}
	}

	@Override
	public void handle(final PacketListener handler) {
		// A listener that is not a PacketHandler makes this cast throw ClassCastException.
		accept((PacketHandler)handler);
	}
}
