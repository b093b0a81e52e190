package unnamed;

/**
 * A storage of stacks by slot, in the spellings the two-part storage (CompositeList) writes and calls
 * on its halves. Each spelling sits inside one of ChunkData's call chains, so a storage that writes
 * either spelling is reached from both; a storage that writes neither ends in an empty storage's value.
 */
public interface Stateful extends ChunkData {
    default EffectInstance getEffect(int index) {
        return getEntry(index);
    }

    default EffectInstance getEntry(int index) {
        return getStack(index);
    }

    default EffectInstance takeEffect(int index, int count) {
        return takeEntry(index, count);
    }

    default EffectInstance takeEntry(int index, int count) {
        return splitStack(index, count);
    }

    default void setEffect(int index, EffectInstance value) {
        setEntry(index, value);
    }

    default void setEntry(int index, EffectInstance value) {
        setStack(index, value);
    }

    /** Takes a slot's stack out whole. */
    default EffectInstance removeStack(int index) {
        return getItemAt(index);
    }

    default EffectInstance getItemAt(int index) {
        return takeSlot(index);
    }

    default void clearAll() {
        reset();
    }

    default void reset() {
        clearSlots();
    }

    default void attach(Player2 player) {
        notifyOpen(player);
    }

    default void notifyOpen(Player2 player) {
        onOpen(player);
    }

    default void detach(Player2 player) {
        notifyClose(player);
    }

    default void notifyClose(Player2 player) {
        onClose(player);
    }

    default boolean isValid(int index, EffectInstance value) {
        return allows(index, value);
    }

    default boolean allows(int index, EffectInstance value) {
        return canInsert(index, value);
    }

    default void swap(int index, int value) {
        onUpdate(index, value);
    }

    default void onUpdate(int index, int value) {
        onChange(index, value);
    }

    default int getCountAt(int index) {
        return getWeight(index);
    }

    default int getWeight(int index) {
        return getFlags(index);
    }

    default int getFlagCount() {
        return getFlags();
    }

    default int getFlags() {
        return 0;
    }

    /** The container a player's screen works through when the storage is opened. */
    SlotManager createContainer(EntityView view, Player2 player);
}
