package unnamed;

/**
 * A posed figure: a living entity whose head, arms, body and legs each hold a pose, three angles in
 * degrees that the model turns its parts by.
 */
public class AnimatedPlayer extends AnimatedEntity {
    public Pose headPose = new Pose(0.0F, 0.0F, 0.0F);
    public Pose bodyPose = new Pose(0.0F, 0.0F, 0.0F);
    public Pose armPose = new Pose(0.0F, 0.0F, 0.0F);
    public Pose torsoPose = new Pose(0.0F, 0.0F, 0.0F);
    public Pose legPose = new Pose(0.0F, 0.0F, 0.0F);
    public Pose footPose = new Pose(0.0F, 0.0F, 0.0F);

    public AnimatedPlayer(World4 world) {
        super(world);
    }

    public Pose getHeadPose() {
        return this.headPose;
    }

    /** The left arm's pose. */
    public Pose getBodyPose() {
        return this.bodyPose;
    }

    /** The right arm's pose. */
    public Pose getArmPose() {
        return this.armPose;
    }

    public Pose getTorsoPose() {
        return this.torsoPose;
    }

    /** The left leg's pose. */
    public Pose getLegPose() {
        return this.legPose;
    }

    /** The right leg's pose. */
    public Pose getFootPose() {
        return this.footPose;
    }

    /** Angles in degrees about the x (columns), y (rows) and z (depth) axes. */
    public static class Pose {
        public float columns;
        public float rows;
        public float depth;

        public Pose(float columns, float rows, float depth) {
            this.columns = columns;
            this.rows = rows;
            this.depth = depth;
        }

        public float getColumns() {
            return this.columns;
        }

        public float getRows() {
            return this.rows;
        }

        public float getDepth() {
            return this.depth;
        }
    }
}
