/*
 * Tests block states against predicates attached to single properties of one block's state
 * definition. addPredicate stores one predicate per property and rejects properties the definition
 * lacks. matches, which is also reached through the Guava apply, first checks the state's block.
 * It then runs each stored predicate on the state's value for that predicate's property.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class PropertyMatcher implements Predicate {
   public StateSubject subjectType;
   public Map predicates = Maps.newHashMap();
   public WrappedState expectedType;
   public StateDefinition context;
   public KeyList keys;


    @Override
    public boolean apply(Object object) {
        // The cast means any argument that is not a BlockState throws ClassCastException.
        return this.matches((BlockState)object);
    }

    public PropertyMatcher(StateDefinition context) {
        this.context = context;
    }

    public static PropertyMatcher fromSource(Block block) {
        return new PropertyMatcher(block.getStates());
    }

    public PropertyMatcher addPredicate(Describable property, Predicate predicate) {
        // Refusing unknown properties here keeps every key in predicates inside the context's
        // definition.
        if(!this.context.getProperties().contains(property)) {
            throw new IllegalArgumentException(this.context + LogPrefixStrings.strings[~0x7c4f & 0xa93] + property);
        } else {
            // Adding a predicate for a property that already has one replaces the old predicate,
            // since the map holds one entry per property.
            this.predicates.put(property, predicate);
            return this;
        }
    }

    public boolean matches(BlockState blockState) {
        // A null state, or a state of another block, gives false. Otherwise the first failing
        // predicate returns false at once (its masks share no bits), and true comes only after all
        // pass. An empty predicate map therefore accepts any state of the block.
        if(blockState != null && blockState.getBlock().equals(this.context.getSubjectType())) {
            Iterator iterator = this.predicates.entrySet().iterator();

            while(true) {
                if(iterator.hasNext()) {
                    Entry entry = (Entry)iterator.next();
                    Comparable value = blockState.getValue((Describable)entry.getKey());
                    if(((Predicate)entry.getValue()).apply(value)) {
                       continue;
                    }

                    return (~0x3be5 & 0x2221) != 0;
                }

                return (0xFFFFA529 & 0x4501) != 0;
            }
        } else {
            return (0x2b28 & 0x54c4) != 0;
        }
    }


}
