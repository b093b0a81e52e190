/*
 * Adds four public reference slots to NamedEntry4; the constructor forwards its arguments
 * unchanged.
 */
package unnamed;

public class ExtendedEntry extends NamedEntry4
{
	public AbstractPacket packet;
	public Option option;
	public TickingRegion region;
	public VisitableEntry entry;
	
	public ExtendedEntry(final int n, final String s, final boolean b)
	{
		super(n, s, b);
	}
}
