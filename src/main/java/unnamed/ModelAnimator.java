/*
 * A model of two parts, each given a texture offset and a box of fixed size in the constructor;
 * animate() then sets each part to its own fixed angle.
 */
package unnamed;

public class ModelAnimator extends ModelBase
{
    public ModifierEffect modifier;
    public ModelPart2 rightHoverEntity;
    public ModelPart2 leftHoverEntity;

    public ModelAnimator() {
        (this.leftHoverEntity = new ModelPart2(this, 0x6203 & ~0x7bbf, ~0x707d & 0x1030)).setBox(-230.40001F * 0.052083332F, -5.804878F * 2.4117646F, 3.5714285F * -0.28F, 0x5058 & ~0x7cc7, 0x402c & ~0x5c33, ~0x5dfc & 0xa, 0.0F);
        this.rightHoverEntity = new ModelPart2(this, 0x460 & 0x4186, 0x80e & 0x561e);
        this.rightHoverEntity.setBox(-0.04040404F * 24.75F, 0.1923077F * -10.4F, -0.33333334F * 3.0F, 0xc8b & ~0x7ea9, 0x300e & 0x403f, ~0x53d5 & 0x286, 0.0F);
    }
	
	/**
	 * The angles depend on neither time nor entity state, so repeated calls leave the parts
	 * unchanged after the first.
	 */
	public void animate()
    {
        this.leftHoverEntity.setAngle(0.041920733F * 1.4909091F);
        this.rightHoverEntity.setAngle(0.035511363F * 1.76F);
    }

}
