/*
 * Keeps one tracked effect for the owner's current snapshot source. Once that effect ends, update
 * counts down a random wait and then creates the next one.
 */
package unnamed;

import java.util.Random;

public class ConnectionRetryHandler implements Updatable {
  public ParticleApi owner;
  public RetryPolicy retryPolicy;
  public LayoutMetrics pending;
  public int retryTicks = 100;
  public Defaults defaults;
  public Random random = new Random();

  public ConnectionRetryHandler(ParticleApi owner) {
    this.owner = owner;
  }

  public void onSnapshot(Snapshot snapshot) {
    pending = OverlayEffect.create(snapshot.getSource());
    owner.getTracker().track(pending);
    // Set to the maximum so that the min taken when this effect is dropped picks the fresh random
    // delay. A source change resets the wait to a shorter value before that happens.
    retryTicks = 0 | Integer.MAX_VALUE;
  }

  @Override
  public void update() {
    Snapshot snapshot = owner.getSnapshot();
    if (pending != null) {
      if (!snapshot.getSource().equals(
          pending.getSource())) {
        owner.getTracker().untrack(pending);
        retryTicks = MathUtils.randomIntInRange(
            random, 0, snapshot.getDelay() / 2);
      }
      if (!owner.getTracker().isTracked(pending)) {
        pending = null;
        // After a source change, the wait of up to half the delay is kept. Otherwise the wait
        // falls between the delay and the max delay.
        retryTicks = Math.min(
            MathUtils.randomIntInRange(random, snapshot.getDelay(), snapshot.getMaxDelay()),
            retryTicks);
      }
    }

    if (pending == null && retryTicks-- <= 0) {
      onSnapshot(snapshot);
    }
  }

  public void reset() {
    if (pending != null) {
      owner.getTracker().untrack(pending);
      pending = null;
      // A zero wait makes the next update create a new effect at once.
      retryTicks = 0;
    }
  }

}
