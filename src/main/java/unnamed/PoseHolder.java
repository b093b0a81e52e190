package unnamed;

/**
 * What the region renderer (ChainRenderer) draws: the shape of a selected region, reached as its
 * node's transform, and the colour the outline is drawn in, sampled as its light.
 */
public class PoseHolder {
    public Vector3Transform transform;
    /** The outline colour as 0xRRGGBB. */
    public int color;

    public PoseHolder getNode() {
        return this;
    }

    public Vector3Transform getTransform() {
        return this.transform;
    }

    public PoseHolder getLight() {
        return this;
    }

    /** The colour at a point of the animation; the outline keeps one colour throughout. */
    public Integer sample(float progress) {
        return this.color;
    }
}
