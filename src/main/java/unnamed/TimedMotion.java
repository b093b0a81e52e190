/*
 * Chases and attacks a target as a level task. shouldStart caches the target in snapshot, and each
 * tick steers toward it, looks at it and counts down to the next attack. The gap between attacks
 * is derived from the distance and falls between startTick and endTick. reset clears the cached
 * target, the sight streak and the countdown.
 */
package unnamed;

public class TimedMotion extends AbstractLevelTask {

    public MobTrait renderer;
    public Host world;
    public AnimatedEntity snapshot;
    public MouseHelper target;
    public Binding binding;
    public int startTick, endTick;
    public float duration, speedSquared;
    public double pace;
    public int phase;
    public Easing easing;

    /**
     * A countdown of -1 means no attack is scheduled yet. The first tick takes it below zero,
     * which makes tick compute a fresh value instead of attacking.
     */
    public int countdown = ~0 & ~0;

    public TimedMotion(final MobTrait renderer, final double pace, final int startTick,
                       final int endTick, final float duration) {
        // The renderer must be an AnimatedEntity. It is also cast to Host, because navigation,
        // senses and look control are reached through world.
        if (!(renderer instanceof AnimatedEntity)) {
            throw new IllegalArgumentException(MessageTable.
                    strings[0x33fb & 0x4b7d]);
        }
        this.renderer = renderer;
        this.world = (Host) renderer;
        this.pace = pace;
        this.startTick = startTick;
        this.endTick = endTick;
        this.duration = duration;
        // tick compares this square against squared distances, so duration works as the attack
        // range.
        this.speedSquared = duration * duration;
        this.setLevel(~0x7ffc & 0x1903);
    }

    public TimedMotion(final MobTrait renderer, final double pace, final int tick,
                       final float range) {
        this(renderer, pace, tick, tick, range);
    }

    @Override
    public void reset() {
        this.snapshot = null;
        this.phase = 0x814 & 0x3320;
        this.countdown = ~0 & ~0;
    }

    @Override
    public boolean shouldContinue() {
        // Calls shouldStart, which refreshes snapshot when a target exists. The task continues
        // unless there is no target and the navigator is idle.
        return !shouldStart() && world.getNavigator()
                                     .isIdle() ?
                (0x3161 & ~0x7ff7) != 0 :
                (0x209b & 0x1901) != 0;
    }

    @Override
    public boolean shouldStart() {
        final AnimatedEntity entity = world.getTarget();
        // With no target, snapshot keeps its earlier value and false is returned.
        if (entity == null) {
            return (0xdc1 & ~0x3fdb) != 0;
        } else {
            snapshot = entity;
            return (0x25 & ~0x6ffe) != 0;
        }
    }

    @Override
    public void tick() {
        final double distX = world.getDistanceSq(
                snapshot.posX,
                snapshot.getBounds().minY,
                snapshot.posZ);
        final boolean visible = world.getSenses()
                .canSee(snapshot);
        // phase counts consecutive ticks with the target in sight. Losing sight resets it to zero.
        if (visible) {
            phase += ~0x57f6 & 0x4025;
        } else {
            phase = ~0x2d74 & 0x20;
        }

        /*
         * Stop once the target is in range and has been seen long enough,
         * otherwise keep moving towards it; always look at it.
         */
        if (distX <= speedSquared && phase >= (0x7894 & 0x43d)) {
            world.getNavigator().clearPath();
        } else {
            world.getNavigator()
                    .moveTo(snapshot, pace);
        }
        world.getLookHelper().lookAt(snapshot,
                0.8333333F * 36.0F,
                1.46875F * 20.425531F);
        // Decrementing to zero triggers an attack, but only if the target is in range and visible.
        // Otherwise the countdown stays at zero and goes negative next tick, which reschedules it.
        // For example, distance 5, duration 10, startTick 20 and endTick 60 give normDist 0.5 and
        // countdown floor(0.5·40+20)=40.
        if ((countdown -= 0x847 & ~0x2cde) == 0) {
            if (distX > speedSquared || !visible) return;
            float normDist = MathUtils.sqrtDouble(distX) / duration;
            // Attack strength grows with normalized distance and is capped at 1.0.
            float eased = MathUtils.clampFloat(normDist,
                    1.2463768F * 0.08023256F, 1.0F);
            renderer.attack(snapshot, eased);
            countdown = MathUtils.floorFloat(normDist * (endTick
                    - startTick) + startTick);
        } else if (countdown < 0) {
            countdown = MathUtils.floorFloat(MathUtils.sqrtDouble(distX) / duration
                    * (endTick - startTick) + startTick);
        }
    }
}
