/*
 * Pairs any object with a display text and an image location, and getObject and getValue both
 * return that same object.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class ImageLabel {
   public PositionedItem layout;
   public World4 labelSource;
   public World4 labelType;
   public Object object;
   public String text;
   public ResourceLocation image;
   public LabelStyle style;

   public String getText() {
      return this.text;
   }

   public Object getObject() {
      return this.object;
   }

   public Object getValue() {
      return this.object;
   }

   public ResourceLocation getImage() {
      return this.image;
   }

   /**
    * Names the three parameters in order, so java.beans tools can bind them by property name.
    */
   @ConstructorProperties({"object", "text", "image"})
   public ImageLabel(Object object, String text, ResourceLocation image) {
      this.object = object;
      this.text = text;
      this.image = image;
   }
}
