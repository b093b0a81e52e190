package unnamed;

/**
 * Context a render layer works in; its users only hold it.
 */
public class LayerContext {
}
