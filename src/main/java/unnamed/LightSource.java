/*
 * Builds a six-part model that is posed from a Sheep entity each frame. render reads getRotation
 * and getBob for the partial tick: the first moves the torso pivot and the second is kept in a
 * field. setBox then copies that field into the torso's X rotation, so render must run before
 * setBox in a frame, or setBox applies the value from the previous call.
 */
package unnamed;

public class LightSource extends AnimatedLimb {
	public LightSource() {
		super(12, 0.0f);
		// Each part takes texture offsets, then setBox gives the box corner, its integer sizes and
		// a final float, and setPosition places the pivot; the four 4x6x4 parts share texture
		// offset 0,16.
		this.torso = new ModelPart2(this, 0, 0);
		this.torso.setBox(-3.0f, -4.0f, -4.0f, 6, 6, 6, 0.6f);
		this.torso.setPosition(0.0f, 6.0f, -8.0f);
		this.leftArm = new ModelPart2(this, 28, 8);
		this.leftArm.setBox(-4.0f, -10.0f, -7.0f, 8, 16, 6, 1.75f);
		this.leftArm.setPosition(0.0f, 5.0f, 2.0f);
		this.rightArm = new ModelPart2(this, 0, 16);
		this.rightArm.setBox(-2.0f, 0.0f, -2.0f, 4, 6, 4, 0.5f);
		this.rightArm.setPosition(-3.0f, 12.0f, 7.0f);
		this.leftLeg = new ModelPart2(this, 0, 16);
		this.leftLeg.setBox(-2.0f, 0.0f, -2.0f, 4, 6, 4, 0.5f);
		this.leftLeg.setPosition(3.0f, 12.0f, 7.0f);
		this.rightLeg = new ModelPart2(this, 0, 16);
		this.rightLeg.setBox(-2.0f, 0.0f, -2.0f, 4, 6, 4, 0.5f);
		this.rightLeg.setPosition(-3.0f, 12.0f, -5.0f);
		this.tail = new ModelPart2(this, 0, 16);
		this.tail.setBox(-2.0f, 0.0f, -2.0f, 4, 6, 4, 0.5f);
		this.tail.setPosition(3.0f, 12.0f, -5.0f);
	}
	
	@Override
	public void render(final AnimatedEntity entity, final float swing, final float swingAmount, final float partialTicks) {
		super.render(entity, swing, swingAmount, partialTicks);
		// Example: a getRotation of 1 moves the pivot Y from 6 to 15, and 0 leaves it at 6.
		this.torso.rotationPointY = 6.0f + ((Sheep) entity).getRotation(partialTicks) * 9.0f;
		// Despite its name, brightness only carries getBob's value from here to setBox.
		this.brightness = ((Sheep) entity).getBob(partialTicks);
	}
	
	@Override
	public void setBox(final float swing, final float swingAmount, final float age, final float yaw, final float pitch, final float scale, final Entity2 entity) {
		super.setBox(swing, swingAmount, age, yaw, pitch, scale, entity);
		// Assigned after super.setBox so this value replaces anything the superclass sets on the
		// torso's X rotation.
		this.torso.rotationX = this.brightness;
	}
	
	public float brightness;

	/** The wool layer's steps: take the body model's swing, riding and child flags, pose, draw. */
	public void bind(AbstractBiome body) {
		// The cast throws ClassCastException if body is not a ModelBase.
		this.copyFrom((ModelBase) body);
	}

	public void update(Sheep entity, float swing, float swingAmount, float partialTicks) {
		this.render(entity, swing, swingAmount, partialTicks);
	}

	public void apply(Sheep entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		// Unlike update, this goes to the seven-argument render overload, which this class does
		// not override.
		this.render(entity, swing, swingAmount, age, yaw, pitch, scale);
	}
}
