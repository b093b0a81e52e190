package unnamed;

/**
 * Helper for holding state data.
 */
public abstract interface LockableStateHolder extends ResourceProvider, Stateful {
	public abstract boolean isEnabled4 ();

	/**
	 * The state is carried as a StringTag in both directions.
	 */
	public abstract void setState (StringTag textCompound);

	public abstract StringTag getState ();
	}
