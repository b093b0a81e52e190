package unnamed;

/**
 * The rabbit: a small animal of the grass biomes' spawn lists that wanders, flees when hurt, breeds
 * and keeps to the surface of water.
 */
public class RabbitEntity extends AbstractAerialMob {

    public RabbitEntity(World4 world) {
        super(world);
        this.setSize(0.6F, 0.7F);
        this.goalSelector.addGoal(1, new WanderGoal4(this));
        this.goalSelector.addGoal(2, new ValueSyncTask(this, 2.2));
        this.goalSelector.addGoal(3, new MateGoal(this, 0.8));
        this.goalSelector.addGoal(6, new RandomWanderGoal(this, 0.6));
        this.goalSelector.addGoal(11, new TargetSeekingGoal(this, Player2.class, 10.0F));
    }

    /** Three hearts' worth of health (3) and a quick step (0.3). */
    @Override
    public void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.getAttribute(EntityCodec.MAX_HEALTH).setBaseValue(3.0);
        this.getAttribute(EntityCodec.MOVEMENT_SPEED).setBaseValue(0.3);
    }

    /** A young rabbit. */
    @Override
    public AbstractTrackedEntity copyWith(AbstractTrackedEntity entity) {
        return new RabbitEntity(this.world);
    }
}
