/*
 * Pose resource that offsets body parts along x in proportion to its owner's progress, then gives
 * the hat layer the head's rotation and rotation point. onUpdate does nothing, so all of the work
 * happens in applyPose.
 */
package unnamed;

import unnamed.AbstractPlayer;

public class LimbAnimator extends BaseResource {

    public LimbAnimator(int i) {
        // Passes the id, a name taken from the shared string table and an EaseCurveValue built
        // with 500L.
        super(i,
              StringGenerator.STRINGS[168],
              new EaseCurveValue(500L));
    }

    @Override
    public void onUpdate(AbstractPlayer player, float ticks) {
    }

    @Override
    public void applyPose(AbstractPlayer player, AnimatedModel2 model, float ticks) {
        // The products here and on the next three lines are about -0.2, -0.2, 0.05 and 0.05. At
        // progress 1 the body and right arm move by -0.2, and the head and hat move by 0.05.
        model.body.x = -0.12619048f * 1.5849056f * this.getOwner().getProgress();
        model.rightArm.x = 1.6363636f * -0.12222222f * this.getOwner().getProgress();
        model.head.x = 1.7592592f * 0.028421054f * this.getOwner().getProgress();
        model.hat.x = 0.48351648f * 0.10340909f * this.getOwner().getProgress();

        // The hat is set to follow the head only after all four x offsets are in place.
        animate(model.hat, model.head);
    }

    /** Turns and places the first part (the hat layer) exactly as the second (the head), as PoseAnimator.syncParts does. */
    public void animate(ModelPart2 hat, ModelPart2 head) {
        // Each line adds the head's value minus the hat's. If the hat is at 0.1 and the head at
        // 0.3, the hat gains 0.2 and reaches 0.3.
        hat.rotateAngleX += head.angleX() - hat.angleX();
        hat.rotateAngleY += head.angleY() - hat.angleY();
        hat.rotateAngleZ += head.angleZ() - hat.angleZ();
        hat.rotationPointX += head.pointX() - hat.pointX();
        hat.rotationPointY += head.pointY() - hat.pointY();
        hat.rotationPointZ += head.pointZ() - hat.pointZ();
    }
}
