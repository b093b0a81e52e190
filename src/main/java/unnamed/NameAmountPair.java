/*
 * Holds a name and an amount, set directly or copied from an EffectInstance's name and count.
 * Equality covers exactly those two fields, and the source field plays no part in equals or
 * hashCode. canEqual lets equals reject an object whose own canEqual refuses this one, which keeps
 * the comparison symmetric.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class NameAmountPair {
   public Source source;
   public String name;
   public int amount;

   public boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof NameAmountPair)) {
         return false;
      } else {
         NameAmountPair other = (NameAmountPair)object;
         if (!other.canEqual(this)) {
            return false;
         } else {
            // The labelled block compares names null-safely: breaking out means the names match
            // (both null, or equal), and falling through returns false before the amounts are
            // compared.
            compareNames:{
               String thisName = this.getName();
               String otherName = other.getName();
               if (thisName == null) {
                  if (otherName == null) {
                     break compareNames;
                  }
               } else if (thisName.equals(otherName)) {
                  break compareNames;
               }

               return false;
            }

            return this.getAmount() == other.getAmount();
         }
      }
   }

   @ConstructorProperties({"name", "amount"})
   public NameAmountPair(String name, int amount) {
      this.name = name;
      this.amount = amount;
   }

   public NameAmountPair(EffectInstance stack) {
      this.name = stack.getName();
      this.amount = stack.count;
   }

   public boolean canEqual(Object other) {
      return other instanceof NameAmountPair;
   }

   public String getName() {
      return this.name;
   }

   public int getAmount() {
      return this.amount;
   }

   public int hashCode() {
      int result = 1;
      String name = this.getName();
      // A null name hashes as 43, so a null name with amount 2 gives (1*59+43)*59+2 = 6020. Equal
      // pairs always hash alike because the same two fields feed both methods.
      result = result * 59 + (name == null ? 43 : name.hashCode());
      return result * 59 + this.getAmount();
   }
}
