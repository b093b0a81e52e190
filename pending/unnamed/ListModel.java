package unnamed;

import java.util.List;

/**
 * Items and state flags a list widget queries. findItems applies an ItemFilter.
 */
public interface ListModel
{
	public List getItems();
	public boolean isEnabled();
	public boolean isVisible();
	public boolean hasFocus();
	public List findItems(ItemFilter filter);
	public Cuboid getHeader();
	public EntryRef getRenderer();
}
