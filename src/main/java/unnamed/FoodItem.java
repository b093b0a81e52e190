package unnamed;

import java.util.List;

/**
 * An item that is eaten: how much hunger it fills, its saturation, whether tamed wolves take it,
 * and an optional potion effect that eating it may give.
 */
public class FoodItem extends ActionBase {
    /** Ticks it takes to eat one. */
    public static final int EAT_TICKS = 32;

    public int amount;
    public float saturation;
    public boolean persistent;
    public boolean alwaysEdible;
    public int effectId;
    public int effectDuration;
    public int effectAmplifier;
    public float effectChance;

    public FoodItem(int amount, float saturation, boolean persistent) {
        this.amount = amount;
        this.saturation = saturation;
        this.persistent = persistent;
    }

    public FoodItem(int amount, boolean persistent) {
        this(amount, 0.6F, persistent);
    }

    public int getAmount(EffectInstance stack) {
        return this.amount;
    }

    public float getScore(EffectInstance stack) {
        return this.saturation;
    }

    /** Whether tamed wolves eat it and are healed by it. */
    public boolean isPersistent() {
        return this.persistent;
    }

    public int getMaxCount(EffectInstance stack) {
        return EAT_TICKS;
    }

    /** Eating gives the effect (duration in seconds) with the given chance. */
    public FoodItem setEffect(int id, int duration, int amplifier, float chance) {
        this.effectId = id;
        this.effectDuration = duration;
        this.effectAmplifier = amplifier;
        this.effectChance = chance;
        return this;
    }

    public FoodItem setAlwaysEdible() {
        this.alwaysEdible = true;
        return this;
    }

    /** One is eaten: the stack shrinks and the eater gets what the food gives. */
    public EffectInstance resolve(EffectInstance stack, World4 world, Player2 player) {
        --stack.count;
        initDataWatcher(stack, world, player);
        return stack;
    }

    /** What eating gives, under the other name subclasses override it by. */
    public void initDataWatcher(EffectInstance stack, World4 world, Player2 player) {
        addTooltips(stack, world, player);
    }

    /** Applies the food's potion effect, on the server side, when the roll passes. */
    public void addTooltips(EffectInstance stack, World4 world, Player2 player) {
        if (!world.isRemote && this.effectId > 0 && world.random.nextFloat() < this.effectChance) {
            player.addEffect(new PotionEffect(this.effectId, this.effectDuration * 20, this.effectAmplifier));
        }
    }

    // The item steps under the names the food subclasses override them by; each passes on to
    // ActionBase's.
    @Override
    public Mode kindOf(EffectInstance stack) {
        return getMode(stack);
    }

    public Mode getMode(EffectInstance stack) {
        return super.kindOf(stack);
    }

    @Override
    public boolean hasEffect(EffectInstance stack) {
        return isStacked(stack);
    }

    public boolean isStacked(EffectInstance stack) {
        return super.hasEffect(stack);
    }

    @Override
    public void addVariants(ActionBase item, DropTypes group, List entries) {
        addEntries(item, group, entries);
    }

    public void addEntries(ActionBase item, DropTypes group, List entries) {
        super.addVariants(item, group, entries);
    }

    @Override
    public String buildKey(EffectInstance stack) {
        return getCategory(stack);
    }

    public String getCategory(EffectInstance stack) {
        return super.buildKey(stack);
    }

    @Override
    public String getName(EffectInstance stack) {
        return getDisplayName(stack);
    }

    public String getDisplayName(EffectInstance stack) {
        return super.getName(stack);
    }

    /** The item's key, under the name the fish item builds its variant keys from. */
    public String getPrefix() {
        return getFullName();
    }
}
