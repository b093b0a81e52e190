/*
 * Poses the head, hat and body each time setupAnim runs, with all timing kept in three curves.
 * swingController starts once the owner reaches 150 ticks and drives head yaw and pitch and body
 * twist. limbSwing adds a head tilt while the swing runs. secondaryAnim starts when the remaining
 * ticks fit within its duration and blends the pose back out. The hat is synced to the head last.
 */
package unnamed;

public class PoseAnimator extends BaseResource
{
    public TargetFilter bodyPart;

    public EaseOutCurve swingController = new EaseOutCurve(150L);

    public EaseCurveValue limbSwing;

    public float baseAngle = (float) Math.toRadians(45);
    public float pitchAngle = (float) Math.toRadians(-30);
    public float bendFactor = (float) Math.toRadians(-100);

    public EaseOutCurve secondaryAnim = new EaseOutCurve(200L);

    public PoseAnimator(int maxTicks)
    {
        super(maxTicks, FactorStrings.values[553], new ScaledDuration(2000L));
        limbSwing = new EaseCurveValue(300L);
    }

    @Override
    public void tick(Pose Pose, float interpolation)
    {

    }

    @Override
    public void setupAnim(Pose pose, AnimatedModel2 model, float knownFactor)
    {
        // This local shadows the field; the local is the curve's current value, and this.baseAngle
        // is the 45° yaw limit.
        float baseAngle = swingController.getValue();
        if (!swingController.isStarted() && owner.getTicks() >= 150)
        {
            swingController.start();
        }

        // Until the swing has started the model is left untouched.
        if (!swingController.isStarted())
        {
            return;
        }

        // The tilt starts only while the swing runs, before the tilt curve expires, and before the
        // closing blend begins.
        if (swingController.isRunning() && !limbSwing.isExpired() && !secondaryAnim.isStarted())
        {
            limbSwing.start();
        }

        // head angles before this frame's changes, blended back in by the secondary anim
        float origRotY = model.head.rotationY;
        float origRotX = model.head.rotationX;

        // Ten degrees per unit of the tilt curve, so a value of 1 rolls the head −10°.
        model.head.rotationZ = -(float) Math.toRadians(10 * limbSwing.getValue());
        model.hat.rotationZ = -(float) Math.toRadians(10 * limbSwing.getValue());

        model.head.rotationX = baseAngle * (float) Math.toRadians(10) - (float) Math.toRadians(10 * limbSwing.getValue());
        model.hat.rotationX = baseAngle * (float) Math.toRadians(10) - (float) Math.toRadians(10 * limbSwing.getValue());

        // Yaw scales with the curve, so a value of 0.5 gives 22.5°.
        model.head.rotationY = baseAngle * this.baseAngle;
        model.hat.rotationY = baseAngle * this.baseAngle;

        // Once the closing blend starts, the tilt no longer pulls the body pitch.
        model.body.rotationX = baseAngle * pitchAngle - (secondaryAnim.isStarted() ? 0 : (float) Math.toRadians(10 * limbSwing.getValue()));
        model.body.rotationY = baseAngle * bendFactor;

        if (!secondaryAnim.isStarted() && owner.getRemainingTicks() <= secondaryAnim.getDuration())
        {
            secondaryAnim.start();
        }

        if (secondaryAnim.isStarted())
        {
            // With curve value c and secAnim 1, head yaw becomes c·45° − 45° + origRotY, so at c =
            // 1 it returns to origRotY, and body pitch (c − 1)·pitchAngle reaches 0.
            float secAnim = secondaryAnim.getValue();
            model.head.rotationX = origRotX * secAnim;
            model.hat.rotationX = origRotX * secAnim;

            model.head.rotationZ = 0;
            model.hat.rotationZ = 0;

            model.head.rotationY -= (this.baseAngle - origRotY) * secAnim;
            model.hat.rotationY -= (this.baseAngle - origRotY) * secAnim;

            model.body.rotationX -= pitchAngle * secAnim;
            model.body.rotationY -= bendFactor * secAnim;

        }

        // This runs after every head change so the hat matches the head's final pose for this
        // frame.
        syncParts(model.hat, model.head);
    }

    /** Turns and places the first part (the hat layer) exactly as the second (the head). */
    public void syncParts(ModelPart2 hat, ModelPart2 head) {
        hat.rotateAngleX += head.angleX() - hat.angleX();
        hat.rotateAngleY += head.angleY() - hat.angleY();
        hat.rotateAngleZ += head.angleZ() - hat.angleZ();
        hat.rotationPointX += head.pointX() - hat.pointX();
        hat.rotationPointY += head.pointY() - hat.pointY();
        hat.rotationPointZ += head.pointZ() - hat.pointZ();
    }
}
