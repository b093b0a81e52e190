/*
 * Storage base holding a StringTag mode. The setter and getter swap the mode directly, saving
 * writes it after the superclass data when it is non-null, and reading replaces it with the tag
 * built from the compound.
 */
package unnamed;

public abstract class StatefulBase extends RegisteredType implements LockableStateHolder, ResourceProvider {
	public TileInventory inventory;
	public StoppableTile tile;
	public TimedState timer;
	/**
	 * Starts as EMPTY, so isEnabled4 stays false until a non-empty tag is set.
	 */
	public StringTag mode = StringTag.EMPTY;
	public LogHelper stateMachine;

	/** The container a player opens is the storage's own. */
	@Override
	public SlotManager resolve(EntityView view, Player2 player) {
		return this.createContainer(view, player);
	}

	@Override
	public void setState(StringTag state) {
		this.mode = state;
	}

	@Override
	public StringTag getState() {
		return this.mode;
	}

	@Override
	public void saveState(CompoundTag tag) {
		super.saveState(tag);
		if (this.mode != null) {
			this.mode.saveState(tag);
		}
	}

	@Override
	public boolean isEnabled4() {
		return mode != null && !this.mode.isEmpty() ? true : false;
	}

	@Override
	public void readData(CompoundTag sub) {
		super.readData(sub);
		// Replaces the current mode unconditionally with whatever fromCompound returns for sub.
		this.mode = StringTag.fromCompound(sub);
	}

	@Override
	public CompositeNode getOwner() {
		// Enabled gives a plain text component; otherwise an ErrorDetail with no arguments.
		return this.isEnabled()
				? new TextComponent2(this.getLabel())
				: new ErrorDetail(this.getLabel(), new Object[0]);
	}
}
