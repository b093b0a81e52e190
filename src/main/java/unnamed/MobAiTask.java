/*
 * Runs an attack sequence for a mob that has a living target. onRelease starts the timer at -10
 * and each onUpdate stops navigation, faces the target and advances the timer while the target
 * stays in sight. At zero it stores the target's id via setPathFlags and sends entity state 21. At
 * the mob's path cooldown it deals two hits and drops the target; onReset clears the flags, target
 * and navigation.
 */
package unnamed;

public class MobAiTask extends AbstractLevelTask {
    public Mob entity;
    public ModelRegistry2 world;
    public ResourceCache navigation;
    public TextureDeserializer lookControl;
    public int timer;
    public Slot2 path;
    public TargetFilter target;

    @Override
    public boolean isVisible() {
        // A squared distance above 9.0 means farther than 3 units; a swimming mob passes
        // regardless of distance.
        return super.isVisible() && (this.entity.isSwimming() || this.entity.getDistanceSq(this.entity.getTarget()) > 9.0D);
    }

    @Override
    public void onRelease() {
        // Starting at -10 means ten visible updates pass before the timer reaches 0 and the flags
        // are set.
        this.timer = -10;
        this.entity.getNavigator().stop();
        this.entity.getLookHelper().setLookAt(this.entity.getTarget(), 90.0F, 90.0F);
        this.entity.pathingActive = true;
    }

    @Override
    public void onReset() {
        Mob.setPathFlags(this.entity, 0);
        this.entity.setTarget((AnimatedEntity) null);
        Mob.getNavigation(entity).reset();
    }

    @Override
    public void onUpdate() {
        AnimatedEntity attackTarget = this.entity.getTarget();
        this.entity.getNavigator().stop();
        this.entity.getLookHelper().setLookAt(attackTarget, 90.0F, 90.0F);
        // Losing sight clears the target, so isReady turns false; the timer keeps its value.
        if (!this.entity.canSee(attackTarget)) {
            this.entity.setTarget((AnimatedEntity) null);
        } else {
            ++this.timer;

            // The timer only increases, so this fires once per release.
            if (this.timer == 0) {
                Mob.setPathFlags(this.entity, this.entity.getTarget().getEntityId());
                this.entity.world.setEntityState(this.entity, (byte)21);
            } else if (this.timer >= this.entity.getPathCooldown()) {
                // Base damage is 1, plus 2 on hard difficulty and plus 2 when swimming, so a
                // swimming mob on hard deals 5.
                float f = 1.0F;

                if (this.entity.world.getDifficulty() == Difficulty.HARD) {
                    f += 2.0F;
                }

                if (this.entity.isSwimming()) {
                    f += 2.0F;
                }

                attackTarget.attackEntityFrom(ItemConfig.forEntity(this.entity), f);
                // The second hit's amount comes from the mob's SLIM_KIND attribute value.
                attackTarget.attackEntityFrom(ItemConfig.fromItem(this.entity), (float)this.entity.getAttribute(EntityCodec.SLIM_KIND).getValue());
                this.entity.setTarget((AnimatedEntity) null);
            } else if (this.timer >= 60 && this.timer % 20 == 0) {
                ;
            }

            // The superclass update runs only while the target is visible.
            super.onUpdate();
        }
    }

    public MobAiTask(Mob executioner) {
        this.entity = executioner;
        this.setLevel(3);
    }

    @Override
    public boolean isReady() {
        AnimatedEntity attackTarget = this.entity.getTarget();

        // A null or dead target leaves the task not ready.
        return attackTarget != null && attackTarget.isAlive();
    }
}
