/*
 * Guava predicate that accepts an entity only when it is an AnimatedEntity whose source name
 * equals the stored name, with the answer flipped when negate is set.
 */
package unnamed;

import com.google.common.base.Predicate;

public class EntityNamePredicate implements Predicate {

    public boolean negate;

    public String name;

    public MazeGenerator2 generator;

    public ShadowedEntityRenderer renderer;

    public EntityNamePredicate(String s, boolean flag) {
        name = s;
        negate = flag;
    }

    public boolean matches(Entity2 i) {

        if (!(i instanceof AnimatedEntity)) {
            return false;
        } else {
            AbstractCommandSource source = ((AnimatedEntity)i).getSource();
            // A null source is compared using a fixed string from the shared table in place of a
            // name.
            boolean negated = ((source != null) ? source.getSourceName() :  ClientStrings.STRINGS[0x5]).equals(name);
            negated = (negate != negated);
            // The constant test is true, so this returns negated: for example, a matching name
            // with negate false gives true, and a matching name with negate true gives false.
            return (negated ? (0x7722 & ~0x507d) != 0 : false);
        }
    }

    @Override
    public boolean apply(Object obj) {
        // Casts without a check, so an argument that is not an Entity2 throws ClassCastException.
        return matches((Entity2)obj);
    }


}
