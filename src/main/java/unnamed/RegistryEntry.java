package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance registers itself in entries by id and in nameMap by location while it is being
 * constructed, so all entries exist once the static initializer below has run.
 */
public abstract class RegistryEntry {

	/**
	 * The table size is fixed, so every id must fit it; the constructor indexes it without a range
	 * check, and an id outside it throws ArrayIndexOutOfBoundsException.
	 */
	public static RegistryEntry[] entries = new RegistryEntry[0x4100 & ~0x76c7];
	/**
	 * Filled once at the end of the static initializer with the non-null entries in ascending id
	 * order; entries constructed later are not added to it.
	 */
	public static RegistryEntry[] sortedEntries;
	/**
	 * Keys are the ResourceLocation objects passed to the constructor; a second put with an equal
	 * key replaces the earlier entry.
	 */
	public static Map nameMap = Maps.newHashMap();
	public static RegistryEntry defaultEntry;
	public static RegistryEntry fogEntry;
	public static RegistryEntry flagEntry;
	public static RegistryEntry listEntry;
	public static RegistryEntry fallbackEntry;
	public static RegistryEntry BLOCK_ITEM_REGISTRY;
	public static RegistryEntry alphaEntry;
	public static RegistryEntry processEntry;
	public static RegistryEntry cursorEntry;
	public static RegistryEntry healthEntry;
	public static RegistryEntry indexedEntry;
	public static RegistryEntry emoteEntry;
	public static RegistryEntry uuidEntry;
	public static RegistryEntry selectEntry;
	public static RegistryEntry flagEntry2;
	public static RegistryEntry stringEntry;
	public static RegistryEntry packetEntry;

	public static RegistryEntry clickEntry;
	/** The chest armour's entry (7) under the name its own class reads it by. */
	public static RegistryEntry MOB_ENTRY;
	public static RegistryEntry flagMapEntry;
	public static RegistryEntry hostEntry;
	public static RegistryEntry dataEntry;
	public static RegistryEntry codecEntry;

	public static RegistryEntry logEntry;
	public static RegistryEntry lookupEntry;
	public static RegistryEntry emptyEntry;

	public EntryCategory extra;
	public String unlocalizedName;
	public int id;
	public int maxStackSize;
	public IntNbtTag tag;
	public EnumOrdinalMap6 mapping;
	public LogEntryHolder logEntryHolder;
	public KernelFilter kernel;
	public EntryTarget target;

	public String getUnlocalizedName() {
		return MessageStrings.strings[~0x4c10 & 0x77f] + this.unlocalizedName;
	}

	public int getDefaultCount() {
		return 0x1d7 & 0x2821;
	}

	public int getItemDamage() {
		return 0x40a1 & 0x300b;
	}

	public String getDisplayName(int damage) {
		String translated = TextHelper.translate(this.getUnlocalizedName());
		return translated + ClientStrings.STRINGS[0x40d1 & 0x255]
				+ TextHelper.translate(MessageStrings.strings[0x378 & ~0x7c0d] + damage);
	}

	/** Whether the entry goes on the stack; kinds override it under one of these names. */
	public boolean matchesStack(EffectInstance stack) {
		return this.canUse(stack);
	}

	public boolean canUse(EffectInstance stack) { return this.isBlockedBy(stack); }
	public boolean isBlockedBy(EffectInstance stack) { return this.accepts(stack); }
	public boolean accepts(EffectInstance stack) { return this.canAttack(stack); }
	public boolean canAttack(EffectInstance stack) { return this.matches(stack); }
	public boolean matches(EffectInstance stack) {
		return this.extra.check(stack.getItemKey());
	}

	/**
	 * The highest level, as its readers ask it. Each kind overrides it under one of the names below;
	 * each name hands on to the next, so any one override is reached, and the last gives the
	 * constructor's value.
	 */
	public int getMaxLevel() { return this.getMaxStackSize(); }

	/** The next name; the enchanting reads it as the kind's weight (ContainerSlot). */
	public int getMaxStackSize() {
		return this.getDuration();
	}

	public int getDuration() { return this.indexCount(); }
	public int indexCount() { return this.getSize(); }
	public int getSize() { return this.getComponentCount(); }
	public int getComponentCount() { return this.getHeightRange(); }
	public int getHeightRange() { return this.getFootprint(); }
	public int getFootprint() { return this.getPriority(); }
	public int getPriority() { return this.getAttackRange(); }
	public int getAttackRange() {
		return this.maxStackSize;
	}

	/** The highest level, under the names the creative tabs and the loot function read it by. */
	public int getMeta() {
		return this.getMaxLevel();
	}

	public int getMaxDamage() {
		return this.getMaxLevel();
	}

	public RegistryEntry setUnlocalizedName(String name) {
		this.unlocalizedName = name;
		return this;
	}

	/**
	 * Yields null for negative or too large ids and for slots that were never filled.
	 */
	public static RegistryEntry getByNameOrId(int id) {
		return id >= 0 && id < entries.length ? entries[id] : null;
	}

	/**
	 * Yields null when no entry was registered under an equal location.
	 */
	public static RegistryEntry getByName(String name) {
		return (RegistryEntry) nameMap.get(new ResourceLocation(name));
	}

	/**
	 * This is the map's live key view, not a copy.
	 */
	public static Set getKeys() {
		return nameMap.keySet();
	}

	/** Whether the two entries may stand together; kinds override it under one of these names. */
	public boolean matches(RegistryEntry other) {
		return this.isCompatibleWith(other);
	}

	public boolean isCompatibleWith(RegistryEntry other) { return this.isCompatible(other); }

	public boolean isCompatible(RegistryEntry other) { return this.canMerge(other); }
	public boolean canMerge(RegistryEntry other) {
		return this == other? (0x2209 & ~0x6e7d) != 0: (0x2b61 & 1) != 0;
	}

	/**
	 * The entry is stored before any subclass constructor body runs, so subclass fields are still
	 * unset while it sits in the tables.
	 */
	/** An armour entry: which armour it goes on is its own test (ProtectionEnchantment.matches). */
	public RegistryEntry(int id, ResourceLocation location, int maxStackSize, EnchantmentType type) {
		this(id, location, maxStackSize, EntryCategory.GENERAL);
	}

	public RegistryEntry(int id, ResourceLocation location, int maxStackSize, EntryCategory category) {
		this.id = id;
		this.maxStackSize = maxStackSize;
		this.extra = category;
		this.kind = category;
		// Only duplicate ids are rejected; the check comes before the writes so the existing entry
		// stays registered. Duplicate locations are not checked.
		if (entries[id] != null) {
			throw new IllegalArgumentException(MessageStrings.strings[~0x3c90 & 0x236e]);
		} else {
			entries[id] = this;
			nameMap.put(location, this);
		}
	}

	/**
	 * Builds on computeOffset, so a subclass overriding computeOffset also changes this result.
	 */
	// The lowest and highest cost for a level under the names the enchanting table reads.
	public int getCost(int level) { return this.computeOffset(level); }

	public int getCostMax(int level) { return this.computeTotal(level); }

	/** The lowest level; the enchant command takes levels from here to getMaxLevel. */
	public int getMinLevel() {
		return 1;
	}

	/** Whether the kind may be put on the stack, under the name the enchant command calls. */
	public boolean canInteract(EffectInstance stack) {
		return this.canUse(stack);
	}

	/** The registered names, which the enchant command completes. */
	public static Set getEntries() {
		return getKeys();
	}

	public int computeTotal(int level) {
		return this.getMaxDamage(level);
	}

	// The highest cost for a level, under the names the kinds override it by; the last adds to the lowest.
	public int getMaxDamage(int level) { return this.getMaxCost(level); }
	public int getMaxCost(int level) { return this.offsetTime(level); }
	public int offsetTime(int level) { return this.offsetIndex(level); }
	public int offsetIndex(int level) { return this.adjustIndex(level); }
	public int adjustIndex(int level) { return this.adjustValue(level); }
	public int adjustValue(int level) { return this.getMinHeight(level); }
	public int getMinHeight(int level) { return this.getItemDamage(level); }
	public int getItemDamage(int level) { return this.getCostForLevel(level); }
	public int getCostForLevel(int level) { return this.getRange(level); }
	public int getRange(int level) { return this.getDamageCost(level); }
	public int getDamageCost(int level) { return this.getMaxHealth(level); }
	public int getMaxHealth(int level) {
		return this.computeOffset(level) + (0x87f & 0x1085);
	}

	/** The lowest cost for a level, under the names the kinds override it by. */
	public int computeOffset(int level) { return this.getMaxStackSize(level); }
	public int getMaxStackSize(int level) { return this.getMinCost(level); }
	public int getMinCost(int level) { return this.scaleTime(level); }
	public int scaleTime(int level) { return this.indexWidth(level); }
	public int indexWidth(int level) { return this.scaleIndex(level); }
	public int scaleIndex(int level) { return this.scaleValue(level); }
	public int scaleValue(int level) { return this.getMaxHeight(level); }
	public int getMaxHeight(int level) { return this.getStackLimit(level); }
	public int getStackLimit(int level) { return this.adjust(level); }
	public int adjust(int level) { return this.getUpgradedValue(level); }
	public int getUpgradedValue(int level) { return this.getValueFor(level); }
	public int getValueFor(int level) { return this.getDamageForLevel(level); }
	public int getDamageForLevel(int level) {
		return (0x4281 & 1) + level * (~0x7fb1 & 0x159b);
	}

	/**
	 * The methods from here on are defaults that subclasses may override; the two void hooks do
	 * nothing here.
	 */
	public float getScale(int xi, ScaleSource source) {
		return 0.0F;
	}

	/** The extra damage at a level against a target of the given kind; none unless a kind overrides it. */
	public float getDamageMultiplier(int level, Target target) {
		return 0.0F;
	}

	/** The hook run on the wearer's attacker; none unless a kind overrides it. */
	public void tickAi(AnimatedEntity user, BaseEntity attacker, int level) {
	}

	/** The hook run when the holder hits a target, under the name the enchantment visitor calls. */
	public void apply(AnimatedEntity user, Entity2 target, int level) {
		this.applyEffect(user, target, level);
	}

	/** The protection a level gives against a damage source; none unless a kind overrides it. */
	public int calcDamageBonus(int level, ItemConfig source) {
		return 0;
	}

	public void applyEffect(AnimatedEntity user, Entity2 target, int level) {
		this.updateTarget(user, target, level);
	}

	public void updateTarget(AnimatedEntity user, Entity2 target, int level) {
	}

	public void applyUpdate(AnimatedEntity user, Entity2 target, int level) {
	}

	public int getCostFor(int level, CostSubject subject) {
		return (0x4c00 & 0x2d8);
	}

	static {
		// This block must come after the declarations of entries and nameMap, because each
		// constructor call writes into both.
		healthEntry = new ProtectionEnchantment(5 & ~0x18cf,
				new ResourceLocation(MessageStrings.strings[0x371 & ~0x140e]),
				0x21a & 0xaa, 0x2040 & 0x4a94);
		processEntry = new ProtectionEnchantment(0x48cb & 0x305,
				new ResourceLocation(MessageStrings.strings[0x5372 & ~0x7c81]),
				5 & ~0x5468, 0x1415 & 0x41);
		flagMapEntry = new ProtectionEnchantment(0x33a & 0x1803,
				new ResourceLocation(MessageStrings.strings[0x23fb & 0xb73]),
				0x54d5 & 0x225, 0x261a & 0x18e7);
		indexedEntry = new ProtectionEnchantment(0x2177 & ~0x69f4,
				new ResourceLocation(MessageStrings.strings[0x376 & 0x1bfc]),
				0x48e & 0x6242, 0x2087 & 0x90b);
		cursorEntry = new ProtectionEnchantment(~0x7ff0 & 0x2404,
				new ResourceLocation(MessageStrings.strings[0x2375 & 0x437f]),
				0xa2d & 0x407, 0x505 & 0x125e);
		BLOCK_ITEM_REGISTRY = new ScaledIntAdapter(0x3205 & 0x8d,
				new ResourceLocation(MessageStrings.strings[0xf76 & 0x376]),
				0x652 & ~0x7ef4);
		lookupEntry = new LevelBlock(0x2916 & 6,
				new ResourceLocation(MessageStrings.strings[0x1377 & ~0x5000]),
				~0x6bf9 & 0x202);
		clickEntry = new MobEntity2(0xb3f & 0x7007,
				new ResourceLocation(MessageStrings.strings[~0x7883 & 0x2b78]),
				1 & ~0x18be);
		MOB_ENTRY = clickEntry;
		logEntry = new RiverWalkEntry(0x2008 & 0x4999,
				new ResourceLocation(MessageStrings.strings[0xbfb & ~0x7c82]),
				0x10e6 & ~0x79ed);
		alphaEntry = new TowerUnit(0x198 & ~0x6fe8,
				new ResourceLocation(MessageStrings.strings[0x77f & ~0x3c05]),
				0x222a & ~0x7ff5, 0x4300 & 0x4b0);
		defaultEntry = new TowerUnit(0x991 & 0x2031,
				new ResourceLocation(MessageStrings.strings[~0x7c84 & 0x17fb]),
				0x1005 & 0x485d, ~0x3cfa & 0xa9);
		selectEntry = new TowerUnit(0x412 & ~0x46e5,
				new ResourceLocation(MessageStrings.strings[0x77d & 0x5bfc]),
				0x435 & 0x4007, 0x602 & 0x4836);
		codecEntry = new CustomFeature(0x181b & ~0x7eec,
				new ResourceLocation(MessageStrings.strings[0x1b7d & 0x477f]),
				0x625 & 0x5005);
		packetEntry = new ScaledSpeedAnimation(~0x5feb & 0xa55,
				new ResourceLocation(MessageStrings.strings[0x3ff & 0x2b7e]),
				~0x7fa9 & 0x6482);
		hostEntry = new CategoryEntry(~0x7ee2 & 0x4c75,
				new ResourceLocation(ClientStrings.STRINGS[0x3ae & 0xb7]),
				~0xa7c & 0x232, EntryCategory.HOST);
		fogEntry = new IndexedRange(0x15a1 & 0x822,
				new ResourceLocation(MessageStrings.strings[0x4f7f & ~0x7c80]),
				0x104a & 0x241b);
		emoteEntry = new ConfigurableRule(0x22f & 0x6821,
				new ResourceLocation(MessageStrings.strings[0x43c2 & 0x384]),
				0x10e1 & 0x6501);
		flagEntry = new PassiveMobEntity2(0x246a & 0x4122,
				new ResourceLocation(MessageStrings.strings[~0x3c5a & 0xb9b]),
				0x200d & 0x4285);
		fallbackEntry = new CategoryEntry(0x623 & 0x1023,
				new ResourceLocation(MessageStrings.strings[0x6782 & 0x1bbe]),
				0x44b6 & 0x3143, EntryCategory.FALLBACK);
		uuidEntry = new TieredModifier(0x4076 & ~0x6d46,
				new ResourceLocation(MessageStrings.strings[~0x7c34 & 0x4387]),
				0x27ea & ~0x6fe1);
		dataEntry = new IndexedSlot2(0x233 & 0x5939,
				new ResourceLocation(EntryStrings.STRINGS[0x3445 & ~0x74ac]),
				0x932 & 0x443);
		flagEntry2 = new StackRegistryEntry(0x72 & 0x14ba,
				new ResourceLocation(EntryStrings.STRINGS[~0x7da8 & 0x277]),
				~0x7bb9 & 0x1102);
		stringEntry = new StringEntry(0x4db3 & ~0x5f88,
				new ResourceLocation(MessageStrings.strings[0x43af & ~0x747b]),
				0x203 & ~0x3bba);
		listEntry = new CategoryEntry(~0x7dc0 & 0x5bd,
				new ResourceLocation(MessageStrings.strings[~0x5c78 & 0x4b85]),
				~0x2939 & 0x2102, EntryCategory.LIST);
		// emptyEntry also uses the LIST category, but through its own class.
		emptyEntry = new KeyedRegistryEntry(0x70bf & 0x33e,
				new ResourceLocation(MessageStrings.strings[~0x7828 & 0x13a6]),
				~0x75bd & 0x48b, EntryCategory.LIST);

		// collect the registered entries without the empty slots
		Object list = Lists.newArrayList();
		RegistryEntry[] source = entries;
		int length = source.length;

		for (int i = 0x2020 & ~0x7eaf; i < length; ++i) {
			RegistryEntry entry = source[i];
			if (entry != null) {
				((List) list).add(entry);
			}
		}

		// The array is sized to the exact count, so it has no null slots.
		sortedEntries = (RegistryEntry[]) ((List) list)
				.toArray(new RegistryEntry[((List) list).size()]);
		values = sortedEntries;

		// The kinds the enchantment helper reads a level of, by the ids they were made with above.
		FOURTH_LEVEL_ENCH = packetEntry;
		SIXTH_LEVEL_ENCH = codecEntry;
		SECOND_ENCH = emoteEntry;
		ENCHANT_PRESENT = lookupEntry;
		LOOT_ENCH = BLOCK_ITEM_REGISTRY;
		ENCH_VALUE = logEntry;
		FIRST_LEVEL_ENCH = fogEntry;
		SECOND_LEVEL_ENCH = fallbackEntry;
		THIRD_LEVEL_ENCH = listEntry;
		FIFTH_LEVEL_ENCH = emptyEntry;
		SEVENTH_LEVEL_ENCH = hostEntry;
	}

	/**
	 * The kinds under the names the enchantment helper reads their levels by: the attacker's
	 * fire (id 20) and knockback (19) kinds, the breaking kind that drops the block itself (33),
	 * the worn kinds for working under water (6), breathing (5) and walking in water (8), and the
	 * held tool's digging speed (32), extra drops (35), fishing luck (61), fishing speed (62) and
	 * mob loot (21) kinds.
	 */
	public static RegistryEntry FOURTH_LEVEL_ENCH, SIXTH_LEVEL_ENCH, SECOND_ENCH, ENCHANT_PRESENT, LOOT_ENCH,
			ENCH_VALUE, FIRST_LEVEL_ENCH, SECOND_LEVEL_ENCH, THIRD_LEVEL_ENCH, FIFTH_LEVEL_ENCH, SEVENTH_LEVEL_ENCH;

	/** Whether an item takes this kind, by the kind's own test (its category; the protections, armour), as the random enchanting tests it. */
	public java.util.function.Predicate<ActionBase> predicate = item -> this.matches(new EffectInstance(item));

	/** The kind's category, under the name the creative tab's book list and the kinds' pairing read. */
	public Object kind;

	/** The registered kinds, as the librarian's enchanted-book trade picks from them. */
	public static RegistryEntry[] values;

	/** The level range under the names the book trade reads. */
	public int getMin() {
		return this.getMinLevel();
	}

	public int getMax() {
		return this.getMaxLevel();
	}
}
