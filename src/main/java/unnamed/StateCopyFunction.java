/*
 * Guava Function that maps each ElementChain to a createCopy result whose style is a separate copy
 * of the original's.
 */
package unnamed;

import com.google.common.base.Function;

public class StateCopyFunction implements Function {
    public Mapper2 target;
    public StateHolder holder;
    public PacketEncoder encoder;

    @Override
    public Object apply(final Object input) {
        return this.copyState((ElementChain)input);
    }

    public ElementChain copyState(final ElementChain original) {
        final ElementChain copy = original.createCopy();
        // Gives the copy its own style instance.
        copy.setStyle(copy.getStyle().copy());
        return copy;
    }
}
