package unnamed;

/**
 * The material of an armour piece (EntityTracker2). ACTIVE is leather, the one material whose
 * pieces keep a colour in their tag. Per slot (0 helmet to 3 boots) it gives the protection
 * (getDefault) and the durability (getCost); getValue is its enchantability, getMode its repair item.
 */
public enum TrackerKind {
    ACTIVE(5, new int[] {1, 3, 2, 1}, 15);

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
        return Items.LEATHER;
    }
}
