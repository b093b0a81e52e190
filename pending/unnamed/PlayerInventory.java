package unnamed;

public class PlayerInventory {
    public Object player;
}
