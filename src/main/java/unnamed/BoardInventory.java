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
    /** The offer the inputs pay for now, or null. */
    public SerializableState offer;

    public BoardInventory(Player2 player, RecordSource host) {
        this.player = player;
        this.host = host;
    }

    /** Works the result out from the inputs: the picked offer when they pay for it, else the first offer they pay for. */
    public void refresh() {
        this.offer = null;
        EntryList offers = this.stacks[0] == null && this.stacks[1] == null ? null : this.host.lookupRecord(this.player);
        if (offers != null) {
            if (this.cursorIndex >= 0 && this.cursorIndex < offers.size() && this.paysFor(offers.get(this.cursorIndex))) {
                this.offer = offers.get(this.cursorIndex);
            } else {
                for (SerializableState candidate : offers) {
                    if (this.paysFor(candidate)) {
                        this.offer = candidate;
                        break;
                    }
                }
            }
        }
        this.stacks[2] = this.offer == null ? null : this.offer.getTertiary().copy();
    }

    /** Whether the two inputs, in either slot, hold what the offer asks for and the offer is not used up. */
    public boolean paysFor(SerializableState offer) {
        return !offer.isResolved() && (this.covers(0, offer.getPrimary()) && this.covers(1, offer.getSecondary())
                || this.covers(1, offer.getPrimary()) && this.covers(0, offer.getSecondary()));
    }

    /** Whether the input slot holds at least the asked stack (an empty ask wants an empty slot). */
    public boolean covers(int index, EffectInstance asked) {
        EffectInstance held = this.stacks[index];
        return asked == null ? held == null : EffectInstance.stacksWith(held, asked) && held.count >= asked.count;
    }

    /** Takes the offer's price out of the inputs and tells the trader the offer was used. */
    public void pay() {
        SerializableState offer = this.offer;
        boolean inOrder = this.covers(0, offer.getPrimary()) && this.covers(1, offer.getSecondary());
        this.removeItem(inOrder ? 0 : 1, offer.getPrimary().count);
        if (offer.getSecondary() != null) {
            this.removeItem(inOrder ? 1 : 0, offer.getSecondary().count);
        }
        this.host.addState(offer);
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

    /** Takes up to count items out of the slot; an emptied slot is cleared. Taking from an input works the result out again. */
    @Override
    public EffectInstance removeItem(int index, int count) {
        EffectInstance stack = this.stacks[index];
        if (stack == null) {
            return null;
        }
        EffectInstance taken = stack;
        if (stack.count <= count) {
            this.takeStackOnClose(index);
        } else {
            taken = stack.copy();
            taken.count = count;
            stack.count -= count;
        }
        if (index != 2) {
            this.refresh();
        }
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
