/*
 * Holds three public parts and adds no behaviour beyond its supertype.
 */
package unnamed;

public class ContainerData extends RegisteredType {

   public PassiveMobEntity2 header;
   public Segment body;
   public ValueStore footer;

}
