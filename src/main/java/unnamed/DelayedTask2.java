/*
 * Level-5 task tied to one chicken: it always reports ready, and each update casts that chicken's
 * AI task to MoveToTargetGoal and sets its X target to 1.0.
 */
package unnamed;

public class DelayedTask2 extends AbstractLevelTask {
	public BoxBoundsPredicate timer;
	public Renderer3 callback;
	public SwitchMapHolder scheduler;
	public ChickenEntity target;

	public DelayedTask2(ChickenEntity entity) {
		this.target = entity;
		this.setLevel(5);
	}

	@Override
	public boolean isReady() {
		return true;
	}

	@Override
	public void onUpdate() {
		((MoveToTargetGoal) this.target.getAiTask()).setTargetX(1.0D);
	}
}
