/*
 * Holds display flags, a title and linked objects for one view, built either from explicit values
 * or by copying a ProfilerInfoSource's getters. show(), lock() and setTitle return this, so calls
 * can chain. Timestamp, owner, active, enabled and group are set by the constructors, while
 * visible and locked start false.
 */
package unnamed;

public class ViewState2
{
	public GameType owner;
	public boolean visible;
	public boolean enabled;
	public boolean locked;
	public boolean active;
	public long timestamp;

	public String title = ClientStrings.STRINGS[0x56c5 & ~0x77c2];

	public MainMenuScreen2 handler;
	public WrappedEntryList ViewTitleHolder;
	public ViewExtras extras;
	public LayerMode group;

	public boolean isVisible()
	{
		return this.visible;
	}

	public boolean isLocked()
	{
		return this.locked;
	}

	public boolean isEnabled()
	{
		return this.enabled;
	}

	public String getTitle()
	{
		return this.title;
	}

	public ViewState2 show()
	{
		// Assigns visible from a constant bit-mask expression rather than from any argument.
		this.visible = (0x420d & 0x0001) != 0;
		return this;
	}

	public ViewState2 lock()
	{
		this.locked = (0x4109 & ~0x59ba) != 0;
		return this;
	}

	public GameType getOwner()
	{
		return owner;
	}

	public LayerMode getGroup()
	{
		return group;
	}

	public boolean isActive()
	{
		return active;
	}

	public ViewState2 setTitle(String title)
	{
		this.title = title;
		return this;
	}

	public ViewState2(long timestamp, GameType owner, boolean active, boolean enabled, LayerMode group)
	{
		this.timestamp = timestamp;
		this.owner = owner;
		this.active = active;
		this.enabled = enabled;
		this.group = group;
	}
	
	/**
	 * Static lookup that forwards the index to GameType.byId and uses no instance state.
	 */
	public static GameType fromIndex(int index)
	{
		return GameType.byId(index);
	}

	public long getTimestamp()
	{
		return this.timestamp;
	}

	/**
	 * Copies the source's five values in the order the primary constructor expects.
	 */
	public ViewState2(ProfilerInfoSource state)
	{
		this(state.getTimestamp(), state.getOwner(), state.isActive(),
			state.isEnabled(), state.getGroup());
	}

}
