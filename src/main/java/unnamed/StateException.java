/*
 * An IllegalStateException subtype carrying a TextHelper field.
 */
package unnamed;

public class StateException extends IllegalStateException {
   
   public TextHelper textHelper;

   
}
