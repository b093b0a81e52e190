/*
 * Accepts only non-null block states of type TYPE_15 or TYPE_16; apply casts its argument to
 * BlockState, so any other object throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;

public class BlockFilter implements Predicate {
    public PacketData data;
    public ItemKey key;
    public EnumOptionList options;
    public FilterConfig settings;

    @Override
    public boolean apply(Object object) {
        return isTarget((BlockState) object);
    }

    public boolean isTarget(BlockState state) {
        return state != null && (state.getType() == BlockSideType.TYPE_15 || state.getType() == BlockSideType.TYPE_16) ?
                true : false;
    }
}
