/*
 * Poses the model's body and right arm each frame from two 600 ms curves and hands a 5000 ms curve
 * to the superclass. Both parts are scaled by the second curve's progress. While the first curve
 * is not expired, the pose stays raised until the owner's remaining time fits the second curve's
 * window. That curve then starts and lowers the pose. tick does nothing.
 */
package unnamed;

public class HumanoidAnimator extends BaseResource {

    public EaseOutCurve curve = new EaseOutCurve(600L);
    public TimeCurve timeCurve = new TimeCurve(600L);

    public HumanoidAnimator(int interval) {
        super(interval, AnimationStrings.STRINGS[144], new TimeCurve(5000L));

        curve.resume();
    }

    @Override
    public void animate(AbstractPlayer entity, AnimatedModel2 model, float delta) {
        model.body.scale *= this.timeCurve.getProgress();
        model.rightArm.scale *= this.timeCurve.getProgress();

        if (curve.isExpired()) {
            model.body.pitch = (float) Math.toRadians(90.0F * curve.getProgress());
            model.rightArm.pitch = (float) Math.toRadians(-90.0F * curve.getProgress());
        } else {
            if (this.getOwner().getRemainingTime() <= timeCurve.getWindow()) {
                // The curve is resumed only once, on the first frame inside the window, so its
                // progress is not restarted each frame.
                if (!timeCurve.isStarted())
                    timeCurve.resume();

                // max and min only let the pose move downward; at progress 0.5 the body target is
                // 45 degrees.
                model.body.pitch = Math.max(((float) Math.toRadians(90.0F - 90.0F * timeCurve.getProgress())), model.body.pitch);
                model.rightArm.pitch = Math.min(((float) Math.toRadians(-90.0F + 90.0F * timeCurve.getProgress())), model.rightArm.pitch);
            } else {
                model.body.pitch = ((float) Math.toRadians(90.0));
                model.rightArm.pitch = ((float) Math.toRadians(-90.0));
            }
        }
    }

    @Override
    public void tick(AbstractPlayer entity, float delta) {

    }

}
