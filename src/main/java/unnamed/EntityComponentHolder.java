/*
 * Abstract base that only holds a render state, pathing handler and attributes.
 */
package unnamed;

public abstract class EntityComponentHolder {
   public RenderState renderState;
   public PathingHandler pathing;
   public ExpiringEntry attributes;
}
