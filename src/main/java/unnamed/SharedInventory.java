package unnamed;

/** The creative item grid's storage: one 45-slot inventory that every opening of the grid shares. */
public class SharedInventory {
    public static SlotInventory inventory = new SlotInventory("", true, 45);

    public static SlotInventory getInventory() {
        return inventory;
    }
}
