package unnamed;

/**
 * Callback with one no-argument method, onTick, for implementers.
 */
public interface TickListener {

    void onTick();
}
