/*
 * Adds public hover-handler and parsed-entry references to IndexedEntry3, with no behavior of its
 * own.
 */
package unnamed;

public class StyleHolder extends IndexedEntry3 {
	public HoverAnimationHandler hoverHandler;
	public ParsedEntry parsed;
}
