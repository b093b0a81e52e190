/*
 * Guava predicate testing an entity's name against a target string, optionally inverted.
 */
package unnamed;

import com.google.common.base.Predicate;

public class NameMatchPredicate implements Predicate {
   public boolean invert;
   public ResultSlot factory;
   public String target;
   public ChunkKeyTask owner;
   public MapResultHandler context;

   public NameMatchPredicate(String target, boolean invert) {
      this.target = target;
      this.invert = invert;
   }

   public boolean matches(Entity2 entity) {
      // Works as XOR: a name equal to target yields true, or false when invert is set.
      return entity.getName().equals(this.target) != this.invert;
   }

   @Override
   public boolean apply(Object input) {
      return this.matches((Entity2)input);
   }
}
