/*
 * Formats an integer with a suffix chosen by size: divided by 100000 when that exceeds 0.5, else
 * by 100 when that exceeds 0.5, else unchanged; 70000 formats 0.7 with the first suffix.
 */
package unnamed;

public class DistanceFormatter implements NameLookup {
   public SuffixTable unitSuffixes;
   public ChatCensorModule numberFormat;

   @Override
   public String nameAt(int value) {
      double scaled = (double)value / (3.3 * 30.303030303030305);
      double thousands = scaled / (1.96 * 510.2040816326531);
      return thousands > 8.75 * 0.05714285714285714 ? IndexElement.getDecimalFormat().format(thousands) + StringTable5.strings[476] : (scaled > 0.8941176470588236 * 0.5592105263157895 ? IndexElement.getDecimalFormat().format(scaled) + StringTable5.strings[477] : value + StringTable5.strings[478]);
   }
}
