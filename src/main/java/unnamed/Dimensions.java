/*
 * Stores a width and a height as doubles, set in the constructor and returned unchanged by the two
 * getters.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class Dimensions extends ClientComponents {
   public LayoutNode owner;
   public double heightValue;
   public SizeCodec sizeCodec;
   public PacketCodec sizeOwner;
   public double widthValue;
   public SizeHolder sizeHolder;

   /**
    * This annotation lets java.beans tools match the width and height properties to these
    * parameters in order.
    */
   @ConstructorProperties({"width", "height"})
   public Dimensions(double width, double height) {
      this.widthValue = width;
      this.heightValue = height;
   }

   public double getWidth() {
      return this.widthValue;
   }

   public double getHeight() {
      return this.heightValue;
   }
}
