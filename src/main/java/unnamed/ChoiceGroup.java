/*
 * Holds a labelled, indexed array of ChoiceOption values that the constructor sets; the other
 * public fields are not set by this class.
 */
package unnamed;

import net.minecraft.realms.RealmsMth;

public class ChoiceGroup {
   public int index;
   public String label;
   public ChoiceOption[] options;
   public DefaultRequestHandler handler;
   public RealmsMth mth;
   public ThrottleGate gate;
   public EntityOwnerPredicate owner;
   public ChaseAndAttackGoal goal;

   public ChoiceGroup(String label, ChoiceOption[] options, int index) {
      this.label = label;
      this.options = options;
      this.index = index;
   }

   public int getIndex() {
      return this.index;
   }

   public String getLabel() {
      return this.label;
   }

   public ChoiceOption[] getOptions() {
      // Returns the stored array itself rather than a copy, so a caller's changes to it show in
      // this group.
      return this.options;
   }
}
