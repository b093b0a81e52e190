/*
 * Wraps another Iterator and passes hasNext, next and remove straight to it, so element order and
 * removal rules are those of the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public class DelegatingIterator extends AbstractSkipIterator
{
	public Iterator delegate;
	public CursorState cursorState;
	public OctaveNoise removeState;
	public ContainerListScreen valueState;

	public DelegatingIterator(Iterator delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public boolean hasNext()
	{
		return this.delegate.hasNext();
	}

	@Override
	public Object next()
	{
		return this.delegate.next();
	}

	@Override
	public void remove()
	{
		this.delegate.remove();
	}
}
