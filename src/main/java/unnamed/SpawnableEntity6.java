package unnamed;

/** The endermite: a small monster that goes for the nearest player and lives for two minutes unless named. */
public class SpawnableEntity6 extends BaseMob {
    public int lifetime;

    public SpawnableEntity6(World4 world) {
        super(world);
        this.setSize(0.4F, 0.3F);
        this.goalSelector.addGoal(1, new SwimGoal(this));
        this.goalSelector.addGoal(2, new TargetGoal(this, 1.0, false));
        this.goalSelector.addGoal(3, new RandomWanderGoal(this, 1.0));
        this.targetSelector.addGoal(1, new NearestEntityTask(this, Player2.class));
    }

    @Override
    public void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.setAmount(8.0F);
        this.getAttribute(EntityCodec.MOVEMENT_SPEED).setBaseValue(0.25D);
        this.getAttribute(EntityCodec.ATTACK_DAMAGE).setBaseValue(2.0D);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (!this.world.isRemote && !this.hasCustomName() && ++this.lifetime >= 2400) {
            this.setDead();
        }
    }
}
