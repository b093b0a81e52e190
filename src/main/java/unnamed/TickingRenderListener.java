/*
 * Combines RenderListener and TickListener into one type and adds no methods.
 */
package unnamed;

public interface TickingRenderListener
extends RenderListener,
TickListener {
}
