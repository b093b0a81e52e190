/*
 * Slot manager holding a Sheep reference whose canInteract refuses every player.
 */
package unnamed;

public class NoOpEventFilter extends SlotManager {
    public SlotLayout layout;
    public SlotGroup group;
    public SlotRange range;
    public Sheep prefix;
    public SlotFilter filter;
    public NoOpEventFilter(Sheep state) {
        this.prefix = state;
    }

    @Override
    public boolean canInteract(Player2 player) {
        return false;
    }
}
