package unnamed;

import java.util.concurrent.Callable;

/**
 * Callable that retrieves the canonical name of the class of the layout with which it was
 * constructed.
 * 
 */
public class CanonicalNameCallable implements Callable
{
	public LayoutBase wrapped;
	public ChunkDataSource owner;
	
	public CanonicalNameCallable(LayoutBase layout)
	{
		this.wrapped = layout;
	}

	/**
	 * getCanonicalName returns null for anonymous or local classes, so call() can yield null.
	 */
	public String getWrappedClassName()
	{
		return this.wrapped.getClass().getCanonicalName();
	}

	@Override
	public Object call()
	{
		return this.getWrappedClassName();
	}
}
