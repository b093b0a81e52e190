package unnamed;

/**
 * A creature that chases a target (the golem); it flashes while it closes in.
 */
public class Vehicle extends TameableEntity {
    public Object boundsFactory;
    public TargetProvider targetProvider;
    public boolean flashing;

    public Vehicle(World4 world) {
        super(world);
    }

    public Object getBoundsFactory() {
        return this.boundsFactory;
    }

    /** Where the vehicle finds the mob it chases (its village; getTarget is its attack target, as a mob's). */
    public TargetProvider getVillage() {
        return this.targetProvider;
    }

    public void setFlashing(boolean flashing) {
        this.flashing = flashing;
    }

    /** A golem stays when no player is near. */
    @Override
    public boolean canDespawn() {
        return false;
    }

    // ---- the hooks its kinds override, under their names for the living entity's hooks

    /** Its hurt sound; null plays nothing. */
    public String getDescription() {
        return super.getHurtSound();
    }

    @Override
    public String getHurtSound() {
        return this.getDescription();
    }

    /** Its death sound; null plays nothing. */
    public String getUnlocalizedName() {
        return super.getDeathSound();
    }

    @Override
    public String getDeathSound() {
        return this.getUnlocalizedName();
    }

    /** Sets its attribute values. */
    public void initSounds() {
        super.applyEntityAttributes();
    }

    @Override
    public void applyEntityAttributes() {
        this.initSounds();
    }

    /** Its step sound on the block. */
    public void onSpawn(Vector3 pos, Block block) {
        super.playStepSound(pos, block);
    }

    @Override
    public void playStepSound(Vector3 pos, Block block) {
        this.onSpawn(pos, block);
    }

    /** Drops its loot when it dies. */
    public void tickRandom(boolean recentlyHit, int looting) {
        this.tickEffects(recentlyHit, looting);
    }

    /** Drops its loot when it dies, under the snow golem's spelling. */
    public void tickEffects(boolean recentlyHit, int looting) {
        super.dropFewItems(recentlyHit, looting);
    }

    /** The item it drops. */
    public ActionBase getKind() {
        return super.getDropItem();
    }

    @Override
    public ActionBase getDropItem() {
        return this.getKind();
    }

    @Override
    public void dropFewItems(boolean recentlyHit, int looting) {
        this.tickRandom(recentlyHit, looting);
    }

    /** Hits the target in melee. */
    @Override
    public boolean attackEntity(Entity2 target) {
        return super.attackEntity(target);
    }

    /** Touches the other entity. */
    public void onCollide(Entity2 other) {
        super.collideWith(other);
    }

    @Override
    public void collideWith(Entity2 other) {
        this.onCollide(other);
    }

    /** The air left after a breath under water: one less. */
    public int modifyValue(int air) {
        return air - 1;
    }

    /** Dies of the cause. */
    public void applyDamage(ItemConfig cause) {
        super.onDeath();
    }

    @Override
    public boolean attackEntityFrom(ItemConfig source, float amount) {
        this.deathCause = source;
        return super.attackEntityFrom(source, amount);
    }

    @Override
    public void onDeath() {
        this.applyDamage(this.deathCause);
    }

    /** The last damage it took, which its death passes on. */
    public ItemConfig deathCause;
}
