package unnamed;

/**
 * One model of a model batch as the model renderer draws it: the skeleton pose it is drawn with
 * (palette); tick brings the pose's joint matrices up to date before the draw.
 */
public class ModelInstance {
    public JointPalette palette;

    public void tick() {
        this.palette.recompute();
        this.palette.updateMatrices();
    }
}
