package unnamed;

/**
 * A player connected to the server as the ban and message commands see it: its address, its
 * connection and the layout its display name is drawn with.
 */
public class RotatableEntity extends Player implements ItemListener {
    /** The player's connection; payloadSource is the same connection under the name the arrow uses. */
    public PlayerNetworkHandler connection;
    public PlayerNetworkHandler payloadSource;
    public java.util.List<Object> layout = new java.util.ArrayList<>();
    public String address;
    public int age;
    public RotatableEntity(World4 world, com.mojang.authlib.GameProfile profile) {
        super(world, profile);
    }

    /** Hands the player its connection (under both of its names). */
    public void setConnection(PlayerNetworkHandler connection) {
        this.connection = this.payloadSource = connection;
    }

    public String getAddress() {
        return this.address;
    }

    /** The id of the window the player has open (1 to 100, counting on), as its client names it. */
    public int windowId;

    /** Opens the window of what the player used (a crafting table, a chest, an anvil): its client is told of it (with the size of its inventory, which the client's copy of the window takes) and sent its items. */
    @Override
    public void interactWith(ResourceProvider provider) {
        super.interactWith(provider);
        if (this.connection != null) {
            this.windowId = this.windowId % 100 + 1;
            this.openContainer.index = this.windowId;
            Object title = provider.getOwner();
            this.connection.addValue(new DataEntry2(this.windowId, provider instanceof WorldTypeFactory ? "minecraft:crafting_table" : provider instanceof SessionFactory ? "minecraft:anvil" : provider.getLabel(), title instanceof ElementChain chain ? chain : new TextComponent2(provider.getDisplayName()), provider instanceof ChunkData slots ? slots.getSize() : 0));
            this.openContainer.addListener(this);
        }
    }

    /** Sends the open window's items and the stack on the cursor. */
    public void sendWindowItems() {
        this.connection.addValue(new ItemListPacket(this.openContainer.index, this.openContainer.getAllStacks()));
        this.connection.addValue(new BlockRecord(-1, -1, this.inventory.held));
    }

    /** The open window's items go to the client as they change (its container tells its listeners each tick). */
    @Override
    public void onItemsSet(SlotManager container, java.util.List items) {
        if (this.connection != null) {
            this.connection.addValue(new ItemListPacket(container.index, items));
        }
    }

    @Override
    public void onItemChanged(SlotManager container, int slot, EffectInstance stack) {
        if (this.connection != null) {
            this.connection.addValue(new BlockRecord(container.index, slot, stack));
        }
    }

    /** A window's progress values (the furnace's burn and cook time) go to the client as they change. */
    @Override
    public void onItemMoved(SlotManager container, int id, int value) {
        if (this.connection != null) {
            this.connection.addValue(new WindowProperty(container.index, id, value));
        }
    }

    @Override
    public void onItemRemoved(SlotManager container, ChunkData data) {
    }

    /** Puts the player in the game mode (setGameType), under the name the default-mode command calls. */
    public void process(GameType type) {
        this.setGameType(type);
    }
}
