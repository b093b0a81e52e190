/*
 * Registry entry for one of three tower variants, chosen by a level from 0 to 2. That level
 * indexes the name, base, step and offset tables, and it also decides the damage multiplier for
 * each target type and whether hits slow air targets.
 */
package unnamed;

public class TowerUnit extends RegistryEntry {

    public int level;

    public WorldSettings owner;


    public ThrottledLogger targetCategory;


    public static String[] names = { UnitStrings.strings[777], CommandStrings.strings[34], CommandStrings.strings[35] };

    /**
     * Every table is indexed by level, so a level outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] baseValues = { 1, 5, 5 };

    public static int[] perLevelSteps = { 11, 8, 8 };

    public static int[] levelOffsets = { 20, 20, 20 };
    public TowerUnit(int id, ResourceLocation registryName, int type, int level) {
        super(id, registryName, type, EntryCategory.DEFAULT);
        this.level = level;
    }

    @Override
    public boolean canMerge(RegistryEntry other) {
        // Returns true for any entry that is not a TowerUnit and false between two TowerUnits.
        return !(other instanceof TowerUnit) ? (~10230 & 16961) != 0 : (16450 & 384) != 0;
    }

    @Override
    public void updateTarget(AnimatedEntity world, Entity2 target, int tier) {
        if (target instanceof AnimatedEntity) {
            AnimatedEntity living = (AnimatedEntity) target;
            // The effect applies only at level 2 and only against air targets.
            if (this.level == (18 & ~32764) && living.getTargetType() == Target.AIR) {
                // The duration is 20 plus a random value from 0 to 10 times tier minus 1, so tier
                // 2 gives 20 to 39; a tier of 0 makes nextInt throw IllegalArgumentException.
                int duration = (22 & ~28395) + world.getRandom().nextInt((24747 & ~28597) * tier);
                // The amplifier evaluates to 3.
                living.addEffect(new PotionEffect(Potion.slowness.id, duration, (3355 & 4099)));
            }
        }
    }

    @Override
    public int getCostForLevel(int upgradesLevel) {
        // For level 0 at upgrade level 3, this gives 23 plus 20, which is 43.
        return getUpgradedValue(upgradesLevel) + levelOffsets[this.level];
    }

    @Override
    public int getUpgradedValue(int upgradesLevel) {
        // The value starts from the base at upgrade level 1 and adds one step for each level above
        // that; level 0 at upgrade level 3 gives 1 + 2 × 11 = 23.
        return baseValues[this.level] + ((upgradesLevel - (3105 & ~32694)) * perLevelSteps[this.level]);
    }

    @Override
    public float getDamageMultiplier(int level, Target target) {
        // Level 0 gives 1.25 per level against any target, level 1 gives 2.5 only against ground
        // targets, and level 2 gives 2.5 only against air targets; every other pairing gives 0.
        return this.level == 0 ? level * (2.375f * 0.5263158f)
                : this.level == (30859 & 81) && target == Target.GROUND ? level * (0.9375f * 2.6666667f)
                : this.level == (~30037 & 5206) && target == Target.AIR ? level * (0.1f * 25.0f) : 0.0f;
    }

    @Override
    public String getUnlocalizedName() {
        return CommandStrings.strings[~18398 & 1705] + names[this.level];
    }

    @Override
    public boolean isBlockedBy(EffectInstance entry) {
        // The constant is nonzero, so any entry whose source is a NodeCostFunction blocks this
        // unit.
        return entry.getSource() instanceof NodeCostFunction ? (28851 & 12339) != 0 : super.isBlockedBy(entry);
    }

    @Override
    public int getFootprint() {
        // The masked constant evaluates to 5.
        return 6981 & 8325;
    }

}
