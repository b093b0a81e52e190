/*
 * Follows an entity each update by copying its position and driving `scale` and `smoothAngle` from
 * its horizontal speed. The animator sets `enabled` once the entity is dead.
 */
package unnamed;

public class PlayerModelAnimator extends AbstractEnabledBase
{
    
    public PoseKind renderer2;
    public AbstractEntity2 model;
    public EffectHolder animator;
    public float smoothAngle;
    public SphereGenerator pose;
    public SpawnEntityAction limbState;
    
    @Override
    public void update() {
        if (this.model.dead) {
            this.enabled = true;
        }
        else {
            this.posX = (float)this.model.posX;
            this.posY = (float)this.model.posY;
            this.posZ = (float)this.model.posZ;
            // horizontal speed of the followed entity
            final float speed = MathUtils.sqrtDouble(this.model.motionX * this.model.motionX + this.model.motionZ * this.model.motionZ);
            // The two constants multiply to a threshold of 0.01. At or below walking-still speeds,
            // both values reset to zero.
            if (speed >= 0.004791666666666667 * 2.0869565217391304) {
                // `smoothAngle` grows by about 0.0025 per update while moving, capped at 1.
                this.smoothAngle = MathUtils.clampFloat(this.smoothAngle + 6.3636365f * 0.00039285712f, 0.0f, 1.0f);
                // Speed is capped at 0.5 and scaled by about 0.7, so `scale` peaks near 0.35.
                this.scale = 0.0f + MathUtils.clampFloat(speed, 0.0f, 0.15625f * 3.2f) * (0.45862067f * 1.5263158f);
            }
            else {
                this.smoothAngle = 0.0f;
                this.scale = 0.0f;
            }
        }
    }
    
    public PlayerModelAnimator(final AbstractEntity2 model) {
        super(new ResourceLocation(BlockRegistry.ENTRIES[93]));
        this.smoothAngle = 0.0f;
        this.model = model;
        this.visible = true;
        this.typeIndex = 0;
    }
}
