/*
 * Holds two ints, where a second value of -1 marks it as unset.
 */
package unnamed;

public class IntPair {

   public int first;
   public int second;


   /**
    * The single-argument form leaves the pair unset.
    */
   public IntPair(int first) {
      this(first, -1);
   }

   public IntPair(int first, int second) {
      this.first = first;
      this.second = second;
   }

   public int getSecond() {
      return this.second;
   }

   public int getFirst() {
      return this.first;
   }

   public boolean isUnset() {
      return this.second == -1;
   }
}
