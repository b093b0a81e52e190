/*
 * Holds a start, end and index; the four-argument constructor ignores its RenderHolder and
 * delegates.
 */
package unnamed;

public class IndexRange {
	public int start;
	public int end;
	public int index;
	public RangeSource source;
	public RangeTarget target;

	public IndexRange( int start, int end, int index, RenderHolder copy ) {
		this( start, end, index );
	}

	public IndexRange( int start, int end, int index ) {
		this.start = start;
		this.end = end;
		this.index = index;
	}
}
