/*
 * Unchecked exception with no message that carries the NamedRegistry it concerns.
 */
package unnamed;

public class ResourceException extends RuntimeException {

   public Biome2 code;
   public EventLoopGroupFactory detail;
   public NamedRegistry context;

   public ResourceException(NamedRegistry registry) {
      super();
      context = registry;
   }

}
