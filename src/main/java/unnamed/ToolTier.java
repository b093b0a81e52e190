package unnamed;

/**
 * The material tier of a tool; NONE for an item that is no tool. A tool takes its durability, mining
 * speed, extra damage, enchantability and repair material from its tier.
 */
public enum ToolTier {
    NONE(0, 0, 1.0F, 0.0F, 0),
    WOOD(0, 59, 2.0F, 0.0F, 15),
    STONE(1, 131, 4.0F, 1.0F, 5),
    IRON(2, 250, 6.0F, 2.0F, 14),
    DIAMOND(3, 1561, 8.0F, 3.0F, 10),
    GOLD(0, 32, 12.0F, 0.0F, 22);

    public final int harvestLevel;
    public final int maxUses;
    public final float efficiency;
    public final float damage;
    public final int enchantability;

    ToolTier(int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.efficiency = efficiency;
        this.damage = damage;
        this.enchantability = enchantability;
    }

    /** The hardest blocks the tool can harvest: 0 wood and gold, 1 stone, 2 iron, 3 diamond. */
    public int getHarvestLevel() {
        return this.harvestLevel;
    }

    /** The uses before the tool breaks (its maximum damage). */
    public int getBaseWeight() {
        return this.maxUses;
    }

    /** The mining speed on the blocks the tool is for. */
    public float getDamage() {
        return this.efficiency;
    }

    /** The damage the tier adds to the tool's own attack damage. */
    public float getRange() {
        return this.damage;
    }

    /** The enchantability. */
    public int getWeight() {
        return this.enchantability;
    }

    /** The tier's name, the title a tool of it starts with until its registration names it. */
    public String getTitle() {
        return this.name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The item that repairs the tool in an anvil; none for NONE. */
    public ActionBase getKind() {
        switch (this) {
            case WOOD: return ActionBase.forBlock(Blocks.PLANKS);
            case STONE: return ActionBase.forBlock(Blocks.COBBLESTONE);
            case IRON: return Items.IRON_INGOT;
            case DIAMOND: return Items.DIAMOND;
            case GOLD: return ActionBase.fromId(266);
            default: return null;
        }
    }
}
