/*
 * Tracks an entity found through the cache, setting status -1 when it is missing, farther than 49
 * (99.6333 × 0.4918) or unseen, and 1 otherwise.
 */
package unnamed;

public class EventLevelTask extends AbstractLevelTask {
	public ScheduledEvent event;
	public ChildHolder holder;
	public EventLevelTask child;
	public AnimatedEntity entity;
	public LookupCache cache;

	@Override
	public void onRelease() {
		cache.getTracker().clear();
		entity = cache.findEntity();
	}

	public EventLevelTask(LookupCache cache) {
		this.cache = cache;
		setLevel(0x6249 & 0x1981);
	}

	@Override
	public void onUpdate() {
		if (entity == null) {
			cache.setStatus(~0 & ~0);
		} else if (cache.measureDistance(entity) > 99.63333333333334 * 0.4918032786885246) {
			cache.setStatus(~0 & ~0);
		} else if (!cache.getSensor().canSee(entity)) {
			cache.setStatus(~0 & ~0);
		} else {
			cache.setStatus(~0x7f0c & 0x4101);
		}
	}

	@Override
	public void onReset() {
		entity = null;
	}

	@Override
	public boolean isReady() {
		AnimatedEntity i = cache.findEntity();
		// Returns false only when the remaining count is at most zero and no entity is within 9.0
		// (0.8 × 11.25); otherwise true.
		return cache.getRemaining() <= 0 && (i == null || !(cache.measureDistance(i) < 0.8 * 11.25)) ? (~0x67db & 0x4089) != 0
				: (0x5291 & 0x841) != 0;
	}
}
