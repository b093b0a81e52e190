/*
 * Chooses and blends animation states for one rendered entity. The constructor calls preRender,
 * which binds each named state controller through the owner's batch and name cache. Each
 * renderLiving call runs steer, which compares the entity's position with the one saved on the
 * previous call to choose a moving or idle variant, switches the main state through setCurrent,
 * and then ticks every active controller. renderPart applies the current state, fades out the
 * previous one and layers the child controllers added through addChild; renderLiving drops each
 * child once it finishes. The fields lastX, lastZ, lastY and wasGrounded carry motion data from
 * one steer call to the next.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StateMachine implements RenderHooks {
    public AnimationController attackIdleState;
    public AnimationController idleState;
    public AnimationController walkState;
    /**
     * Held but not read by any method here.
     */
    public ResourceCache mover;
    public AnimationController flyIdleState;
    public AnimationController alertState;
    /**
     * Despite its name, this holds the entity's verticalSpeed from the previous steer call, not a
     * position.
     */
    public double lastY;
    public double lastZ;
    public AnimationController walkOverlayState;
    public AnimationController holdState;
    public double lastX;
    public AnimationController rideState;
    public AnimationController guardState;
    public AiTask resolver;
    /**
     * A controller forced in from outside through renderBlock; while it is set, steer picks it
     * over every other state.
     */
    public AnimationController overrideState;
    public Inventory inventory;
    public AnimationController dyingState;
    /**
     * The state that setCurrent replaced; renderPart fades it out while it is still running.
     */
    public AnimationController previousState;
    public AnimationController sneakIdleState;
    public AnimationController useState;
    public EntityModelRenderer owner;
    /**
     * One-shot layers played on top of the main state; renderLiving removes each one once its
     * isDone reports true.
     */
    public List children;
    public AnimationController flyState;
    public boolean wasGrounded;
    public PhysicsBody physics;
    public AnimationController attackState;
    public AnimationController sneakState;
    public AnimationController swimState;
    public AnimationController attackMoveState;
    public AnimationController deadState;
    /**
     * Set during steer while the HOLD effect branch is active; when it goes from true to false,
     * holdState is reset.
     */
    public boolean facingLocked;
    public AnimationController fallState;
    /**
     * The main state, switched only through setCurrent.
     */
    public AnimationController currentState;
    /**
     * Same pattern as facingLocked, but for the USE_PRIMARY and USE_SECONDARY kinds; clearing it
     * resets useState.
     */
    public boolean pendingReset;
    public AnimationController reverseState;
    public AnimationController rideIdleState;

    public StateMachine(EntityModelRenderer owner) {
        this.children = new ArrayList();
        // lastX and lastZ start at a very large product (about 3.4e38) that renderLiving compares
        // against to detect the first update.
        this.lastX = 8.979673036294512E38 * 0.37894736842105264;
        this.lastZ = 2.5861458344528193E39 * 0.13157894736842105;
        // These masks evaluate to true for wasGrounded and false for facingLocked and
        // pendingReset.
        this.wasGrounded = (0x3109 & ~0x7d9c) != 0;
        this.facingLocked = (0x2018 & ~0x3b9a) != 0;
        this.pendingReset = (0x498 & ~0x5fbb) != 0;
        this.owner = owner;
        // Binds every state controller before the first frame, so steer can run straight after
        // construction.
        this.preRender();
    }

    /**
     * Null is ignored. A controller that is already a child is restarted with prepare but not
     * added a second time, so the list holds no duplicates.
     */
    public void addChild(AnimationController controller) {
        if (controller == null) {
            return;
        } else if (!this.children.contains(controller)) {
            controller.prepare();
            this.children.add(controller);
        } else {
            controller.prepare();
        }
    }

    @Override
    public void renderBlock(AnimationController controller) {
        if (controller != null) {
            this.overrideState = controller;
        } else if (this.overrideState != null) {
            this.overrideState = null;
        }

    }

    @Override
    public void preRender() {
        NameCache names = this.owner.config.names;
        VboBatch batch = this.owner.batch;
        this.idleState = batch.resolveState(this.idleState, names.getEntry(FactorStrings.strings[~0x6ca5 & 0x6b48]), (~0x76ca & 0x2003) != 0);
        this.walkOverlayState = batch.resolveState(this.walkOverlayState, names.getEntry(FactorStrings.strings[0xf59 & 0x4349]), (~0x3fbe & 0x2f) != 0);
        this.walkState = batch.resolveState(this.walkState, names.getEntry(FactorStrings.strings[0x534b & 0x75a]), (0x11 & 0x3207) != 0);
        this.swimState = batch.resolveState(this.swimState, names.getEntry(FactorStrings.strings[0x234b & ~0x3cb4]), (0x4a5 & 0x3149) != 0);
        this.attackMoveState = batch.resolveState(this.attackMoveState, names.getEntry(FactorStrings.strings[~0x7cb3 & 0x534e]), (0x2e31 & 0x4009) != 0);
        this.attackIdleState = batch.resolveState(this.attackIdleState, names.getEntry(FactorStrings.strings[0x636d & 0x34d]), (0x813 & ~0x5ab6) != 0);
        this.sneakState = batch.resolveState(this.sneakState, names.getEntry(FactorStrings.strings[0x3de & 0x334e]), (0x200d & ~0x7f3e) != 0);
        this.sneakIdleState = batch.resolveState(this.sneakIdleState, names.getEntry(FactorStrings.strings[0x74f & ~0x7c90]), (0x4b & 0x44a5) != 0);
        this.flyState = batch.resolveState(this.flyState, names.getEntry(FactorStrings.strings[0x754 & ~0x74a6]), (0x401 & 0x1003) != 0);
        this.flyIdleState = batch.resolveState(this.flyIdleState, names.getEntry(FactorStrings.strings[0x371 & 0x1353]), (~0x3efc & 0x1ca9) != 0);
        this.rideState = batch.resolveState(this.rideState, names.getEntry(FactorStrings.strings[0x35a & 0x4352]), (~0x67fe & 0x2471) != 0);
        this.rideIdleState = batch.resolveState(this.rideIdleState, names.getEntry(FactorStrings.strings[0x357 & 0xf73]), (0x925 & 0x24cb) != 0);
        this.dyingState = batch.resolveState(this.dyingState, names.getEntry(FactorStrings.strings[0x2b55 & 0x3d4]), (~0x7ff7 & 0xa95) != 0);
        this.fallState = batch.resolveState(this.fallState, names.getEntry(FactorStrings.strings[0x1bd5 & 0x375]), (0x2115 & 9) != 0);
        this.deadState = batch.resolveState(this.deadState, names.getEntry(FactorStrings.strings[~0x3ca8 & 0x356]), (0x6011 & ~0x7af6) != 0);
        this.alertState = batch.resolveState(this.alertState, names.getEntry(FactorStrings.strings[0x377 & 0x3d7]), (0x820 & 0x2452) != 0);
        // attackState and guardState take an extra int argument that the other states do not.
        this.attackState = batch.resolveState(this.attackState, names.getEntry(ClientStrings.STRINGS[0xb9 & 0x72b5]), (0x122 & 0x6411) != 0, 0x40e & ~0x673d);
        this.guardState = batch.resolveState(this.guardState, names.getEntry(FactorStrings.strings[~0x4c23 & 0xf58]), (0x1000 & 0x6340) != 0, ~0x6fc4 & 0x83);
        this.reverseState = batch.resolveState(this.reverseState, names.getEntry(FactorStrings.strings[0x4359 & ~0x5c82]), (0x404 & ~0x1df6) != 0);
        this.holdState = batch.resolveState(this.holdState, names.getEntry(FactorStrings.strings[~0x7ca5 & 0x35a]), (0x4507 & 0x1001) != 0);
        this.useState = batch.resolveState(this.useState, names.getEntry(FactorStrings.strings[0x435b & 0x35b]), (1 & 0x4413) != 0);
    }

    /**
     * Picks the main state by checking, in order: override, zero health, dead, sneaking, riding,
     * not flying (attack, fall, swim, walk) and flying. It then updates the hold and use flags and
     * saves this update's motion for the next call.
     */
    public void steer(AnimatedEntity entity) {
        double dx = entity.x - this.lastX;
        double dz = entity.z - this.lastZ;
        // flying is 1 only for a PlayerEntity whose abilities report flying, and 0 otherwise.
        int flying = entity instanceof PlayerEntity && ((PlayerEntity) entity).abilities.flying
                ? 0x28f1 & ~0x2af8 : ~0x7ef0 & 0xc0;
        boolean sneaking = entity.isSneaking();
        // distance per update above which the entity counts as moving
        float threshold = flying != 0 ? 1.2151898F * 0.08229167F
                : sneaking ? 0.008012821F * 3.12F : 0.0024096384F * 4.15F;
        // moving is 0 when both axis deltas are within the threshold and 1 when either exceeds it.
        int moving = !(Math.abs(dx) > threshold) && !(Math.abs(dz) > threshold) ? 0x20a & 0x1800 : 0x2283 & ~0x2fbe;

        // The order of this chain sets precedence: zero health picks dyingState before isDead is
        // checked, and sneaking wins over riding.
        if (this.overrideState != null) {
            this.setCurrent(this.overrideState);
        } else if (entity.getHealth() <= 0.0F) {
            this.setCurrent(this.dyingState);
        } else if (entity.isDead()) {
            this.setCurrent(this.deadState);
        } else if (sneaking) {
            this.setCurrent(moving == 0 ? this.sneakIdleState : this.sneakState);
        } else if (entity.isRiding()) {
            BaseEntity mount = entity.mount;
            // A mount's movement is measured against the saved position, and that position is then
            // replaced by the mount's, so a rider follows the mount's motion rather than its own.
            int mountMoving = !(Math.abs(mount.x - this.lastX) > threshold)
                    && !(Math.abs(mount.z - this.lastZ) > threshold)
                    ? 0x20 & 0xac0 : 0x919 & 0x6427;
            this.lastX = mount.x;
            this.lastZ = mount.z;
            this.setCurrent(mountMoving == 0 ? this.rideIdleState : this.rideState);
        } else if (flying == 0) {
            // The divisor is about 1000, so speed is the horizontal distance rounded to three
            // decimals. For example, dx 0.03 and dz 0.04 give 0.05.
            float speed = (float) (Math.round(Math.sqrt(dx * dx + dz * dz) * (5.0 * 200.0))
                    / (1128.2051282051282 * 0.8863636363636364));
            if (entity.isAttacking()) {
                // The divisor is about 0.065. The sign follows speedX, so attack-move plays
                // backwards when speedX is not positive.
                float scaled = speed / (26.333334F * 0.0024683543F);
                this.setCurrent(moving == 0 ? this.attackIdleState : this.attackMoveState);
                if (this.attackMoveState != null) {
                    this.attackMoveState.setSpeed(entity.speedX > 0.0F ? scaled : -scaled);
                }
            } else if (!entity.onGround && entity.verticalSpeed < 0.0
                    && entity.fallDistance > 1.3043478260869565 * 0.9583333333333334) {
                this.setCurrent(this.fallState);
            } else if (entity.isSwimming() && this.swimState != null) {
                this.setCurrent(this.swimState);
                // Swim speed divides by about 0.281.
                this.swimState.setSpeed(speed / (0.55076F * 0.5102041F));
            } else {
                this.setCurrent(moving == 0 ? this.idleState : this.walkState);
                // The divisor is about 0.216, so a speed of 0.05 gives a playback speed of about
                // 0.23.
                float scaled = speed / (94.0F * 0.0022978724F);
                if (this.walkState != null) {
                    // When speedX is exactly 0, walkState keeps the positive speed while
                    // walkOverlayState gets the negative one, because the two checks use >= and >
                    // respectively.
                    this.walkState.setSpeed(entity.speedX >= 0.0F ? scaled : -scaled);
                }

                if (this.walkOverlayState != null) {
                    this.walkOverlayState.setSpeed(entity.speedX > 0.0F ? scaled : -scaled);
                }
            }

            if (entity.onGround && !this.wasGrounded && !entity.isSwimming()
                    && this.lastY < -2.7857142857142856 * 0.1794871794871795) { }
        } else {
            this.setCurrent(moving == 0 ? this.flyIdleState : this.flyState);
        }

        // Leaving the ground with a vertical speed above about 0.2 clears wasGrounded.
        if (!entity.onGround && this.wasGrounded
                && Math.abs(entity.verticalSpeed) > 0.2804878048780488 * 0.7130434888860453) {
            this.wasGrounded = (~0x1fa & 0x1a0) != 0;
        }

        // Keeps the previous flags so that a change from true to false can be detected after they
        // are recomputed.
        boolean wasHolding = this.facingLocked;
        boolean wasUsing = this.pendingReset;
        EffectInstance effectInstance = entity.getEffect();
        // The hold and use flags are set only while the entity has an effect that is not active
        // and the entity is a player with jump ticks left; every other case clears both.
        if (effectInstance != null && !effectInstance.isActive()) {
            // Only a PlayerEntity has jump ticks; any other entity type takes the branch below.
            if (entity instanceof PlayerEntity && ((PlayerEntity) entity).getJumpTicks() > 0) {
                EffectKind kind = effectInstance.getUseKind();
                if (kind == EffectKind.HOLD) {
                    if (!this.children.contains(this.holdState)) { }

                    this.facingLocked = (~0x77f2 & 0x2d1) != 0;
                } else if (kind == EffectKind.USE_PRIMARY || kind == EffectKind.USE_SECONDARY) {
                    if (!this.children.contains(this.useState)) { }

                    this.pendingReset = (0x601 & ~0x77b6) != 0;
                }
            } else {
                this.facingLocked = (0x4400 & ~0x6ee3) != 0;
                this.pendingReset = (0x4802 & ~0x7f3f) != 0;
            }
        } else {
            this.facingLocked = (0x4040 & 0xa0d) != 0;
            this.pendingReset = (0x1032 & ~0x36ff) != 0;
        }

        // A hold or use animation that just ended is reset so it starts from the beginning next
        // time.
        if (wasHolding && !this.facingLocked && this.holdState != null) {
            this.holdState.reset();
        }

        if (wasUsing && !this.pendingReset && this.useState != null) {
            this.useState.reset();
        }

        if (entity.tickCount == entity.maxTicks - (0xc49 & 0x31)) {
        }

        if (entity.hasTarget && entity.targetDistance == 0.0F && !entity.isDead()) {
        }

        // These saved values are what the next steer call measures movement and landing against.
        this.lastX = entity.x;
        this.lastZ = entity.z;
        this.lastY = entity.verticalSpeed;
        this.wasGrounded = entity.onGround;
    }

    public void setCurrent(AnimationController controller) {
        // Re-selecting the running state or passing null does nothing, so steer can call this on
        // every update without restarting the animation.
        if (this.currentState == controller || controller == null) {
            return;
        }

        // a state with lower priority never replaces the running one
        if (this.currentState != null && controller.speed < this.currentState.speed) {
            return;
        }

        if (this.currentState != null) {
            // The outgoing state is reset but stays as previousState, so renderPart can fade it
            // out.
            this.previousState = this.currentState;
            this.previousState.reset();
        }

        this.currentState = controller;
        this.currentState.prepare();
    }

    @Override
    public void renderPart(JointPalette model, float partialTicks) {
        if (this.currentState != null) {
            this.currentState.applyWithTime(model, partialTicks);
        }

        if (this.previousState != null && this.previousState.isRunning()) {
            // The weight falls as the previous state progresses; at a progress fraction of 0.25 it
            // is blended at 0.75.
            float weight = 1.0F - this.previousState.getProgressFraction(partialTicks);
            this.previousState.applyPose(model, partialTicks, weight);
        }

        Iterator iterator = this.children.iterator();

        while(iterator.hasNext()) {
            AnimationController controller = (AnimationController)iterator.next();
            // Children that are running fade by their own progress, while the others are applied
            // on their own timeline.
            if (controller.isRunning()) {
                controller.applyPose(model, partialTicks, 1.0F - controller.getProgressFraction(partialTicks));
            } else {
                controller.applyWithTime(model, partialTicks);
            }
        }

    }

    @Override
    public void renderLiving(AnimatedEntity entity) {
        // first update: start tracking from the entity's current position
        if (this.lastX == 0.4375 * 7.77788220888066E38) {
            // Seeding from the entity makes the first deltas zero, so the first update does not
            // register as a large jump in movement.
            this.lastX = entity.x;
            this.lastZ = entity.z;
        }

        this.steer(entity);

        if (this.currentState != null) {
            this.currentState.tick();
        }

        if (this.previousState != null) {
            this.previousState.tick();
        }

        Iterator iterator = this.children.iterator();

        while (iterator.hasNext()) {
            AnimationController controller = (AnimationController) iterator.next();
            // A finished child is reset and removed through the iterator, which is safe during the
            // loop, so a later addChild can play it again.
            controller.tick();

            if (controller.isDone()) {
                controller.resetState();
                iterator.remove();
            }
        }
    }
}
