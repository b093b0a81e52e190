/*
 * Model that holds a payload particle and its meta, with no behaviour of its own.
 */
package unnamed;

public class SaveEntry extends ModelBase {

   public SmokeParticle payload;
   public Payload meta;
}
