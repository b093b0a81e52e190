/*
 * Models an enchantment with five protection kinds, chosen by the constructor's protectionType and
 * stored in level; parallel arrays give each kind's name suffix and cost figures. Static helpers
 * reduce an incoming amount by 15% per enchantment level found for an entity, and calcDamageBonus
 * scales a level-based factor by a kind-specific multiplier when the config qualifies.
 */
package unnamed;

public class ProtectionEnchantment extends RegistryEntry
{
	/**
	 * Indexed by level, so the protection type given to the constructor must be 0 to 4; the cost
	 * arrays below are indexed the same way.
	 */
	public static String[] levelNames = new String[] { StringTable5.strings[0x309],
			StringTable2.strings[0x9C],
			BiomeConstants.strings[0x3A4], BiomeConstants.strings[0x39D],
			StringTable.strings[0x97] };
	/**
	 * For kind 0 a level-3 minimum cost is 1 + 2 * 11 = 23, and getDamageCost adds
	 * damageFactors[0] = 20, giving 43.
	 */
	public static int[] baseCosts = new int[] { 1, 10, 5, 5, 3 };
	public static int[] costIncrements = new int[] { 11, 8, 6, 8, 6 };
	public static int[] damageFactors = new int[] { 20, 12, 10, 12, 15 };

	public int level;
	/** DEFAULT goes on any armour piece, SPECIAL (feather falling) only on boots. */
	public EnchantmentType type = EnchantmentType.DEFAULT;

	@Override
	public boolean matches(EffectInstance stack)
	{
		// Armour slot 3 is the boots.
		return stack.getItemKey() instanceof ArmorItem armor && (this.type == EnchantmentType.DEFAULT || armor.armorSlot == 3);
	}

	/** The knockback an explosion gives, lessened by blast protection, as the explosion reads it. */
	public static double getBlastReduction(Entity2 entity, double amount)
	{
		return calcProtectionDamage(entity, amount);
	}

	@Override
	public String getUnlocalizedName()
	{
		return StringTable.strings[0x96] + levelNames[level];
	}

	@Override
	public int getDamageCost(int damage)
	{
		return getMinCost(damage) + damageFactors[level];
	}

	public static int calcProtection(Entity2 entity, int amount)
	{
		// Reads the level via ParticleHelper for processEntry's id, unlike calcProtectionDamage,
		// which uses indexedEntry; a level of zero or less returns amount unchanged.
		int enchantLevel = ParticleHelper.getMaxLevel(RegistryEntry.processEntry.id,
				entity.getEnchantability());

		if (enchantLevel > 0)
		{
			// Removes 15% per level, rounded down: amount 20 at level 2 loses floor(6.0) = 6 and
			// becomes 14.
			amount -= MathUtils.floorFloat((float) amount * (float) enchantLevel * (1.0F * 0.15F));
		}

		return amount;
	}

	@Override
	public boolean isCompatibleWith(RegistryEntry entry)
	{
		if (entry instanceof ProtectionEnchantment)
		{
			ProtectionEnchantment other = (ProtectionEnchantment) entry;
			// two different protection kinds only combine when one of them is kind 2
			return other.level == level ? false : this.level != 2 && other.level != 2 ? false : true;
		} else
		{
			return super.isCompatibleWith(entry);
		}
	}

	public static double calcProtectionDamage(Entity2 entity, double amount)
	{
		int enchantLevel = ParticleHelper.getMaxLevel(RegistryEntry.indexedEntry.id,
				entity.getEnchantability());

		if (enchantLevel > 0)
		{
			// The float product 0.018987343F * 7.9F is about 0.15, so this matches calcProtection:
			// 10.0 at level 1 loses floor(1.5) = 1 and returns 9.0.
			amount -= (double) MathUtils.floorDouble(amount
					* (double) ((float) enchantLevel * (0.018987343F * 7.9F)));
		}

		return amount;
	}

	@Override
	public int calcDamageBonus(int enchantLevel, ItemConfig config)
	{
		// A visible config gets no bonus for any kind.
		if (config.isVisible())
		{
			return 0;
		} else
		{
			// The divisor evaluates to about 3, so the factor is roughly (6 + L*L) / 3; at L = 4
			// it is about 7.33.
			float factor = (float) (6 + enchantLevel * enchantLevel) / (3.3214288F * 0.9032258F);
			// Kind multipliers are about 0.75 (any config), 1.25 (active), 2.5 (SPECIAL_CONFIG
			// only), 1.5 (hidden) and 1.5 (enchantable); with L = 4, kind 0 yields floor(5.5) = 5,
			// and an unmet condition yields 0.
			return this.level == 0 ? MathUtils.floorFloat(factor
					* (0.26966292F * 2.78125F)) : (this.level == 1 && config.isActive() ? MathUtils
					.floorFloat(factor * (0.16666667F * 7.5F)) : (this.level == 2 && config == ItemConfig.SPECIAL_CONFIG ? MathUtils
					.floorFloat(factor * (3.1418917F * 0.79569894F)) : (this.level == 3 && config.isHidden() ? MathUtils
					.floorFloat(factor * (3.625F * 0.41379312F)) : (this.level == 4 && config.isEnchantable() ? MathUtils
					.floorFloat(factor * (0.5F * 3F)) : 0))));
		}
	}

	@Override
	public int getMinCost(int level)
	{
		// Grows linearly from the kind's base cost by its increment for each level beyond the
		// first.
		return baseCosts[this.level] + (level - 1) * costIncrements[this.level];
	}

	@Override
	public int getMaxLevel()
	{
		return 4;
	}

	public ProtectionEnchantment(int rarity, ResourceLocation location, int weight, int protectionType)
	{
		super(rarity, location, weight, EnchantmentType.DEFAULT);
		this.level = protectionType;

		// Only kind 2 switches to SPECIAL; every other kind keeps DEFAULT from the field
		// initialiser.
		if (protectionType == 2)
		{
			this.type = EnchantmentType.SPECIAL;
		}
	}
}
