/*
 * Accepts an entity unless its coordinate measured from origin, cut to an int, falls below maxX or
 * above maxY.
 */
package unnamed;

import com.google.common.base.Predicate;

public class BoxBoundsPredicate implements Predicate<Entity2>
{
	public BlockPos origin;
	public NamedGroup entityView;
	public int maxY;
	public int minY;
	public int maxX;
	public int minX;

	public boolean isInBounds(Entity2 entity2)
	{
		int relative = (int) entity2.getCoordinate(origin);
		boolean result = true;
		// A negative minX or minY turns that check off; with minX 0 and maxX 5, a relative value
		// of 3 is rejected, and the maxY test is then skipped.
		if (minX >= 0 && relative < maxX)
		{
			result = false;
		}
		else if (minY >= 0 && relative > maxY)
		{
			result = false;
		}
		return result;
	}

	@Override
	public boolean apply(Entity2 entity)
	{
		return isInBounds(entity);
	}

	public BoxBoundsPredicate(BlockPos origin, int minX, int maxX, int minY, int maxY)
	{
		this.origin = origin;
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
	}
}
