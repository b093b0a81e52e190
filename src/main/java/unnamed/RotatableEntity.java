package unnamed;

/**
 * A player connected to the server as the ban and message commands see it: its address, its
 * connection and the layout its display name is drawn with.
 */
public class RotatableEntity extends Player implements ItemListener {
    /** The player's connection; payloadSource and layout are the same connection under the names the arrow and the scoreboard use. */
    public PlayerNetworkHandler connection;
    public PlayerNetworkHandler payloadSource;
    public PlayerNetworkHandler layout;
    public String address;
    public int age;
    public RotatableEntity(World4 world, com.mojang.authlib.GameProfile profile) {
        super(world, profile);
        // a player's own blow (by hand) is one point; its held item adds its attack modifiers
        this.getAttribute(EntityCodec.ATTACK_DAMAGE).setBaseValue(1.0D);
    }

    /**
     * Attacks the entity with the held item (the use-entity packet's ATTACK): its attack damage, the
     * item's attack modifiers and its enchantments' bonus against the target's kind; a sprint or the
     * knockback enchantment pushes the target, fire aspect sets it alight. On a hit the item wears
     * (its own hit step; a used-up stack goes) and the player tires.
     */
    public void attackTargetEntityWithCurrentItem(Entity2 target) {
        if (target == null || target == this || !target.isAttackable() || target.isDead) {
            return;
        }
        EffectInstance held = this.getEffect();
        // the item's modifiers stand in the attribute while it is read, so strength and weakness scale the item's damage too
        AttributeInstance attack = this.getAttribute(EntityCodec.ATTACK_DAMAGE);
        java.util.Collection<?> weapon = held == null ? java.util.List.of() : held.getItem().createMultimap().get(EntityCodec.ATTACK_DAMAGE.getKey());
        weapon.forEach(modifier -> attack.add((AttributeModifier) modifier));
        float damage = (float) attack.getValue();
        weapon.forEach(modifier -> attack.remove((AttributeModifier) modifier));
        int knockback = ParticleHelper.getSixthLevel(this) + (this.isSprinting() ? 1 : 0);
        if (target instanceof AnimatedEntity living) {
            damage += ParticleHelper.computeWeight(held, living.getTargetType());
        }
        if (!target.attackEntityFrom(ItemConfig.fromHolder(this), damage)) {
            return;
        }
        if (knockback > 0) {
            double yaw = Math.toRadians(this.rotationYaw);
            target.addVelocity(-Math.sin(yaw) * knockback * 0.5D, 0.1D, Math.cos(yaw) * knockback * 0.5D);
            this.motionX *= 0.6D;
            this.motionZ *= 0.6D;
            this.setSprinting(false);
        }
        int fireAspect = ParticleHelper.getFourthLevel(this);
        if (fireAspect > 0) {
            target.setFire(fireAspect * 4);
        }
        this.setLastAttacker(target);
        if (held != null && target instanceof AnimatedEntity living) {
            held.getItem().isBlocked(held, living, this);
            if (held.count <= 0) {
                this.inventory.mainInventory[this.inventory.slot] = null;
            }
        }
        this.addExhaustion(0.3F);
    }

    /** Hands the player its connection (under both of its names). */
    public void setConnection(PlayerNetworkHandler connection) {
        this.connection = this.payloadSource = this.layout = connection;
    }

    public String getAddress() {
        return this.address;
    }

    /** The id of the window the player has open (1 to 100, counting on), as its client names it. */
    public int windowId;

    /** Opens the window of what the player used (a crafting table, a chest, an anvil, a chest cart): its client is told of it (with the size of its inventory, or of the storage a chest's window shows, which the client's copy of the window takes) and sent its items. */
    @Override
    public void interactWith(ResourceProvider provider) {
        super.interactWith(provider);
        if (this.connection != null) {
            this.windowId = this.windowId % 100 + 1;
            this.openContainer.index = this.windowId;
            Object title = provider.getOwner();
            this.connection.addValue(new DataEntry2(this.windowId, provider instanceof WorldTypeFactory ? "minecraft:crafting_table" : provider instanceof SessionFactory ? "minecraft:anvil" : provider.getGuiId(), title instanceof ElementChain chain ? chain : new TextComponent2(provider.getDisplayName()), provider instanceof ChunkData slots ? slots.getSize() : this.openContainer instanceof InventoryContainer chest ? chest.slots.getSize() : 0));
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

    /** A window that opens sends every property of what it shows (the furnace's, the brewing stand's, the beacon's fields), as onItemMoved sends one. */
    @Override
    public void onItemRemoved(SlotManager container, ChunkData data) {
        for (int id = 0; id < data.getFlagCount(); ++id) {
            this.onItemMoved(container, id, data.getField(id));
        }
    }

    /** Puts the player in the game mode; its client is told (the game-state change 3), as its screens and controls follow the mode. */
    @Override
    public void setGameType(GameType type) {
        super.setGameType(type);
        if (this.connection != null) {
            this.connection.addValue(new WeightedValue(3, type.getId()));
        }
    }

    /** Puts the player in the game mode (setGameType), under the name the default-mode command calls. */
    public void process(GameType type) {
        this.setGameType(type);
    }

    /** The player's attributes as the potions' code reaches them (by attribute). */
    public AbstractRegistry2<Measurable, ObjectStore> attributeMap = new AbstractRegistry2<>() {
        @Override
        public ObjectStore createEntry(Measurable attribute) {
            return RotatableEntity.this.getAttribute(attribute);
        }

        @Override
        public ObjectStore getByKey(Measurable attribute) {
            return RotatableEntity.this.getAttribute(attribute);
        }
    };

    /** A new effect: its potion's attribute modifiers apply, and the player and those who see it are told of the effect and of the attributes. */
    @Override
    public void addEffect(PotionEffect effect) {
        super.addEffect(effect);
        Potion potion = Potion.potionsById[effect.potionId];
        if (potion != null) {
            potion.addAttributesModifiersToEntity(this, this.attributeMap, effect.amplifier);
        }
        this.sendToWatchers(new SerialPacket(this.entityId, effect));
        this.sendAttributes();
    }

    /** An effect taken away (the effect command, milk): its potion's modifiers go, and the client is told of the attributes. */
    @Override
    public void removeEffect(int potionId) {
        PotionEffect effect = this.activeEffects.get(potionId);
        super.removeEffect(potionId);
        if (effect != null) {
            this.effectEnded(effect);
        }
    }

    /** The effects that run out in the tick end as removed ones do. */
    @Override
    public void onUpdate() {
        java.util.List<PotionEffect> before = new java.util.ArrayList<>(this.activeEffects.values());
        super.onUpdate();
        for (PotionEffect effect : before) {
            if (this.activeEffects.get(effect.potionId) != effect) {
                this.effectEnded(effect);
            }
        }
    }

    public void effectEnded(PotionEffect effect) {
        Potion potion = Potion.potionsById[effect.potionId];
        if (potion != null) {
            potion.removeAttributesModifiersFromEntity(this, this.attributeMap, effect.amplifier);
        }
        this.sendAttributes();
    }

    /** The attributes the clients keep (maximum health, movement speed), with their modifiers, to the player and those who see it. */
    public void sendAttributes() {
        java.util.List<ObjectStore> watched = new java.util.ArrayList<>();
        for (AttributeInstance attribute : this.attributes.values()) {
            if (attribute.attribute instanceof EntityCodec codec && codec.isDead()) {
                watched.add(attribute);
            }
        }
        this.sendToWatchers(new NamedEntryList(this.entityId, watched));
    }

    /** Gets on the vehicle (or off, null): the player's client and those who see it are told (the attach packet). */
    @Override
    public void mountEntity(Entity2 other) {
        super.mountEntity(other);
        this.sendToWatchers(new AttachData(this, other));
    }

    /** Its client moves the player: a push (a touching entity's) is sent to it as a hit's is. */
    @Override
    public void addVelocity(double x, double y, double z) {
        super.addVelocity(x, y, z);
        this.velocityChanged = true;
    }

    /** The packet to the player and to the players whose clients show it. */
    public void sendToWatchers(Codec packet) {
        if (this.world instanceof Level3 level && level.entityTracker.trackerMap.lookup(this.entityId) != null) {
            level.entityTracker.broadcastToTracker(this, packet);
        } else if (this.connection != null) {
            this.connection.addValue(packet);
        }
    }
}
