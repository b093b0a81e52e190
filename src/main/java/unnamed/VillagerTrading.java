package unnamed;

import io.netty.buffer.Unpooled;

/**
 * Trading with a villager: the offers of each profession (the trade entries), the
 * server's side of a player using a villager (the trading window opens on the server and its
 * client, and the offers go to the client on the trade-list plugin channel), and the client's side,
 * which hands the offers to the open trading screen.
 */
public class VillagerTrading implements ResourceProvider {
    /** The plugin channel that carries a trader's offers to the client: the window id, then the offers. */
    public static final String CHANNEL = "MC|TrList";

    /** The offers each profession makes (farmer, librarian, priest, smith, butcher), in the screen's order. */
    public static Randomizer[][] TRADES = {
        {new RandomFeatureEntry(Items.WHEAT, new RandomRange(18, 22)), new RandomFeatureEntry(Items.POTATO, new RandomRange(15, 19)),
            new RandomFeatureEntry(Items.CARROT, new RandomRange(15, 19)), new ItemOffer(Items.BREAD, new PriceRange(-4, -2)),
            new ItemOffer(Items.APPLE, new PriceRange(-8, -5))},
        {new RandomFeatureEntry(Items.PAPER, new RandomRange(24, 36)), new RandomPickAdder(),
            new RandomFeatureEntry(Items.BOOK, new RandomRange(8, 10)), new ItemOffer(Items.COMPASS, new PriceRange(10, 12))},
        {new RandomFeatureEntry(Items.ROTTEN_FLESH, new RandomRange(36, 40)), new RandomFeatureEntry(Items.GOLD_INGOT, new RandomRange(8, 10)),
            new ItemOffer(Items.REDSTONE, new PriceRange(-4, -1)), new ItemOffer(Items.ENDER_PEARL, new PriceRange(4, 7))},
        {new RandomFeatureEntry(Items.COAL, new RandomRange(16, 24)), new RandomFeatureEntry(Items.IRON_INGOT, new RandomRange(7, 9)),
            new ItemOffer(Items.IRON_CHESTPLATE, new PriceRange(10, 14)), new RandomSpawnGenerator(Items.IRON_SWORD, new RandomRange(9, 10))},
        {new RandomFeatureEntry(Items.PORKCHOP, new RandomRange(14, 18)), new RandomFeatureEntry(Items.CHICKEN, new RandomRange(14, 18)),
            new ItemOffer(Items.COOKED_PORKCHOP, new PriceRange(-7, -5)),
            new ItemDropEntry(Items.CHICKEN, new RandomRange(6, 6), Items.COOKED_CHICKEN, new RandomRange(6, 6))}
    };

    /** The villager whose trading window this opens. */
    public ResolvedEntry villager;

    public VillagerTrading(ResolvedEntry villager) {
        this.villager = villager;
    }

    /** The offers a villager of the profession makes, rolled anew. */
    public static EntryList createOffers(int profession, java.util.Random random) {
        EntryList offers = new EntryList();
        for (Randomizer entry : TRADES[Math.floorMod(profession, TRADES.length)]) {
            entry.apply(offers, random);
        }
        return offers;
    }

    /**
     * The server: a player used an entity. A grown villager that trades with nobody else takes the
     * player as its customer, its trading window opens and its offers go to the player's client.
     */
    public static void useEntity(RotatableEntity player, VelocityData packet) {
        Entity2 entity = packet.getEntity(player.world);
        if (packet.velocityType != VelocityType.INTERACT || !(entity instanceof ResolvedEntry villager) || villager.getAge() < 0
                || !villager.isEntityAlive() || villager.customer != null && villager.customer != player && villager.customer.openContainer instanceof BoardScreen) {
            return;
        }
        if (villager.offers == null) {
            villager.offers = createOffers(villager.getTextureSource(), villager.rand);
        }
        villager.handlePlayer(player);
        player.interactWith(new VillagerTrading(villager));
        DataStream buffer = new DataStream(Unpooled.buffer());
        buffer.writeInt(player.windowId);
        writeOffers(buffer, villager.offers);
        player.connection.addValue(new BufferPacket(CHANNEL, buffer));
    }

    /** The server: the trading screen's chosen offer, which the trade window's inputs pay for first. */
    public static void selectOffer(RotatableEntity player, int index) {
        if (player.openContainer instanceof BoardScreen trade) {
            trade.moveCursor(index);
        }
    }

    /**
     * The client: the offers of the trading window that is open go to its trader. The client's play
     * handler posts each plugin message it gets (PluginMessage); the registries' start subscribes this.
     */
    public static void receiveOffers(PluginMessage message) {
        ParticleApi client = ParticleApi.getInstance();
        if (CHANNEL.equals(message.channel) && client.currentScreen instanceof ContainerListScreen screen) {
            PacketByteBuf buffer = new PacketByteBuf(Unpooled.wrappedBuffer(message.data));
            if (buffer.readInt() == client.player.connection.windowId) {
                screen.source.addRecord(readOffers(buffer));
            }
        }
    }

    /** The offers as the channel carries them: their number, then each one's asked items, given item, uses and most uses. */
    public static void writeOffers(PacketByteBuf buffer, EntryList offers) {
        buffer.writeByte(offers.size());
        for (SerializableState offer : offers) {
            buffer.writeItemStack(offer.getPrimary());
            buffer.writeItemStack(offer.getTertiary());
            buffer.writeBoolean(offer.hasParent());
            if (offer.hasParent()) {
                buffer.writeItemStack(offer.getSecondary());
            }
            buffer.writeBoolean(offer.isResolved());
            buffer.writeInt(offer.getPosition());
            buffer.writeInt(offer.getSize());
        }
    }

    public static EntryList readOffers(PacketByteBuf buffer) {
        EntryList offers = new EntryList();
        for (int count = buffer.readUnsignedByte(); count > 0; count--) {
            EffectInstance asked = buffer.readItemStack();
            EffectInstance given = buffer.readItemStack();
            EffectInstance second = buffer.readBoolean() ? buffer.readItemStack() : null;
            buffer.readBoolean();
            offers.add(new SerializableState(asked, second, given, buffer.readInt(), buffer.readInt()));
        }
        return offers;
    }

    @Override
    public String getDisplayName() {
        return this.villager.getName();
    }

    @Override
    public String getLabel() {
        return "minecraft:villager";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /** The window's title: the villager's own name, else the one the client's trader shows. */
    @Override
    public Object getOwner() {
        return this.villager.hasCustomName() ? this.villager.getStatus() : new ErrorDetail(MessageStrings.strings[689], new Object[0]);
    }

    /** The trading window's slots over the player's inventory, with the villager as trader. */
    @Override
    public SlotManager resolve(EntityView view, Player2 player) {
        return new BoardScreen(view, this.villager, this.villager.world);
    }
}
