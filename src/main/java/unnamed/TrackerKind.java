package unnamed;

/**
 * The material of an armour piece (EntityTracker2), in ArmorMaterial's order. ACTIVE is leather, the one material whose
 * pieces keep a colour in their tag. Per slot (0 helmet to 3 boots) it gives the protection
 * (getDefault) and the durability (getCost); getValue is its enchantability, getMode its repair item.
 */
public enum TrackerKind {
    ACTIVE(5, new int[] {1, 3, 2, 1}, 15),
    CHAIN(15, new int[] {2, 5, 4, 1}, 12),
    IRON(15, new int[] {2, 6, 5, 2}, 9),
    GOLD(7, new int[] {2, 5, 3, 1}, 25),
    DIAMOND(33, new int[] {3, 8, 6, 3}, 10);

    /** The durability of each slot before the material's factor. */
    public static int[] baseDurability = new int[] {11, 16, 15, 13};

    public int durabilityFactor;
    public int[] protection;
    public int enchantability;

    TrackerKind(int durabilityFactor, int[] protection, int enchantability) {
        this.durabilityFactor = durabilityFactor;
        this.protection = protection;
        this.enchantability = enchantability;
    }

    public int getCost(int slot) {
        return baseDurability[slot] * this.durabilityFactor;
    }

    public int getDefault(int slot) {
        return this.protection[slot];
    }

    public int getValue() {
        return this.enchantability;
    }

    public ActionBase getMode() {
        switch (this) {
            case ACTIVE: return Items.LEATHER;
            case GOLD: return Items.GOLD_INGOT;
            case DIAMOND: return Items.DIAMOND;
            default: return Items.IRON_INGOT;
        }
    }
}
