/*
 * Interface combining Updatable and LayoutMetrics with a readiness query for implementers.
 */
package unnamed;

public interface Activatable extends Updatable, LayoutMetrics {
    boolean isReady();
}
