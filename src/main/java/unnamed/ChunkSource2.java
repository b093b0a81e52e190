package unnamed;

/**
 * The horse: an animal a player tames by riding it until its temper gives in; it may carry a chest
 * and, as a plain horse (type 0), wear armour, and it rears up when it throws its rider.
 */
public class ChunkSource2 extends AbstractAerialMob {
    public static final int MAX_TEMPER = 100;

    /** Where its status goes out: itself, as the taming goal calls it. */
    public ChunkSource2 ai = this;
    /** How used to its rider it is, 0 to 100. */
    public int temper;
    /** 0 horse, 1 donkey, 2 mule, 3 zombie horse, 4 skeleton horse. */
    public int type;
    public boolean chested;
    public Player2 tamedBy;
    /** Ticks left of rearing up. */
    public int rearTicks;

    public ChunkSource2(World4 world) {
        super(world);
        this.setSize(1.4F, 1.6F);
        this.goalSelector.addGoal(1, new WanderingTask(this, 1.2));
        this.goalSelector.addGoal(6, new RandomWanderGoal(this, 0.7));
    }

    /** A foal. */
    @Override
    public AbstractTrackedEntity copyWith(AbstractTrackedEntity entity) {
        return new ChunkSource2(this.world);
    }

    public int getFood() {
        return this.temper;
    }

    public int getMaxFood() {
        return MAX_TEMPER;
    }

    /** Raises its temper by the amount: each thrown rider makes the next ride likelier to tame it. */
    public void setFood(int amount) {
        this.temper = Math.max(0, Math.min(this.temper + amount, MAX_TEMPER));
    }

    /** Tamed by the player: it is theirs from now on. */
    public void setTamedBy(Player2 player) {
        this.tamed = true;
        this.tamedBy = player;
    }

    /** Sends its status (7 tamed, 6 thrown the rider) to the watchers. */
    public void sendPacket(Entity2 entity, byte status) {
        this.world.setEntityState(entity, status);
    }

    /** Rears up for a second, standing where it is. */
    public void clearPath() {
        this.rearTicks = 20;
        this.clearPathEntity();
    }

    /** Whether it carries a chest. */
    public boolean isHovered() {
        return this.chested;
    }

    /** The same, as the horse's inventory asks before giving the chest's slots. */
    public boolean isFlagged() {
        return this.chested;
    }

    /** Whether it can wear armour: only the plain horse. */
    public boolean isPressed() {
        return this.type == 0;
    }

    @Override
    public void onLivingUpdate() {
        if (this.rearTicks > 0) {
            --this.rearTicks;
            this.clearPathEntity();
        }
        super.onLivingUpdate();
    }
}
