/*
 * Turns an int into a text label: a negative value is placed between a fixed prefix and suffix,
 * and any other value is formatted together with its binary digits. call() only delegates to
 * toLabel().
 */
package unnamed;

import java.util.concurrent.Callable;

public class BinaryLabelTask implements Callable {
   public TextHelper textHelper;
   public BlockInfo blockInfo;
   public int value;
   public NamedCallable2 namedCallable;

   public BinaryLabelTask(int value) {
      this.value = value;
   }

   @Override
   public Object call() {
      return this.toLabel();
   }

   public String toLabel() {
      if (this.value < 0) {
         return ChatStrings.lines[260] + this.value + ClientStrings.STRINGS[45];
      } else {
         // Integer.toBinaryString gives the digits without leading zeros, for example "101" for 5,
         // before the format and replace steps.
         String binary = String.format(ChatStrings.lines[261], Integer.toBinaryString(this.value)).replace(ClientStrings.STRINGS[81], ClientStrings.STRINGS[6]);
         return String.format(ChatStrings.lines[262], this.value, binary);
      }
   }
}
