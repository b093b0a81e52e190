/*
 * Pairs an index with a GlCapabilityToggle built from the given size; flags starts with every bit
 * set.
 */
package unnamed;

public class IndexedBuffer
{
	public int index;
	public GlCapabilityToggle buffer;
	public int flags = ~0 & ~0;

	public IndexedBuffer(int index, int size) {
		super();
		this.index = index;
		this.buffer = new GlCapabilityToggle(size);
	}

	public static String TYPE_ID = "CL_00002541";

}
