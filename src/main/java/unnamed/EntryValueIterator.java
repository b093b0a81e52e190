/*
 * Iterates over the cells of the source's map and returns each cell's value. hasNext and next both
 * delegate to one cell iterator, which is created in the constructor.
 */
package unnamed;

public class EntryValueIterator extends AbstractSkipIterator{
	public ChunkSource source;
	public ParticleIterator itr;
	public Placement map;
	public FileEntry mapId;
	public CellScanner chunk;

	public EntryValueIterator(ChunkSource source){
		this.source = source;
		this.itr = this.source.map.getCells().iterator();
	}

	@Override @Deprecated public Object next(){
		// Each cell is cast to EntryView, so a cell of any other type throws ClassCastException.
		return ((EntryView)this.itr.next()).getValue();
	}

	@Override public boolean hasNext(){
		return this.itr.hasNext();
	}
}
