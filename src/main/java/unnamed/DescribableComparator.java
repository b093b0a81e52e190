/*
 * Orders Describable objects by their names with String.compareTo, so sorting is case-sensitive;
 * the stored definition plays no part.
 */
package unnamed;

import java.util.Comparator;

public class DescribableComparator implements Comparator<Describable> {
   public StateDefinition definition;

   public DescribableComparator(StateDefinition definition) {
      this.definition = definition;
   }

   @Override
   public int compare(Describable first, Describable second) {
      return first.getName().compareTo(second.getName());
   }

}
