package unnamed;

/**
 * The horse: an animal a player tames by riding it until its temper gives in; it may carry a chest
 * and, as a plain horse (type 0), wear armour, and it rears up when it throws its rider.
 */
public class ChunkSource2 extends AbstractAerialMob {
    public static final int MAX_TEMPER = 100;

    /** Where its status goes out: itself, as the taming goal calls it. */
    public ChunkSource2 ai = this;
    /** How used to its rider it is, 0 to 100. */
    public int temper;
    /** 0 horse, 1 donkey, 2 mule, 3 zombie horse, 4 skeleton horse. */
    public int type;
    public Player2 tamedBy;
    /** Ticks left of rearing up. */
    public int rearTicks;

    public ChunkSource2(World4 world) {
        super(world);
        this.setSize(1.4F, 1.6F);
        this.goalSelector.addGoal(1, new WanderingTask(this, 1.2));
        this.goalSelector.addGoal(4, new MateGoal(this, 1.0));
        this.goalSelector.addGoal(6, new RandomWanderGoal(this, 0.7));
    }

    /** Its foods (sugar, wheat, an apple, a golden carrot, bread, hay, a golden apple): the health, seconds of a foal's growth and temper each gives. */
    public static final int[][] FOODS = {{1, 1, 3}, {2, 1, 3}, {3, 3, 3}, {4, 3, 5}, {7, 9, 0}, {20, 9, 0}, {10, 12, 10}};

    /**
     * Eats the food held when it does it good (it is hurt, a foal, or untamed with temper to gain), or when it is
     * a golden carrot or apple given to a tamed grown one, which falls in love.
     */
    public boolean eat(Player2 player, EffectInstance held) {
        int food = java.util.Arrays.asList(Items.SUGAR, Items.WHEAT, Items.APPLE, Items.GOLDEN_CARROT, Items.BREAD, ActionBase.forBlock(Blocks.HAY_BALE), Items.GOLDEN_APPLE).indexOf(held.getItem());
        boolean love = food >= 0 && this.tamed && this.getState() == 0 && this.restTicks <= 0 && (food == 3 || food == 6);
        if (food < 0 || !love && this.getHealth() >= this.getMaxHealth() && !this.isChild() && (this.tamed || FOODS[food][2] == 0 || this.temper >= MAX_TEMPER)) {
            return false;
        }
        this.heal(FOODS[food][0]);
        if (this.isChild()) {
            this.adjustTicks(FOODS[food][1], true);
        }
        if (!this.tamed) {
            this.setFood(FOODS[food][2]);
        }
        if (love) {
            this.setTarget(player);
        }
        return true;
    }

    /** A foal. */
    @Override
    public AbstractTrackedEntity copyWith(AbstractTrackedEntity entity) {
        return new ChunkSource2(this.world);
    }

    /** Killed: up to two leather (a zombie horse rotten flesh, a skeleton horse bones), plus up to the looting level more. */
    @Override
    public ActionBase getAction() {
        return this.type == 3 ? Items.ROTTEN_FLESH : this.type == 4 ? Items.BONE : Items.LEATHER;
    }

    public int getFood() {
        return this.temper;
    }

    public int getMaxFood() {
        return MAX_TEMPER;
    }

    /** Raises its temper by the amount: each thrown rider makes the next ride likelier to tame it. */
    public void setFood(int amount) {
        this.temper = Math.max(0, Math.min(this.temper + amount, MAX_TEMPER));
    }

    /** Tamed by the player: it is theirs from now on. */
    public void setTamedBy(Player2 player) {
        this.tamed = true;
        this.tamedBy = player;
    }

    /** Sends its status (7 tamed, 6 thrown the rider) to the watchers. */
    public void sendPacket(Entity2 entity, byte status) {
        this.world.setEntityState(entity, status);
    }

    /** Rears up for a second, standing where it is. */
    public void clearPath() {
        this.rearTicks = 20;
        this.clearPathEntity();
    }

    /** Whether it carries a chest, watched as number 16 so that the client's horse screen gives the chest's slots too. */
    @Override
    public void entityInit() {
        super.entityInit();
        this.dataWatcher.addObject(16, Byte.valueOf((byte) 0));
    }

    public void setChested(boolean chested) {
        this.dataWatcher.updateObject(16, Byte.valueOf((byte) (chested ? 1 : 0)));
    }

    /** Whether it carries a chest. */
    public boolean isHovered() {
        return this.isFlagged();
    }

    /** The same, as the horse's inventory asks before giving the chest's slots. */
    public boolean isFlagged() {
        return this.dataWatcher.getByte(16) != 0;
    }

    /** Whether it can wear armour: only the plain horse. */
    public boolean isPressed() {
        return this.type == 0;
    }

    /** Saddled: a saddle in its first slot, which its rider's steering reads (the saddle item's use asks it first). */
    @Override
    public boolean isEnabled() {
        return this.getInventory().getSlot(0) != null;
    }

    /** The saddle item's use on it puts the saddle in its first slot. */
    @Override
    public void setSaddled(boolean saddled) {
        this.getInventory().setSlot(0, saddled ? new EffectInstance(Items.SADDLE) : null);
    }

    /** What it carries: the saddle (slot 0), the armour (1) and, with a chest, fifteen more. */
    public SlotInventory inventory;

    /** Its inventory, made again (keeping what it held) when a chest is put on. */
    public SlotInventory getInventory() {
        int size = this.isFlagged() ? 17 : 2;
        if (this.inventory == null || this.inventory.getSize() != size) {
            SlotInventory made = new SlotInventory(this.getName(), false, size);
            for (int i = 0; this.inventory != null && i < Math.min(size, this.inventory.getSize()); ++i) {
                made.setSlot(i, this.inventory.getSlot(i));
            }
            this.inventory = made;
        }
        return this.inventory;
    }

    /**
     * A player used the entity (the use-entity packet, INTERACT): a lead takes a mob or lets it go first; a tamed donkey or mule takes the chest
     * held; a horse eats its food when it does it good; a tamed horse lets the held item act first (a name tag names any horse), an untamed one rears at any
     * other item, else a horse no one rides takes the player on; another entity is used as its kind says.
     */
    public static void useEntity(RotatableEntity player, VelocityData packet) {
        Entity2 entity = packet.getEntity(player.world);
        if (packet.velocityType != VelocityType.INTERACT || entity == null) {
            return;
        }
        EffectInstance held = player.inventory.getHeldItem();
        if (entity instanceof Host mob && mob.useLead(player)) {
            return;
        } else if (entity instanceof ChunkSource2 horse) {
            if (horse.tamed && !horse.isFlagged() && (horse.type == 1 || horse.type == 2) && held != null && held.getItem() == ActionBase.forBlock(Blocks.CHEST)) {
                horse.setChested(true);
                horse.tickEffect(player, held);
            } else if (held != null && horse.eat(player, held)) {
                horse.tickEffect(player, held);
            } else if (held != null && (horse.tamed || held.getItem() instanceof NameTagItem) && held.getItem().isAllowed(held, player, horse)) {
                // a used-up stack goes
                if (held.count <= 0) {
                    player.inventory.mainInventory[player.inventory.slot] = null;
                }
            } else if (held != null && !horse.tamed) {
                // an untamed horse takes no rider with an item it does not take: it rears
                horse.clearPath();
            } else if (horse.riddenByEntity == null) {
                player.mountEntity(horse);
            }
        } else if ((entity.interact(player) || held != null && entity instanceof AnimatedEntity living && held.getItem().isAllowed(held, player, living)) && held != null && held.count <= 0 && player.inventory.mainInventory[player.inventory.slot] == held) {
            // the entity's own use (shears worn out on a mooshroom), else the held item's use on it (a saddle, a dye); a used-up stack goes (not what the use put in its place, a cow's milk)
            player.inventory.mainInventory[player.inventory.slot] = null;
        }
    }

    /**
     * Opens its inventory to the player riding it (the inventory key): the horse window
     * (TerrainChunk), which the client is told of with the horse's id so that it opens the horse screen.
     */
    public void openInventory(RotatableEntity player) {
        if (player.connection == null || player.ridingEntity != this) {
            return;
        }
        SlotInventory slots = this.getInventory();
        player.windowId = player.windowId % 100 + 1;
        player.openContainer = new TerrainChunk(player.inventory, slots, this, player);
        player.openContainer.index = player.windowId;
        DataEntry2 open = new DataEntry2(player.windowId, ClientStrings.STRINGS[0x213A & 0x1B6A], new TextComponent2(this.getName()), slots.getSize());
        open.count = this.getEntityId();
        player.connection.addValue(open);
        player.openContainer.addListener(player);
        player.sendWindowItems();
    }

    /** Its kind, temper, chest and what its inventory holds are saved with it. */
    @Override
    public void writeToNBT(CompoundTag tag) {
        super.writeToNBT(tag);
        tag.putInt("Type", this.type);
        tag.putInt("Temper", this.temper);
        tag.putBoolean("Tame", this.tamed);
        tag.putBoolean("ChestedHorse", this.isFlagged());
        ListTag items = new ListTag();
        SlotInventory slots = this.getInventory();
        for (int i = 0; i < slots.getSize(); ++i) {
            if (slots.getSlot(i) != null) {
                CompoundTag item = slots.getSlot(i).write(new CompoundTag());
                item.putByte("Slot", (byte) i);
                items.add(item);
            }
        }
        tag.put("Items", items);
    }

    @Override
    public void readFromNbt(CompoundTag tag) {
        super.readFromNbt(tag);
        this.type = tag.getInt("Type");
        this.temper = tag.getInt("Temper");
        this.tamed = tag.getBoolean("Tame");
        this.setChested(tag.getBoolean("ChestedHorse"));
        ListTag items = tag.getList("Items", 10);
        SlotInventory slots = this.getInventory();
        for (int i = 0; i < items.size(); ++i) {
            int slot = items.getCompound(i).getByte("Slot") & 255;
            if (slot < slots.getSize()) {
                slots.setSlot(slot, EffectInstance.fromTag(items.getCompound(i)));
            }
        }
    }

    @Override
    public void onLivingUpdate() {
        if (this.rearTicks > 0) {
            --this.rearTicks;
            this.clearPathEntity();
        }
        super.onLivingUpdate();
    }
}
