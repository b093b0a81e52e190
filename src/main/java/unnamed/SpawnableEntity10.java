package unnamed;

/** The wither: a large flying boss of 300 health that goes for the nearest player and is not hurt by fire. */
public class SpawnableEntity10 extends BaseMob {
    public SpawnableEntity10(World4 world) {
        super(world);
        this.setSize(0.9F, 3.5F);
        this.immuneToFire = true;
        this.goalSelector.addGoal(2, new TargetGoal(this, 1.0, false));
        this.goalSelector.addGoal(5, new RandomWanderGoal(this, 1.0));
        this.goalSelector.addGoal(6, new TargetSeekingGoal(this, Player2.class, 8.0F));
        this.targetSelector.addGoal(1, new NearestEntityTask(this, Player2.class));
    }

    @Override
    public void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.setAmount(300.0F);
        this.setHealth(300.0F);
        this.getAttribute(EntityCodec.MOVEMENT_SPEED).setBaseValue(0.6D);
    }
}
