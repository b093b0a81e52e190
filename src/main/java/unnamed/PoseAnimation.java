/*
 * Poses a player model at fixed joint angles and drives a sprite animator on each update, with its
 * texture key and entry name taken from a string table.
 */
package unnamed;

public class PoseAnimation extends AbstractWorldEntry {
    public PathFinder pathFinder;
    public RandomWanderGoal wander;
    public KeyToNameFunction keyToName;

    public SpriteAnimator animator = new SpriteAnimator();

    @Override
    public ResourceLocation initDataWatcher() {
        return new ResourceLocation(FieldStrings.STRINGS[242]);
    }

    /** The pose's texture key, as the base class asks for it. */
    @Override
    public ResourceLocation createHandler() {
        return this.initDataWatcher();
    }

    public PoseAnimation() {
        super(World.DEFAULT, FieldStrings.STRINGS[241]);
    }

    @Override
    public void setupAnimation(AbstractPlayer player, AnimatedModel2 model, float partialTicks) {
        // Every angle is scaled by i, so at 1.0 the right leg's X rotation is -50 × 1.8 = -90
        // degrees, the same as the left leg's.
        float i = 1.0F;
        // The angles depend neither on the player nor on partialTicks, so the pose is the same
        // every frame.
        model.rightArm.rotX = (float) Math.toRadians(-40.0F * i);
        model.head.rotX = (float) Math.toRadians(-40.0F * i);
        model.leftLeg.rotX = (float) Math.toRadians(-90.0F * i);
        model.leftLeg.rotY = (float) Math.toRadians(-20.0F * i);
        model.rightLeg.rotX = (float) Math.toRadians(-50.0F * 1.8F * i);
        model.rightLeg.rotY = (float) Math.toRadians(20.0F * i);
    }

    @Override
    public void updateAnimation(AbstractPlayer player, float partialTicks) {
        // Runs configure on the animator each update, not only once at creation.
        this.animator.configure();
    }
}
