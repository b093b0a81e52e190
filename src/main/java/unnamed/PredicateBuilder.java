package unnamed;

import com.google.common.base.Predicate;

/** The block-state matcher PropertyMatcher under the spellings the sand and block-target checks use. */
public class PredicateBuilder extends PropertyMatcher {
    public PredicateBuilder(Block block) {
        super(block.getStates());
    }

    public static PredicateBuilder of(Block block) {
        return new PredicateBuilder(block);
    }

    public static PredicateBuilder where(Block block) {
        return new PredicateBuilder(block);
    }

    public PredicateBuilder where(Describable property, Predicate predicate) {
        this.addPredicate(property, predicate);
        return this;
    }

    public PredicateBuilder and(Describable property, Predicate predicate) {
        return this.where(property, predicate);
    }

    public boolean test(BlockState state) {
        return this.matches(state);
    }
}
