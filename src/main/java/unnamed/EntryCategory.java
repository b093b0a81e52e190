package unnamed;

/**
 * The category a RegistryEntry is filed under; it says which items the entry may be put on. Several
 * names stand for the weapon category (the entries that use them all go on swords), and two for the bow's
 * (GENERAL is the bow kind's). SPECIAL goes on the diggers as FALLBACK does, a kind of its own
 * (the configurable rule's) that the extra-loot kinds refuse to stand with (EntryKinds.SPECIAL).
 */
public enum EntryCategory {
    DEFAULT, GENERAL, COMBAT, MOB, HOST, LIST, FALLBACK, STANDARD, BOW, SPECIAL;

    /** Whether an item of this kind takes entries of this category. */
    public boolean check(ActionBase item) {
        switch (this) {
            case DEFAULT:
            case COMBAT:
            case HOST:
                return item instanceof ItemWrapper;
            case FALLBACK:
            case SPECIAL:
                return item instanceof BlockPathEvaluator || item instanceof ShovelItem || item instanceof NodeCostFunction;
            case LIST:
                return item instanceof FishingRodItem;
            case GENERAL:
            case BOW:
                return item instanceof HoverAnimationHandler;
            case MOB:
                // Armor slot 1 is the chest piece.
                return item instanceof ArmorItem chest && chest.armorSlot == 1;
            case STANDARD:
                // Armor slot 0 is the helmet.
                return item instanceof ArmorItem helmet && helmet.armorSlot == 0;
            default:
                return true;
        }
    }
}
