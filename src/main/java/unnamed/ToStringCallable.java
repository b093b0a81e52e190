/*
 * Wraps a block state as a Callable whose call returns the state's toString text, so the text is
 * produced only when call runs.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ToStringCallable implements Callable
{
    public BlockState state;
    public ContextBundle context;
    public ItemSlotOverlay owner;
    
    @Override
    public Object call() {
        return this.toText();
    }
    
    public String toText() {
        return this.state.toString();
    }
    
    public ToStringCallable(final BlockState state) {
        this.state = state;
    }
}
