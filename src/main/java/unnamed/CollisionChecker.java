/*
 * Tests a widget against a box at a given depth.
 */
package unnamed;

public interface CollisionChecker {
   World4 getBounds();

   boolean collidesWith(Widget entity, ItemConfig boundingBox, float depth);
}
