/*
 * When called, produces a text line with the stored tick count and state id plus the current mouse
 * X and Y, formatted through a pattern taken from ShaderStringTable.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.lwjgl.input.Mouse;

public class MousePositionTask implements Callable {
    public ItemOwner owner;
    public int tickCount;
    public BlockEventData renderer;
    public int stateId;
    public PairEntry position;

    @Override
    public Object call() {
        return formatMouseInfo();
    }

    /**
     * The mouse is read when the task runs, not at construction. The arguments fill the pattern in
     * the order tick count, state id, X, Y.
     */
    public String formatMouseInfo() {
        return String.format(ShaderStringTable.strings[((0x1f0 & 0xfffff2f0))],
                new Object[] {tickCount, stateId, Mouse.getX(), Mouse.getY()});
    }

    public MousePositionTask(ItemOwner owner, int tickCount, int stateId) {
        this.owner = owner;
        this.tickCount = tickCount;
        this.stateId = stateId;
    }

}
