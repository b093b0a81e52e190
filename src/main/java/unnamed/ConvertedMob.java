package unnamed;

/**
 * The zombie pigman: a zombie (Witch) that a pig struck by lightning becomes. The pig hands on its
 * place, its name and whether its AI is off; the pigman holds a gold sword.
 */
public class ConvertedMob extends Witch {
    /** Ticks of anger left; 0 when calm. */
    public int angerLevel;

    public ConvertedMob(World4 world) {
        super(world);
        // fire does not hurt it, so the zombie's burn by day leaves it unharmed
        this.immuneToFire = true;
        this.targetSelector.addGoal(1, new DecoratedRenderer(this));
    }

    /**
     * Makes the pigman angry at the target, as the hurt-by-target goal (DecoratedRenderer) turns
     * every pigman near a hurt one: it takes the target as its attack target for 400 to 799 ticks.
     */
    public static void setTargetEntity(ConvertedMob entity, AnimatedEntity target) {
        entity.angerLevel = 400 + entity.getRandom().nextInt(400);
        entity.setAttackTarget(target);
    }

    /** None of the zombie's targets: calm until one is hurt, when its hurt-by-target goal turns it and its neighbours on the attacker. */
    @Override
    public void registerGoals() {
    }

    /** Puts the stack in the equipment slot (0 is the hand). */
    public void addSection(int slot, EffectInstance stack) {
        this.setEquipment(slot, stack);
    }

    /** Stands where the pig stood, turned as it was. */
    public void setValue(double x, double y, double z, float yaw, float pitch) {
        this.setLocationAndAngles(x, y, z, yaw, pitch);
    }

    /** Takes the pig's name. */
    public void setTicks(String name) {
        this.setCustomName(name);
    }
}
