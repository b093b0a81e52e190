/*
 * Float pair whose scale returns a new, scaled copy.
 */
package unnamed;

public class Vector2 {

   public float posX;
   public float posY;


   public Vector2 scale(){
      // Factors come to about 0.8 and 0.6, so (10, 10) gives about (8, 6).
      return new Vector2(this.posX * (0.17777778F * 4.5F), this.posY * (5.0727277F * 0.11827957F));
   }

   public Vector2(float x, float y) {
      this.posX = x;
      this.posY = y;
   }
}
