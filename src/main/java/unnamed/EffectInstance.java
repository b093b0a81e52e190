package unnamed;

/**
 * A stack of one item: the item (or the block it places), how many, its damage or meta value and
 * its extra data tag. The fill-in setters and counters beside them (level, delay, lifetime, flags)
 * hold the per-stack values that the item and effect code reads back.
 */
public class EffectInstance {
    /** The empty stack. */
    public static EffectInstance NONE = null;

    public ActionBase item;
    public Block block;
    public RandomLootFunction lootFunction;
    public int count = 1;
    public int damage;
    public CompoundTag tag;
    public String customName;

    public int level;
    public int flags;
    public int delay;
    public int lifetime;
    public int amplifier;
    public int duration;
    public float amount;
    public double fallDistance;
    public EffectInstance child;

    public EffectInstance(ActionBase item) {
        this(item, 1, 0);
    }

    public EffectInstance(ActionBase item, int count) {
        this(item, count, 0);
    }

    public EffectInstance(ActionBase item, int count, int damage) {
        this.item = item;
        this.count = count;
        this.damage = damage;
    }

    public EffectInstance(Block block) {
        this(block, 1, 0);
    }

    public EffectInstance(Block block, int count) {
        this(block, count, 0);
    }

    public EffectInstance(Block block, int count, int damage) {
        this.block = block;
        // The stack holds the block's item form, as recipes, slots and placing compare items.
        this.item = ActionBase.forBlock(block);
        this.count = count;
        this.damage = damage;
    }

    /** A stack of the enchanted book (the loot function's item), which the function then fills in. */
    public EffectInstance(RandomLootFunction lootFunction) {
        this(lootFunction, 1, 0);
        this.lootFunction = lootFunction;
    }

    // ---- the item

    public ActionBase item() {
        return this.item;
    }

    public ActionBase getItem() {
        return this.item;
    }

    public ActionBase getSource() {
        return this.item;
    }

    public ActionBase getType() {
        return this.item;
    }

    public ActionBase getKey() {
        return this.item;
    }

    public ActionBase getItemKey() {
        return this.item;
    }

    public Block getStack() {
        return this.block;
    }

    public Block getEffect() {
        return this.block;
    }

    /** The stack's damage value, as the trades, the maps' data names and the variant names read it. */
    public int getId() {
        return this.damage;
    }

    /** The id of its item. */
    public int getTypeId() {
        return this.item == null ? 0 : ActionBase.getId(this.item);
    }

    public String getName() {
        // the potion item and the spawn egg name their stacks by their own step (describe), as their subtypes need
        return this.hasCustomName() ? this.getCustomName() : (this.item == null ? "" : this.item instanceof ConditionTooltipProvider || this.item instanceof ModifierEffect ? this.item.describe(this) : this.item.getName(this));
    }

    /** The name given it (at an anvil, or by a named entity dropped as an item), which its tag keeps as display.Name. */
    public String getCustomName() {
        return this.customName != null ? this.customName : this.tag.getCompound("display").getString("Name");
    }

    public String getEffectInstanceName() {
        return this.getName();
    }

    public String getDisplayName() {
        return this.getName();
    }

    public boolean hasCustomName() {
        return this.customName != null || this.tag != null && this.tag.getCompound("display").contains("Name");
    }

    // ---- size and damage

    public int getCount() {
        return this.count;
    }

    /** The stack's number (its damage), as a map's update names the map it is for. */
    public int getSize() {
        return this.getMetadata();
    }

    public int getMaxStackSize() {
        return this.item == null ? 64 : this.item.maxCount;
    }

    public boolean isStackable() {
        return this.getMaxStackSize() > 1;
    }

    public boolean isEmpty() {
        return this.count <= 0;
    }

    /** Takes amount items off this stack and returns them as a new stack. */
    public EffectInstance split(int amount) {
        EffectInstance taken = this.copy();
        taken.count = Math.min(amount, this.count);
        this.count -= taken.count;
        return taken;
    }

    public EffectInstance reduce(int amount) {
        return this.split(amount);
    }

    public int getDamage() {
        return this.damage;
    }

    public int getMeta() {
        return this.damage;
    }

    public int getMetadata() {
        return this.damage;
    }

    public int getData() {
        return this.damage;
    }

    public int getVariant() {
        return this.damage;
    }

    public int getState() {
        return this.damage;
    }

    public int getIndex() {
        return this.damage;
    }

    public int getValue() {
        return this.damage;
    }

    public int getSkinId() {
        return this.damage;
    }

    public boolean hasData() {
        return this.damage != 0;
    }

    /** Wears the item by the amount (not a creative player's, nor an item that takes no damage); past its most damage it breaks and one of the stack goes. */
    public void damage(int amount, AnimatedEntity user) {
        if (this.item == null || !this.item.canBeDamaged() || user instanceof Player2 player && player.abilities.isCreativeMode) {
            return;
        }
        // Unbreaking: each point of wear is taken only when its roll says so
        int unbreaking = ParticleHelper.getEnchantmentLevel(RegistryEntry.flagEntry.id, this);
        for (int i = amount; unbreaking > 0 && i > 0; --i) {
            amount -= PassiveMobEntity2.isEligible(this, unbreaking, user == null ? ParticleHelper.random : user.getRNG()) ? 1 : 0;
        }
        this.damage += amount;
        if (this.damage > this.item.getPriority()) {
            --this.count;
            this.damage = 0;
        }
    }

    public void damageItem(int amount, Player2 user) {
        this.damage(amount, user);
    }

    // ---- the data tag

    public CompoundTag getTag() {
        return this.tag;
    }

    public CompoundTag getTags() {
        return this.tag;
    }

    public CompoundTag getNbt() {
        return this.tag;
    }

    public void setTag(CompoundTag tag) {
        this.tag = tag;
    }

    public boolean hasTag() {
        return this.tag != null;
    }

    public boolean hasNbt() {
        return this.tag != null;
    }

    public boolean hasTagData() {
        return this.tag != null;
    }

    public boolean hasProfile() {
        return this.tag != null;
    }

    public boolean hasContext() {
        return this.tag != null;
    }

    public void putTag(String key, ListTag list) {
        if (this.tag == null) {
            this.tag = new CompoundTag();
        }
        this.tag.putList(key, list);
    }

    /** The stack's enchantments: a list of compounds holding an id and a level. */
    public ListTag getTagList() {
        return this.tag == null ? null : this.tag.getList(ClientStrings.STRINGS[585], 10);
    }

    /** Adds an enchantment at the level to the stack's list. */
    public void putEnchant(RegistryEntry enchantment, int level) {
        ListTag list = this.getTagList();
        if (list == null) {
            list = new ListTag();
        }
        CompoundTag entry = new CompoundTag();
        entry.put(ClientStrings.STRINGS[578], (short) enchantment.id);
        entry.put(ClientStrings.STRINGS[591], (short) level);
        list.add(entry);
        this.putTag(ClientStrings.STRINGS[585], list);
        this.level = Math.max(this.level, level);
    }

    /** A stack shows the enchantment glint (and is a rarer kind) once it carries an enchantment. */
    public boolean getEffectFlag() {
        return this.isEnchanted();
    }

    public boolean isActive() {
        return this.count > 0;
    }

    /** Whether the stack has a name for the block it places to take over. */
    public boolean isTicking() {
        return this.hasDisplayName();
    }

    public CompoundTag write(CompoundTag target) {
        target.putString("id", String.valueOf(ActionBase.helper.getKey(this.item)));
        target.putByte("Count", (byte) this.count);
        target.putShort("Damage", (short) this.damage);
        if (this.tag != null) {
            target.put("tag", this.tag);
        }
        return target;
    }

    public CompoundTag writeTo(CompoundTag target) {
        return this.write(target);
    }

    // ---- copying and comparing

    public EffectInstance copy() {
        EffectInstance result = new EffectInstance(this.item, this.count, this.damage);
        result.block = this.block;
        result.tag = this.tag == null ? null : (CompoundTag) this.tag.copy();
        result.customName = this.customName;
        result.level = this.level;
        return result;
    }

    public EffectInstance snapshot() {
        return this.copy();
    }

    public ActionBase build() {
        return this.getItem();
    }

    public boolean canStackWith(EffectInstance other) {
        return stacksWith(this, other);
    }

    /** Whether two stacks hold the same item with the same damage and tag, so they may merge (the block is compared only where a stack has no item form: a stack made from a block holds its item too). */
    public static boolean stacksWith(EffectInstance a, EffectInstance b) {
        return a != null && b != null && a.item == b.item && (a.item != null || a.block == b.block)
                && a.damage == b.damage && (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
    }

    public static boolean isEquivalent(EffectInstance a, EffectInstance b) {
        return a == null ? b == null : b != null && a.count == b.count && stacksWith(a, b);
    }

    public boolean isSameItem(EffectInstance other) {
        return other != null && other.getItem() == this.item;
    }

    // ---- per-stack counters

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** Takes the count off the stack: the item a projectile or boat dispense behaviour spent. */
    public void setFlags(int count) {
        this.splitStack(count);
    }

    public int getDelay() {
        return this.delay;
    }

    public boolean hasDelay() {
        return this.delay > 0;
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    /** The damage value, under the name some callers read it by (the lapis slot's dye colour, a skull's kind, map cloning). */
    public int getAmplifier() {
        return this.damage;
    }

    public int getDuration() {
        return this.duration;
    }

    public boolean hasDuration() {
        return this.duration > 0;
    }

    public float getAmount() {
        return this.amount;
    }

    /** A copy of the stack, under the name the fireworks recipe takes it by. */
    public EffectInstance getChild() {
        return this.copy();
    }

    /** A copy of the stack, as the dropper takes it before it moves an item into a container. */
    public EffectInstance getNext() {
        return this.copy();
    }

    /** A copy of the stack, as the shapeless recipe (SlotMatcher) hands out its result. */
    public EffectInstance getNode() {
        return this.copy();
    }

    /** Wears the item (damage), under the name the tools' hit and dig steps call it by. */
    public void apply(int amount, AnimatedEntity user) {
        this.damage(amount, user);
    }

    // ---- values other code keeps on a stack

    public EffectKind kind;
    public Object context;
    public Object handler;
    public Object shape;
    public Object spawnMode;
    public Object registry;
    public Object pathHost;
    public Object rangeLimit;
    public Object tracker;
    public Object names;
    public boolean special;
    public boolean validated;
    public float scale = 1.0F;
    public float speed;
    public float yaw;

    /** The item, under the name the code that compares it with the item list calls. */
    public ActionBase getKind() {
        return this.getItem();
    }

    /** How the stack is held or used, which the player's animation states read. */
    public EffectKind getUseKind() {
        return this.kind;
    }

    /** The item, for the code that checks what kind of item the stack holds. */
    public ActionBase getEntity() {
        return this.item;
    }

    public Object getTracker() {
        return this.tracker;
    }

    public Object getContext() {
        return this.context;
    }

    public Object getHandler() {
        return this.handler;
    }

    public Object getShape() {
        return this.shape;
    }

    public Object getSpawnMode() {
        return this.spawnMode;
    }

    /** The stack's item, as the filled bucket's dispense behaviour reads it (its TargetRegistry). */
    public Object getRegistry() {
        return this.item;
    }

    public Object getPathHost() {
        return this.pathHost;
    }

    public Object getRangeLimit2() {
        return this.rangeLimit;
    }

    public Object getNames() {
        return this.names;
    }

    public int getTier() {
        return this.damage;
    }

    public int getEffectType() {
        return this.damage;
    }

    /** The stack's metadata, as its one caller (the red flower's item names, EntityNameFunction) reads it. */
    public int getEffectId() {
        return this.damage;
    }

    /** Whether the stack wears out (its item's isActive), as the unbreaking kind tests it. */
    public boolean isSpecial() {
        return this.item != null && this.item.isActive();
    }

    public boolean getEyeHeight() {
        return this.special;
    }

    public void validate() {
        this.validated = true;
    }

    /** Wears the item (damage), under the name the sword's hit and dig steps call it by. */
    public void isBlocked(int amount, AnimatedEntity user) {
        this.damage(amount, user);
    }

    public float getScale() {
        return this.scale;
    }

    public float getSpeed() {
        return this.speed;
    }

    public float getYaw() {
        return this.yaw;
    }

    // ---- more of what the item code reads and sets

    /** Formats the attribute amounts in tooltips. */
    public static final java.text.DecimalFormat DECIMAL_FORMAT = new java.text.DecimalFormat("#.###");

    public String displayName;
    public Object color;
    public Object rarity;
    public Object sourceKey;
    public Object origin;
    public int fuelValue;
    public float offsetY;
    public int entityId;
    public Player2 craftedBy;
    public int craftedCount;

    public static boolean canMerge(EffectInstance a, EffectInstance b) {
        return stacksWith(a, b);
    }

    /** Whether the two stacks are for the same target: the same item, ignoring count and tag. */
    public static boolean isSameTarget(EffectInstance a, EffectInstance b) {
        return a == null ? b == null : b != null && a.item == b.item && (a.item != null || a.block == b.block) && a.damage == b.damage;
    }

    /** Reads a stack written by write (or typed in a command's tag, its id a name); null when the tag names no item. */
    public static EffectInstance fromTag(CompoundTag tag) {
        ActionBase item = tag.hasKey("id", 8) ? ActionBase.fromName(tag.getString("id")) : ActionBase.fromId(tag.getInt("id"));
        if (item == null) {
            return null;
        }
        EffectInstance stack = new EffectInstance(item, tag.getInt("Count"), tag.getInt("Damage"));
        if (tag.contains("tag")) {
            stack.tag = tag.getCompound("tag");
        }
        return stack;
    }

    public static EffectInstance load(CompoundTag tag) {
        return fromTag(tag);
    }

    /** Notes who crafted how many of the stack. */
    public void accumulate(World4 world, Player2 player, int amount) {
        this.craftedBy = player;
        this.craftedCount += amount;
        // the player's count of the item crafted (the crafting statistics, by item id)
        int id = ActionBase.getId(this.item);
        if (id >= 0 && id < EntryRegistry.entriesB.length) {
            player.addStat(EntryRegistry.entriesB[id], amount);
        }
    }

    public void applyTo(World4 world, Player2 player, int amount) {
        this.accumulate(world, player, amount);
    }

    public ActionBase getAction() {
        return this.item;
    }

    public ActionBase getRegistryEntry() {
        return this.item;
    }

    /** The item, as the zombie and chicken jockey ask whether it is a golden apple or an egg. */
    public Object getItemKind() {
        return this.item;
    }

    /** The item, as the skeleton asks whether it holds a bow. */
    public Object getMode() {
        return this.item;
    }

    public Object getColor() {
        return this.color;
    }

    public Object getRarity() {
        return this.rarity;
    }

    public Object getSourceKey() {
        return this.sourceKey;
    }

    public Object getOrigin() {
        return this.origin;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getFuelValue() {
        return this.fuelValue;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    /** Takes index items off this stack (the one item a dropper moves into a container). */
    public EffectInstance getInfo(int index) {
        return this.split(index);
    }

    /** The most a stack of this item holds, as the loot tables ask before they put a rolled count in one stack. */
    public int getStackSize() {
        return this.getMaxStackSize();
    }

    public void setId(int id) {
        this.item = ActionBase.fromId(id);
    }

    /** Turns the stack into the item (the dispensed bucket left empty). */
    public void setStatus(ActionBase item) {
        this.item = item;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    // ---- damage

    public int getMaxDamage() {
        return this.item == null ? 0 : this.item.depth;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    /** Sets the damage value, which a map's stack holds as the number of its map. */
    public void setName(int damage) {
        this.setDamage(damage);
    }

    public boolean isDamaged() {
        return this.damage > 0 && this.getMaxDamage() > 0;
    }

    public void setItemDamage(RegistryEntry enchantment, int level) {
        this.putEnchant(enchantment, level);
    }

    /** Wears the item as a use does (the mooshroom's shears), under the name it is called by. */
    public void sendPacket(int amount, Player2 player) {
        this.damageItem(amount, player);
    }

    public EffectInstance splitStack(int amount) {
        return this.split(amount);
    }

    public EffectInstance splitSlot(int amount) {
        return this.split(amount);
    }

    // ---- name, lore, tooltip

    public boolean hasDisplayName() {
        return this.hasCustomName();
    }

    public void setDisplayName(String name) {
        this.displayName = name;
        this.customName = name;
        if (this.tag == null) {
            this.tag = new CompoundTag();
        }
        CompoundTag display = this.tag.getCompound("display");
        display.putString("Name", name);
        this.tag.put("display", display);
    }

    /** Whether the stack has a tag, as the firework's tooltip asks before it reads its lines from it. */
    public boolean hasLore() {
        return this.tag != null;
    }

    public boolean hasTooltip() {
        return this.hasDisplayName();
    }

    /** The lines its tooltip shows the player: its name, its item's lines (a potion's effects), its enchantments, then the lore its tag keeps. */
    public java.util.List<String> getTooltip(ClientPlayer player, boolean advanced) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        lines.add(this.getDisplayName());
        if (this.item != null) {
            this.item.collectParts(this, player, lines, advanced);
        }
        ListTag enchantments = this.getTagList();
        for (int i = 0; enchantments != null && i < enchantments.size(); ++i) {
            RegistryEntry enchantment = RegistryEntry.getByNameOrId(enchantments.getCompound(i).getShort(ClientStrings.STRINGS[578]));
            if (enchantment != null) {
                lines.add(enchantment.getDisplayName(enchantments.getCompound(i).getShort(ClientStrings.STRINGS[591])));
            }
        }
        ListTag lore = this.tag == null ? null : this.tag.getCompound("display").getList("Lore", 8);
        for (int i = 0; lore != null && i < lore.size(); ++i) {
            lines.add(lore.getString(i));
        }
        return lines;
    }

    public CompoundTag getTagHolder() {
        if (this.tag == null) {
            this.tag = new CompoundTag();
        }
        return this.tag;
    }

    /** Whether the stack's tag holds an enchantment (put here, loaded or received). */
    public boolean isEnchanted() {
        ListTag list = this.getTagList();
        return list != null && !list.isEmpty();
    }

    public boolean isHidden() {
        return this.count <= 0;
    }

    /** A one-in-chance draw for the given flag bits. */
    /** Wears the stack by the amount (a dispensed flint and steel); true once it is worn out. */
    public boolean hasFlag(int amount, java.util.Random random) {
        if (this.getMaxDamage() <= 0) {
            return false;
        }
        this.damage += amount;
        return this.damage > this.getMaxDamage();
    }

    /** The stack as a chat argument: its name. */
    public String toDescriptor() {
        return this.getName();
    }
}
