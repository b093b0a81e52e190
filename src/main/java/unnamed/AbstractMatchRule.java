/*
 * Abstract rule holding an InteractionController and a Predicate, both set only by the
 * constructor. Subclasses supply renderOverlay and isActive, and predicateOf reads the predicate
 * of a rule passed in.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.function.Predicate;

public abstract class AbstractMatchRule
{
    /**
     * owner and handler are not set by the constructor, so they stay null until assigned.
     */
    public StringTag5 owner;
    public WanderingMob handler;
    public Predicate predicate;
    public InteractionController ipMatcher;

    public abstract void renderOverlay();

    @ConstructorProperties({ "ipMatcher" })
    public AbstractMatchRule(final InteractionController ip, final Predicate predicate) {
        this.ipMatcher = ip;
        this.predicate = predicate;
    }

    /**
     * Throws NullPointerException when rule is null.
     */
    public static Predicate predicateOf(final AbstractMatchRule rule) {
        return rule.predicate;
    }

    public abstract void isActive();
}
