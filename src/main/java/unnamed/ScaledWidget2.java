package unnamed;

/**
 * Model that adds a small box to the head part of its parent model.
 */
public class ScaledWidget2 extends AnimatedLimb {

    public SliderWidget3 stage;
    public LocalizedStringCallable sound;
    public ModeOrdinalMap2 pivot;
    public Animator animator;
    public IntHolder sprite;

    /**
     * The default constructor uses a scale of zero.
     */
    public ScaledWidget2() {
        this(0.0F);
    }

    public ScaledWidget2(float scale) {
        super(0x46 & ~0x7E71, scale);
        // Adds a 4x3x1 box to the head at texture offset 16,16, grown by scale.
        head.setTextureOffset(16, 16).addBox(-2.0F, 0.0F, -9.0F, 4, 3, 1, scale);
        bobHeight = 4.0F;
    }

    /** Takes the pose flags (swing, riding, child) of the model it is drawn over. */
    public void push(AbstractBiome model) {
        if (model instanceof ModelBase base) {
            this.copyFrom(base);
        } else {
            this.copyFrom(model);
        }
    }

}
