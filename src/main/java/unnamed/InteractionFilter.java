/*
 * Predicate matching living entities that the target matcher, reached through the rules object's
 * entityCheck field, accepts.
 */
package unnamed;

import com.google.common.base.Predicate;

public class InteractionFilter implements Predicate {
	public ProfileUuidResolver world;
	public TargetSelector entityCheck;
	public PathingGoal2 rules;

	public boolean matches(Entity2 entity) {
		// Liveness is tested first, so dead entities never reach the matcher.
		return entity.isAlive() && rules.entityCheck.getTargets().matches(entity);
	}

	@Override
	public boolean apply(Object object) {
		return this.matches((Entity2) object);
	}

	public InteractionFilter(PathingGoal2 ruleSetIn) {
		this.rules = ruleSetIn;
	}
}
