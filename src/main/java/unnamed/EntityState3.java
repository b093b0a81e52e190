package unnamed;

/**
 * The wither: a large flying boss of 300 health that goes for the nearest player and is not hurt by
 * fire; its model reads each limb's angle and swing speed, the boss bar its health.
 */
public class EntityState3 extends BaseMob implements FloatSampler {
    public float[] limbAngles = new float[8];
    public float[] limbSpeeds = new float[8];

    public EntityState3(World4 world) {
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

    /** Whether the block is a full, solid cube. */
    public static boolean isSolidBlock(Block block) {
        return block != null && block.isOpaqueCube();
    }

    public float getLimbAngle(int limb) {
        return this.limbAngles[limb];
    }

    public float getLimbSpeed(int limb) {
        return this.limbSpeeds[limb];
    }

    /** The boss bar reads the creature's health out of its maximum, under its name. */
    @Override
    public float getValue() {
        return this.getHealth();
    }

    @Override
    public float getScale() {
        return this.getMaxHealth();
    }

    @Override
    public ElementChain getSlot() {
        return new TextComponent(this.getName());
    }
}
