/*
 * Mutable integer point; the two-argument constructor leaves z at 0.
 */
package unnamed;

public class PointData {
   public Renderer renderer;
   public int x = 0;
   public int y = 0;
   public int z = 0;

   public PointData(int x, int y) {
      this.x = x;
      this.y = y;
   }
}
