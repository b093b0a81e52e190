/*
 * A Guava predicate over Direction values: apply casts its argument and accepts every direction
 * except DEFAULT_DIRECTION.
 */
package unnamed;

import com.google.common.base.Predicate;

public class StateFilterPredicate implements Predicate
{
	public MathUtils subject;
	public Location context;
	public WanderGoal4 filterMode;
	public EffectEntryState source;
	public FlagContainer target;

    @Override
	public boolean apply(Object dir)
    {
        return this.matches((Direction)dir);
    }

	public boolean matches(Direction direction)
    {
		return direction != Direction.DEFAULT_DIRECTION;
    }
}
