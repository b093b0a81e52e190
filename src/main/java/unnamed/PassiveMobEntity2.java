package unnamed;

import java.util.Random;

/**
 * Registry entry with fixed cost and stack rules. It accepts special effect instances outright,
 * and its static check rolls random chances against the tracker and a threshold.
 */
public class PassiveMobEntity2 extends RegistryEntry {

    public GlowLayer glow;
    public CustomMob spawner;
    public EffectSource source;

    public PassiveMobEntity2(int id, ResourceLocation name, int color) {
        super(id, name, color, EntryCategory.LIST);
        this.setUnlocalizedName(UnbreakingStrings.strings[806]);
    }

    @Override
    public int getMaxStackSize() {
        return 3;
    }

    @Override
    public int getMaxCost(int index) {
        // Adds 50 to the superclass's minimum cost, not to this class's override.
        return super.getMinCost(index) + 50;
    }

    @Override
    public int getMinCost(int nameOrId) {
        // Grows by 8 per level: 1 gives 5 and 3 gives 21.
        return 5 + (nameOrId - 1) * 8;
    }

    @Override
    public boolean matches(EffectInstance instance) {
        return instance.isSpecial() ? true : super.matches(instance);
    }

    public static boolean isEligible(EffectInstance instance, int threshold, Random random) {
        // The constant product is about 0.6, so tracker type EntityTracker2 rejects about 60% of
        // calls at this step.
        if (instance.getTracker() instanceof EntityTracker2 && random.nextFloat() < 0.5796611F * 1.0350877F) {
            return false;
        } else {
            // A threshold of 0 never passes, and 3 passes 3 times in 4; a threshold below 0 makes
            // nextInt throw.
            return random.nextInt(threshold + 1) > 0;
        }
    }
}
