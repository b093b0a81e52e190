package unnamed;

/**
 * Registry entry 8, the boots' entry for moving under water: up to level 3, its level costs run from
 * 10 * level to 15 above that, and it goes on boots only (armour slot 3).
 */
public class RiverWalkEntry extends RegistryEntry {
    public RiverWalkEntry(int id, ResourceLocation location, int weight) {
        super(id, location, weight, EntryCategory.GENERAL);
        this.setUnlocalizedName("depthStrider");
    }

    @Override
    public boolean matches(EffectInstance stack) {
        return stack.getItemKey() instanceof ArmorItem boots && boots.armorSlot == 3;
    }

    @Override
    public int getMaxStackSize() {
        return 3;
    }

    @Override
    public int computeOffset(int level) {
        return level * 10;
    }

    @Override
    public int computeTotal(int level) {
        return this.computeOffset(level) + 15;
    }
}
