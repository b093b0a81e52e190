package unnamed;

/**
 * The slots of a trading screen: two inputs (0 and 1) and the result (2), with the index of the
 * offer the player has picked. Changing the inputs works the result out again.
 */
public class BoardInventory implements ChunkData {
    public Player2 player;
    public RecordSource host;
    public EffectInstance[] stacks = new EffectInstance[3];
    public int cursorIndex;

    public BoardInventory(Player2 player, RecordSource host) {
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

    @Override
    public int getSize() {
        return this.stacks.length;
    }

    @Override
    public EffectInstance getSlot(int index) {
        return this.stacks[index];
    }

    /** Putting a stack in an input works the result out again. */
    @Override
    public void setSlot(int index, EffectInstance value) {
        this.stacks[index] = value;
        if (index != 2) {
            this.refresh();
        }
    }

    /** Takes up to count items out of the slot; an emptied slot is cleared. */
    @Override
    public EffectInstance removeItem(int index, int count) {
        EffectInstance stack = this.stacks[index];
        if (stack == null) {
            return null;
        }
        if (stack.count <= count) {
            return this.takeStackOnClose(index);
        }
        EffectInstance taken = stack.copy();
        taken.count = count;
        stack.count -= count;
        return taken;
    }

    @Override
    public EffectInstance takeSlot(int index) {
        return this.takeStackOnClose(index);
    }

    /** Takes the whole stack out of the slot, for handing back when the screen closes. */
    public EffectInstance takeStackOnClose(int index) {
        EffectInstance stack = this.stacks[index];
        this.stacks[index] = null;
        return stack;
    }
}
