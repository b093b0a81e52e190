/*
 * A Guava predicate that casts each input to TrackedValue and accepts it only when its name is
 * non-null and does not begin with a prefix taken from the client string table.
 */
package unnamed;

import com.google.common.base.Predicate;

/**
 * Accepts entries whose name is set and does not start with a stored prefix.
 */
public class NonPrefixFilter implements Predicate {

    public WorldTreeSource entityType;
    public EnumSwitchMap2 dimension;
    public ChunkCache cache;
    public Level sourceWorld;
    public CompletionList listener;

    public NonPrefixFilter(Level world) {
        this.sourceWorld = world;
    }

    @Override
    public boolean apply(Object input) {
        // An input that is not a TrackedValue fails the cast with a ClassCastException.
        return isEligible((TrackedValue)input);
    }

    public boolean isEligible(TrackedValue entity) {
        if (entity.getName() != null && !entity.getName().startsWith(ClientStrings.STRINGS[~0x7cc4 & 0x7779]))
            return (~0x7f78 & 0x6029) != 0;
        return (~0x68e7 & 0x6800) != 0;
    }
}
