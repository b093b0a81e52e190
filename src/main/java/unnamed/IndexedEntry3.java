/*
 * Abstract builder subclass that carries a mutable int index alongside several public reference
 * fields; setIndex delegates to the chainable withIndex, and getIndex and index both read the same
 * field.
 */
package unnamed;

public abstract class IndexedEntry3 extends DimensionedBuilder implements Indexed
{
	public PlayerModel playerModel;
	public TimedTaskNode timedTaskNode;
	public WrappedPathNode wrappedPathNode;
	public DelayedTask2 delayedTask;
	public EnumSwitchMap15 enumMapping;
	public ItemCategory2 itemCategory;
	public ScheduledTask scheduledTask;
	public ParentNode parentNode;
	public int index;
	
	@Override
	public Indexed setIndex(int index)
	{
		return this.withIndex(index);
	}
	
	public IndexedEntry3 withIndex(int index)
	{
		this.index=index;
		return this;
	}
	
	@Override
	public int getIndex()
	{
		return this.index;
	}

	@Override
	public int index()
	{
		return this.index;
	}
}
