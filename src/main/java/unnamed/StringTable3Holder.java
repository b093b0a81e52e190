package unnamed;

/**
 * A container that can be locked with a code and that makes its own menu for a player: whether it
 * is locked, its lock code, the menu and the id of the screen that shows it.
 */
public interface StringTable3Holder {
    boolean isEmpty();

    void write(ValueType code);

    ValueType getType();

    ContainerMenu lookup(SlotKey inventory, InventoryOwner player);

    String getName();
}
