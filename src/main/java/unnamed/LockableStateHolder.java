package unnamed;

/**
 * Helper for holding state data.
 */
public abstract interface LockableStateHolder extends ResourceProvider, Stateful {
	public abstract boolean isEnabled4 ();

	/** Whether it has a custom name: ResourceProvider asks it, and ChunkData's default answers it. */
	default boolean isEnabled() {
		return Stateful.super.isEnabled();
	}

	/** Its name, asked by ResourceProvider and answered by ChunkData's default. */
	default String getLabel() {
		return Stateful.super.getLabel();
	}

	/**
	 * The state is carried as a StringTag in both directions.
	 */
	public abstract void setState (StringTag textCompound);

	public abstract StringTag getState ();
	}
