package unnamed;

public class IndexedIteratorAdapter extends BufferedIterator 
	implements ElementIterator
{
	public SlotType slotType;
	
	public IteratorValue valueA;

	public Buffer bufferA;
	
	@Override
	public Object next() 
	{
		// The index from nextIndex() must lie within bufferA.keyTable, which is read directly.
		return bufferA.keyTable[nextIndex()];
	}
	
	public IndexedIteratorAdapter(Buffer bufferIn)
	{
		super(bufferIn, null);
		bufferA = bufferIn;
	}
}
