package unnamed;

public class IndexedIteratorAdapter extends IndexIteratorBase 
	implements ElementIterator
{
	public SlotType slotType;
	
	public IteratorValue valueA;

	public IndexedBuffer bufferA;
	
	@Override
	public Object next() 
	{
		// The index from nextIndex() must lie within bufferA.elements, which is read directly.
		return bufferA.elements[nextIndex()];
	}
	
	public IndexedIteratorAdapter(IndexedBuffer bufferIn)
	{
		super(bufferIn, null);
		bufferA = bufferIn;
	}
}
