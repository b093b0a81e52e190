package unnamed;

/**
 * The magma cube: the slime (ChickenEntity) of the nether, which fire and lava do not hurt. Its renderer
 * draws its columns (the slime's size) stretched by the squish, interpolated between ticks; the dynamic
 * lights read the squish as its weight.
 */
public class WanderingEntity3 extends ChickenEntity {
    public float squish;
    public float prevSquish;
    public float weight;

    public WanderingEntity3(World4 world) {
        super(world);
        this.immuneToFire = true;
    }

    public int getColumns() {
        return this.getAge();
    }

    @Override
    public ChickenEntity createChild() {
        return new WanderingEntity3(this.world);
    }

    /** Magma cream from a cube larger than the smallest; the smallest drops nothing. */
    @Override
    public ActionBase getDropItem() {
        return this.getAge() > 1 ? Items.MAGMA_CREAM : null;
    }

    @Override
    public ParticleType getSpawnPoint() {
        return ParticleType.FLAME;
    }

    @Override
    public void updateAITasks() {
        super.updateAITasks();
        this.prevSquish = this.prevSquishFactor;
        this.squish = this.squishFactor;
        this.weight = this.squishFactor;
    }
}
