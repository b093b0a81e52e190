package unnamed;

/**
 * The slots of a trading screen: two inputs (0 and 1) and the result (2), with the index of the
 * offer the player has picked. Changing the inputs works the result out again.
 */
public class BoardInventory {
    public Player player;
    public BoardHost host;
    public EffectInstance[] stacks = new EffectInstance[3];
    public int cursorIndex;

    public BoardInventory(Player player, BoardHost host) {
        this.player = player;
        this.host = host;
    }

    /** The result is cleared whenever the inputs or the picked offer change, until an offer fills it again. */
    public void refresh() {
        if (this.stacks[0] == null && this.stacks[1] == null) {
            this.stacks[2] = null;
        }
    }

    public void setCursorIndex(int index) {
        this.cursorIndex = index;
        this.refresh();
    }

    /** Takes the whole stack out of the slot, for handing back when the screen closes. */
    public EffectInstance takeStackOnClose(int index) {
        EffectInstance stack = this.stacks[index];
        this.stacks[index] = null;
        return stack;
    }
}
