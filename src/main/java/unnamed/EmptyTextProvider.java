/*
 * Implements TextFormatter2 with fixed answers that ignore their arguments: adjust always gives
 * -1, and toText, wrap and describe all give null.
 */
package unnamed;

public class EmptyTextProvider implements TextFormatter2 {
   public BatchImpl textHolder;

   public ConfigStore itemHolder;

   @Override
   public int adjust(int size) {
      return -1;
   }

   @Override
   public String toText() {
      return null;
   }

   @Override
   public String wrap(String text) {
      return null;
   }

   @Override
   public String describe() {
      return null;
   }
}
