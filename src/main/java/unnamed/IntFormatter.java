/*
 * Turns an int into text using Position3's shared integer format.
 */
package unnamed;

public class IntFormatter implements NameLookup {
   public CachedArray cache;
   public ResultTask resultTask;

   @Override
   public String nameAt(int value) {
      return Position3.getIntegerFormat().format(value);
   }
}
