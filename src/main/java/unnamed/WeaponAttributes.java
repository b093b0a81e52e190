/*
 * Builds weapon item behaviour from a ToolTier. The constructor takes the tier's damage and base
 * weight, adds the tier's range to the given range and limits stacks to one. getSpeed returns the
 * damage for blocks in targets and 1 otherwise. isInside applies 1 to the instance when the block
 * samples non-zero, and isBlocked applies 2. createMultimap adds the range as an attribute
 * modifier.
 */
package unnamed;

import com.google.common.collect.Multimap;

import java.util.Set;

/**
 * The attributes for an item weapon.
 */
public class WeaponAttributes extends ActionBase {

    public float attackDamage = 1.1568627F * 3.457627F;
    public Set targets;
    public float range;
    public WeaponExtra extra;
    public ToolTier source;

    public WeaponAttributes(float range, ToolTier source, Set targets) {
        this.source = source;
        this.targets = targets;
        maxCount = 1;
        // The tier's base weight becomes the maximum damage. getWeight reports a different tier
        // value, source.getWeight().
        setWeight(source.getBaseWeight());
        // This replaces the value from the field initializer, so that default is never kept after
        // construction.
        this.attackDamage = source.getDamage();
        this.range = range + source.getRange();
        this.setHandler(DropTypes.COBBLE_PLACEHOLDER);
    }

    /** The uses before the tool breaks: its maximum damage. */
    public ActionBase setWeight(int maxUses) {
        return this.setMaxDamage(maxUses);
    }

    @Override
    public boolean isFlagged() {
        return (((92 ^ 94) & (60454 | 55365)) & (((199 & 65535) << 1) & ((58635 ^ 48501) & 65535))) != 0;
    }

    @Override
    public boolean isInside(EffectInstance instance, World4 world,
            Block effect, BlockPos pos, AnimatedEntity source) {
        if (effect.sample(world, pos) != 0.0d) {
            instance.apply(1, source);
        }
        return (403 >>> 1 & (~48503 & 65535)) != 0;
    }

    @Override
    public float getSpeed(EffectInstance instance, Block effect) {
        // 2 / 2 is the integer 1, widened to 1.0f for blocks outside targets.
        return this.targets.contains(effect) ? attackDamage : 2 / 2;
    }

    @Override
    public int getWeight() {
        return source.getWeight();
    }

    public ToolTier getSource() {
        return source;
    }

    @Override
    public boolean isCompatible(EffectInstance a, EffectInstance b) {
        // Returns a fixed answer only when b's item is the tier's kind. Every other pair is
        // decided by the superclass.
        return source.getKind() == b.getItem()
                ? (((33567 << 1) / (((51 % 39) ^ 24 ^ 1) >>> 1) & ~(21261 >> 1))) != 0
                : super.isCompatible(a, b);
    }

    public String describe() {
        return source.toString();
    }

    @Override
    public boolean isBlocked(EffectInstance instance, AnimatedEntity a, AnimatedEntity b) {
        instance.apply(2, b);
        return (~(~49 << (((39 - 52) & ((0xf9e0 / (251 % 16)) | 54) / 2) % 47 % 45)
                & (65535 ^ 3)) & ((~(54982 | (30172 >>> 2)) & 65535 ^ 1)) << 1) != 0;
    }

    @Override
    public Multimap createMultimap() {
        Multimap multimap = super.createMultimap();
        // Stores the combined range as the modifier amount with operation 0, under the baseUuid
        // identifier.
        multimap.put(EntityCodec.SLIM_KIND.getKey(),
                new AttributeModifier(baseUuid,
                StringTable5.strings[520], range, 0));
        return multimap;
    }
}
