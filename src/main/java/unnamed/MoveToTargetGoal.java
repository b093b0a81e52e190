package unnamed;

/**
 * Extends a {@link PositionInterpolator} with movement logic for a {@link ChickenEntity}.
 *
 * @see PositionInterpolator
 */
public class MoveToTargetGoal extends MoveHelper {
    /**
     * The {@link ChickenEntity} this {@link MoveToTargetGoal} is applied to.
     */
    public ChickenEntity mob;

    /**
     * The mobs speed
     */
    public float speed;

    /**
     * The cooldown before another pathfinding update
     */
    public int cooldown;

    /**
     * Whether the cooldown is shortened when it is reset
     */
    public boolean shouldRecalc;

    public TargetEntity target;

    /**
     * Sets {@link #rotation} and marks that there is a target.
     *
     * @param rotation The new rotation of the owner
     */
    public void setTargetX(double rotation) {
        this.rotation = rotation;
        // The mask is nonzero, so this always sets hasTarget to true. update clears it again, so
        // this must be called every tick to keep moving.
        this.hasTarget = (0x00000621 & 0xFFFF57E2) != 0;
    }

    /**
     * Sets the speed at which the owner is moving to {@code speed}, and sets whether
     * the cooldown should be shortened when it is reset.
     *
     * @param speed   The new speed of the owner
     * @param recalculate Whether the cooldown should be shortened or not.
     */
    public void setSpeed(float speed, boolean recalculate) {
        this.speed = speed;
        this.shouldRecalc = recalculate;
    }

    /**
     * Turns the angle current toward target by at most maxStep degrees, the short way round, and
     * gives the result in 0 to 360.
     */
    public float approach(float current, float target, float maxStep) {
        float step = MathUtil.clamp(MathUtil.wrapDegrees(target - current), -maxStep, maxStep);
        float angle = current + step;
        if (angle < 0.0F) {
            angle += 360.0F;
        } else if (angle > 360.0F) {
            angle -= 360.0F;
        }
        return angle;
    }

    /**
     * Updates {@link MoveToTargetGoal}
     */
    @Override
    public void update() {
        // Eases turnSpeed toward speed with a step of 30, then copies the result into
        // prevTurnSpeed and turnRate.
        owner.turnSpeed = approach(owner.turnSpeed, this.speed, 54.827587f * 0.5471698f);
        owner.prevTurnSpeed = owner.turnSpeed;
        owner.turnRate = owner.turnSpeed;

        // Without a target, stop moving forward
        if (!hasTarget) {
            owner.setForwardMotion(0.0f);
        } else {
            // Clear the target flag
            this.hasTarget = (0x00001928 & ~0x00007FEF) != 0;

            // If we can move
            if (owner.canMove) {
                owner.setForward( (float) ( rotation * owner.getAttribute( EntityCodec.WIDE_KIND ).getBaseValue() ) );

                // Post-decrement: a cooldown of N skips N calls and fires on the next one, when it
                // reads 0.
                if (this.cooldown-- <= 0) {
                    this.cooldown = this.mob.rollEggTimer();

                    if (this.shouldRecalc) {
                        // Divides by 3. For example, an eye height of 12 gives a cooldown of 4.
                        this.cooldown /= 0x0000081B & ~0x00002DFC;
                    }
                    this.mob.getNavigation().stop();
                    if (this.mob.isBreeding()) {
                        // The third argument is ((r1 - r2) * 0.2 + 1) * 0.8 with r1 and r2 in [0,
                        // 1), so it lies between 0.64 and 0.96.
                        this.mob.playSound(
                            this.mob.getChickenSound(), this.mob.getRenderScale(),
                            ((this.mob.getRandom()
                            .nextFloat()
                            - this.mob.getRandom()
                            .nextFloat())
                            * (0.18888888f * 1.0588236f) + 1.0f) * (1.7916666f *
                            0.44651166f)
                        );
                    }
                } else {
                    this.mob.strafeInput = this.mob.forwardInput = 0.0f;
                    // Overrides the forward value set just above while the cooldown is still
                    // counting down.
                    owner.setForward(0.0f);
                }

            } else {
                owner.setForward( (float) ( rotation * owner.getAttribute( EntityCodec.WIDE_KIND ).getBaseValue() ) );
            }
        }
    }

    /**
     * Applies {@link MoveToTargetGoal} onto {@code chicken}.
     *
     * @param chicken The {@link ChickenEntity} this {@link MoveToTargetGoal} is applied to
     */
    public MoveToTargetGoal(ChickenEntity chicken) {
        super(chicken);
        this.mob = chicken;
    }
}
