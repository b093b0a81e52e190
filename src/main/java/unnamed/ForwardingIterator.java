/*
 * Iterator that passes hasNext and next unchanged to the IndexedIterator given at construction.
 */
package unnamed;

public class ForwardingIterator extends AbstractSkipIterator {

    public IndexedIterator delegate;
    public SettingsSnapshot source;

    public ForwardingIterator(IndexedIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

}
