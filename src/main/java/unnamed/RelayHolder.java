/*
 * Holds a PositionEntity handler built around this object and passes storage on to it: reading and
 * writing first run the parent's step, then the handler's, on the same compound tag. createCodec
 * snapshots that full state into a fresh tag and wraps it, with the location and the constant 2,
 * in a PositionedEntry.
 */
package unnamed;

public class RelayHolder extends RegisteredType {

	public AbstractPacket handler;
	public TrackedEntity trackedEntity;
	public EntityRenderLayer renderLayer;

	public RelayHolder() {
		handler = new PositionEntity(this);
	}

	@Override
	public void readData(CompoundTag compound) {
		super.readData(compound);
		handler.readData(compound);
	}

	@Override
	public void writeData(CompoundTag compound) {
		super.writeData(compound);
		handler.writeData(compound);
	}

	@Override
	public boolean isEnabled() {
		return (0x5D5A35B9 & 0xA5998F31 & 0x35A) != 0;
	}

	@Override
	public Codec createCodec() {
		CompoundTag tag = new CompoundTag();
		writeData(tag);
		return new PositionedEntry(location, 2, tag);
	}

	public SlotStringStore update() {
		return handler.getResultStats();
	}

	public AbstractPacket getHandler() {
		return handler;
	}

	/** The command logic, under the name the command block reads it by. */
	public AbstractPacket getHandlerField() {
		return handler;
	}
}
