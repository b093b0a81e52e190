/*
 * Defines a mob-category registry entry whose AI tick rolls a chance that grows with its int
 * argument. On success it makes the second entity take a rolled amount of damage from a source
 * built from the first entity, and it plays a sound. In either case it damages the effect found
 * for the first entity, with an amount that depends on the roll. Damage and health come from
 * constant formulas, and getMaxHealth builds on the parent's damage formula rather than on this
 * class's override.
 */
package unnamed;

import java.util.Random;

/**
 * Entry that, when {@link #rollChance(int, Random)} succeeds, damages the given
 * entity and plays a sound; it also damages the item found for it.
 */
public class MobEntity2 extends RegistryEntry {

    public ObjectDescriptionTask navigator;
    public ResourceManager brain;
    public CacheSaveTask target;

    public EntryRowFactory sensor;
    public AbstractWorldEntry memory;

    public MobEntity2(int x, ResourceLocation resourceLocation, int i) {
        super(x, resourceLocation, i, EntryCategory.MOB);
        this.setUnlocalizedName(MessageStrings.messages[0xbfe & ~0x1886]);
    }

    @Override
    public int getAttackRange() {
        return 0x8b & 0x4a73;
    }

    /**
     * Above a threshold, base is reduced by a fixed amount; otherwise the result is a fixed value
     * plus a random offset from rng.
     */
    public static int rollVariance(int base, Random rng) {
        return base > (0x102a & 0xc0a) ? base - (0x440a & 0x298a) : (0x3c11 & ~0x3e7a) + rng.nextInt(0x6124 & 0x454);
    }

    @Override
    public int getDamageForLevel(int base) {
        return (0x461b & ~0x66b5) + (0x141f & ~0x77ab) * (base - (0x2121 & ~0x33fe));
    }

    @Override
    public int getMaxHealth(int level) {
        return super.getDamageForLevel(level) + (0x2436 & 0x33);
    }

    @Override
    public boolean canAttack(EffectInstance effect) {
        return effect.getItem() instanceof ArmorItem ? (0x7001 & 0x5ad) != 0 : super.canAttack(effect);
    }

    @Override
    public void tickAi(AnimatedEntity entity, BaseEntity ai, int xx) {
        // The same rng is used by rollChance and then by rollVariance, so their draws are taken in
        // that order.
        Random rng = entity.getRandom();
        EffectInstance effect = ParticleHelper.findEnchantmentFor(RegistryEntry.MOB_ENTRY, entity);
        boolean roll = rollChance(xx, rng);
        if (roll) {
            if (ai != null) {
                ai.attackEntityFrom(ItemConfig.fromItem(entity), rollVariance(xx, rng));
                ai.playSound(SplitPatterns.patterns[0x3b8 & ~0x1545], 0.012820513F * 39.0F, 1.0F);
            }
            if (effect != null) {
                effect.damage(3 & 0x241f, entity);
            }
        } else if (effect != null) {
            effect.damage(0x6809 & 0x1071, entity);
        }
    }

    public static boolean rollChance(int x, Random rng) {
        // A non-positive x decides the result without drawing from rng; otherwise success means a
        // draw below a fixed factor times x.
        if (x <= 0) {
            return (~0x3dbf & 0x410) != 0;
        } else {
            return rng.nextFloat() < 1.8604652F * 0.080625F * x ? (0x591b & 0x281) != 0 : (0x4004 & 0xc00) != 0;
        }
    }

}
