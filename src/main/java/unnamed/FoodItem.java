package unnamed;

import java.util.List;

/**
 * The food item under the name the item registry, the wolf (ChargingEntity) and the golden apple
 * and stew (StackableEntity, SubPanel) use; ExperienceOrb does its work (hunger
 * and saturation, the wolf-food flag, the eating use, feeding the eater, the potion effect eating
 * may give). Below are only the spellings the registry calls and the food kinds override.
 */
public class FoodItem extends ExperienceOrb {

    public FoodItem(int amount, float saturation, boolean persistent) {
        super(amount, saturation, persistent);
    }

    public FoodItem(int amount, boolean persistent) {
        super(amount, persistent);
    }

    /** Used in the air (the step the server calls): eating starts, as the food item's render does. */
    @Override
    public EffectInstance filter(EffectInstance stack, World4 world, Player2 player) {
        return this.render(stack, world, player);
    }

    /** Eating gives the effect (duration in seconds) with the given chance. */
    public FoodItem setEffect(int id, int duration, int amplifier, float chance) {
        this.setValues(id, duration, amplifier, chance);
        return this;
    }

    public FoodItem setAlwaysEdible() {
        this.setIgnoreCollision();
        return this;
    }

    // The hunger it fills (getMaxCount, as the fish kinds give theirs) and its saturation (getScore).
    @Override
    public int getAmount(EffectInstance stack) {
        return getMaxCount(stack);
    }

    public int getMaxCount(EffectInstance stack) {
        return super.getAmount(stack);
    }

    @Override
    public float getVelocity(EffectInstance stack) {
        return getScore(stack);
    }

    public float getScore(EffectInstance stack) {
        return super.getVelocity(stack);
    }

    // What eating gives (ExperienceOrb's spawnDrops), under the names the food kinds override it by.
    @Override
    public void spawnDrops(EffectInstance stack, World4 world, Player2 player) {
        initDataWatcher(stack, world, player);
    }

    public void initDataWatcher(EffectInstance stack, World4 world, Player2 player) {
        addTooltips(stack, world, player);
    }

    public void addTooltips(EffectInstance stack, World4 world, Player2 player) {
        super.spawnDrops(stack, world, player);
    }

    // The item steps under the names the food kinds override them by; each passes on to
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
