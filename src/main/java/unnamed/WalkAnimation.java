/*
 * Poses a model for a timed emote by scaling fixed target angles with a factor from 0 to 1. The
 * factor ramps up over a 250 ms hold timer at the start and ramps back down over a 250 ms cooldown
 * once the owner's remaining time fits in that window; in between it stays at 1. setRotationAngles
 * writes body, arm and head angles from this factor, then copies the head onto the hat layer; tick
 * does nothing.
 */
package unnamed;

public class WalkAnimation extends BaseResource
{
    public TimeCurve holdTimer = new TimeCurve(250L);
    public TimeCurve restCooldown;
    public AnimationTrack track;

    public WalkAnimation(int i)
    {
        super(i, StringIdTable.strings[724], new TimeCurve(1000L));
        restCooldown = new TimeCurve(250L);
        // Started here so the ramp-in is measured from construction.
        holdTimer.start();
    }

    @Override
    public void setRotationAngles(Pose pose, AnimatedModel2 model, float player2)
    {
        int angle = 1;
        float scale = 1.0F;
        // While owner elapsed time is still inside the hold window, the factor follows its
        // progress; the cooldown branch is checked only after that.
        if (holdTimer.getWindow() > this.getOwner().getElapsedTime()) {
            scale = holdTimer.getProgress();
        } else if (this.getOwner().getRemainingTime() <= restCooldown.getWindow()) {
            // Started only once, on the first call inside the final window, so its progress keeps
            // advancing on later calls instead of restarting.
            if (!restCooldown.isActive()) {
                restCooldown.start();
            }
            scale = 1.0F - restCooldown.getProgress();
        }
        if (angle != 0) {
            // At factor 1 the targets are about -90 and -35 degrees for body pitch and yaw, and
            // 15, 15 and -110 degrees for right-arm pitch, yaw and roll.
            model.body.pitch = (float) Math.toRadians(1.3939394F * -64.565216F * scale);
            model.body.yaw = (float) Math.toRadians(-16.800001F * 2.0833333F * scale);
            model.rightArm.pitch = (float) Math.toRadians(2.5454545F * 5.892857F * scale);
            model.rightArm.yaw = (float) Math.toRadians(16.818182F * 0.8918919F * scale);
            model.rightArm.roll = (float) Math.toRadians(24.0F * -4.5833335F * scale);
        } else {
            model.rightArm.pitch = (float) Math.toRadians(-51.42857F * 1.75F * scale);
            model.rightArm.yaw = (float) Math.toRadians(3150.0F * 0.011111111F * scale);
            model.body.pitch = (float) Math.toRadians(197.50002F * 0.07594936F * scale);
            model.body.yaw = (float) Math.toRadians(23.333334F * 0.64285713F * scale);
            model.body.roll = (float) Math.toRadians(2.1470587F * 51.23288F * scale);
        }
        float basePitch = pose.baseYaw;
        float baseYaw = pose.targetYaw - pose.currentYaw;
        // The two terms add to base * (1 - factor) + 45 * factor degrees, so the head blends from
        // the pose value to about 45 degrees; yaw works the same way towards about 35 degrees.
        model.head.pitch = (float) Math.toRadians(-basePitch * scale) + (float) Math.toRadians(2.4242425F * 18.5625F * scale + basePitch);
        model.head.yaw = (float) Math.toRadians(-baseYaw * scale) + (float) Math.toRadians(1.2209302F * 28.666666F * (angle != 0 ? 1 : -1) * scale + baseYaw);
        syncHatAndHead(model.hat, model.head);
    }

    /** Turns and places the hat layer exactly as the head, as the other emote animations do. */
    public void syncHatAndHead(ModelPart2 hat, ModelPart2 head)
    {
        // Adding the head-minus-hat difference from the accessors moves each hat value by that
        // gap, which brings it level with the head.
        hat.rotateAngleX += head.angleX() - hat.angleX();
        hat.rotateAngleY += head.angleY() - hat.angleY();
        hat.rotateAngleZ += head.angleZ() - hat.angleZ();
        hat.rotationPointX += head.pointX() - hat.pointX();
        hat.rotationPointY += head.pointY() - hat.pointY();
        hat.rotationPointZ += head.pointZ() - hat.pointZ();
    }

    @Override
    public void tick(Pose pose, float player2)
    {
    }
}
