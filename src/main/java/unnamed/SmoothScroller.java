package unnamed;

public class SmoothScroller {

  public JsonResponseHandler clock;
  public float frequency;

  public long sampleTimeNanos;
  public long lastTimeNanos;
  public long lastStepNanos;
  public double smoothedRate = 1.0;

  public double lastValue;
  public float accumulator;
  public float scale = 1.0f;

  public void update() {
    long now = ParticleApi.currentTimeNanos();
    long delta = now - lastTimeNanos;

    // Current time in milliseconds.
    long sampleTime = System.nanoTime() / 1000000;

    // A negative delta means the clock went backwards, and it resets the smoother too. The reset
    // sets lastValue to now, so this update adds zero steps.
    if (delta > 1000 || delta < 0) {
      // Reset smoother after a long break.
      lastValue = sampleTime / 1000.0;
    } else {
      // Accumulate elapsed time and periodically re-measure the rate.
      sampleTimeNanos += delta;
      if (sampleTimeNanos > 1000) {
        long sampleDelta = sampleTime - lastStepNanos;
        double measuredRate = (double) sampleTimeNanos / sampleDelta;

        // Moves the rate one fifth of the way toward the new measurement. For example, 1.0 becomes
        // 1.2 when 2.0 is measured.
        smoothedRate += (measuredRate - smoothedRate) * 0.2F;
        lastStepNanos = sampleTime;
        sampleTimeNanos = 0;
      }

      if (sampleTimeNanos < 0) {
        lastStepNanos = sampleTime;
      }
    }

    lastTimeNanos = now;

    double steps = (sampleTime / 1000.0 - lastValue) * smoothedRate;
    lastValue = sampleTime / 1000.0;
    // One update adds at most scale * frequency to the accumulator.
    steps = MathUtils.clampDouble(steps, 0.0, 1.0);
    accumulator = (float) (accumulator + steps * scale * frequency);

    stepIndex = (int) accumulator;
    accumulator -= (float) stepIndex;
    // Only the whole part is removed from the accumulator, so steps past 10 are dropped, not
    // carried over. For example, 12.4 gives stepIndex 10 and keeps 0.4.
    if (stepIndex > 10) stepIndex = 10;
    fraction = accumulator;
  }

  public NoiseTrailRenderer listener;

  public float fraction;
  public int stepIndex;

  public SmoothScroller(float frequency) {
    this.frequency = frequency;
    // Seeds both clocks so the first update measures from construction.
    lastTimeNanos = ParticleApi.currentTimeNanos();
    lastStepNanos = System.nanoTime() / 1000000;
  }
}
