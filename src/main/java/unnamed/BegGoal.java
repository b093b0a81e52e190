package unnamed;

/**
 * The wolf begs: while a player within range holds a bone (before taming) or its food, it keeps
 * the begging flag up and looks at the player, for 40 to 79 ticks at a time.
 */
public class BegGoal extends AbstractLevelTask {
    public ChargingEntity wolf;
    public Player2 player;
    public float range;
    public int timeLeft;

    public BegGoal(ChargingEntity wolf, float range) {
        this.wolf = wolf;
        this.range = range;
        this.setLevel(2);
    }

    @Override
    public boolean isReady() {
        this.player = this.wolf.world.getClosestPlayer(this.wolf, this.range);
        return this.player != null && this.isTempting(this.player);
    }

    @Override
    public boolean isVisible() {
        if (!this.player.isAlive()) {
            return false;
        }
        if (this.wolf.getSortValue(this.player) > this.range * this.range) {
            return false;
        }
        return this.timeLeft > 0 && this.isTempting(this.player);
    }

    @Override
    public void onRelease() {
        this.wolf.setTameFlag(true);
        this.timeLeft = 40 + this.wolf.getRandom().nextInt(40);
    }

    @Override
    public void onReset() {
        this.wolf.setTameFlag(false);
        this.player = null;
    }

    @Override
    public void onUpdate() {
        this.wolf.getLookHelper().spawnParticle(this.player.x, this.player.y + this.player.getHeightOffset(), this.player.z, 10.0F, this.wolf.getPlayerId());
        --this.timeLeft;
    }

    /** A bone tempts an untamed wolf; its food tempts a tamed one. */
    public boolean isTempting(Player2 player) {
        EffectInstance stack = player.getHeldItem();
        if (stack == null) {
            return false;
        }
        return !this.wolf.isTamed() && stack.getItem() == Items.BONE || this.wolf.isPreferredItem(stack);
    }
}
