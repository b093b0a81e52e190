/*
 * A Guava predicate over directions: apply casts its input to Direction and defers to isAllowed,
 * which picks between two constant outcomes.
 */
package unnamed;

import com.google.common.base.Predicate;

public class BlockPredicateAdapter implements Predicate
{
	public PredicateHandler handlerA;
	
	public PredicateValue valueA;
	
	public PredicateComparator comparatorA;
	
	public PredicateTarget targetA;
	
	public BlockAdapter adapterA;
	
	public BlockFactory factoryA;
	
	public PlayerRef playerA;
	
	public Block baseA;
	
	@Override
	public boolean apply(Object input)
	{
		// Any input that is not a Direction fails this cast with a ClassCastException.
		return this.isAllowed((Direction)input);
	}
	
	// true for every direction except the excluded one
	public boolean isAllowed(Direction directionIn) 
	{
		return directionIn != Direction.EXCLUDED
				? (0x1001 & ~0x32fe) != 0
				: (~0x55bf & 0x11a) != 0;
	}
}
