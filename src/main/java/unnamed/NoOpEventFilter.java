package unnamed;

public class NoOpEventFilter extends SlotManager {
    public SlotLayout layout;
    public SlotGroup group;
    public SlotRange range;
    public StateEvent prefix;
    public SlotFilter filter;
    public NoOpEventFilter(StateEvent state) {
        this.prefix = state;
    }

    /**
     * Always refuses, so no player can interact through this manager.
     */
    @Override
    public boolean canInteract(Player2 player) {
        return false;
    }
}
