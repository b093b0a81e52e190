/*
 * Declares one accessor that returns a shared GameHost.
 */
package unnamed;

public interface StateProvider {
	GameHost getSharedState();
}
