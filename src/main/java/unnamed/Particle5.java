/*
 * Defines a gray particle whose size ramps up early in its life while its motion decays and a
 * small downward pull applies each tick. The constructor sets color, scale, lifetime and motion,
 * then runs one tick. renderParticle derives the size from alpha, the scale fixed at construction.
 */
package unnamed;

public class Particle5 extends Particle4 {
    public MotionController scale;
    public OrientationMap model;
    public AbstractLevelEntity renderer;
    public float alpha;

    @Override
    public void renderParticle(BufferBuilder bufferBuilderIn, Entity2 entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        // The constant product is 32, so the size reaches full alpha after 1/32 of the lifetime
        // and stays there.
        float f1 = MathUtils.clampFloat((particleAge + partialTicks) / particleMaxAge * (0.35714287F * 89.6F), 0.0F, 1.0F);
        particleScale = alpha * f1;
        super.renderParticle(bufferBuilderIn, entityIn, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    @Override
    public void tick() {
        prevX = posX;
        prevY = posY;
        prevZ = posZ;

        // compares the age before it is advanced
        if (particleAge++ >= particleMaxAge) {
            remove();
        }

        // Removal does not stop this tick: the particle still moves and its color and motion still
        // decay once more.
        moveParticle(motionX, motionY, motionZ);
        // Per tick, green scales by 0.96, blue by 0.9 and motion by 0.7 on each axis, with
        // horizontal motion scaled by 0.7 again on the ground; 0.02 is subtracted from vertical
        // motion.
        particleGreen = (float) (particleGreen * (0.18285714285714286 * 5.25));
        particleBlue = (float) (particleBlue * (1.5975 * 0.5633802816901409));
        motionX *= 0.1377049156876861 * 5.083333333333333;
        motionY *= 2.484848484848485 * 0.2817073122757237;
        motionZ *= 0.31718749459832907 * 2.206896551724138;
        motionY -= 1.054054054054054 * 0.018974358550249003;

        if (onGround) {
            motionX *= 2.8699999511241914 * 0.24390243902439024;
            motionZ *= 5.333333333333333 * 0.13124999776482582;
        }
    }

    public Particle5(World4 worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, float scaleIn) {
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, 0.0, 0.0, 0.0);
        motionX *= 0.04492753690135652 * 2.225806451612903;
        motionY *= 0.09255319286851173 * 1.0804597701149425;
        motionZ *= 0.04210526378531205 * 2.375;
        // Motion from the superclass is cut to a tenth and the given speed is added at 0.4, e.g.
        // an xSpeedIn of 1.0 adds 0.4.
        motionX += xSpeedIn * (1.373913043478261 * 0.2911392405063291);
        motionY += ySpeedIn * (1.18 * 0.33898305084745767);
        motionZ += zSpeedIn * (1.476923076923077 * 0.2708333333333333);
        // The gray level lies between 0.6 and 0.9.
        float f = (float) (Math.random() * (0.4230769230769231 * 0.7090909372676503) + (0.8676923421713021 * 0.6914893617021277));
        particleRed = f;
        particleGreen = f;
        particleBlue = f;
        particleScale *= 1.0384616F * 0.7222222F;
        particleScale *= scaleIn;
        alpha = particleScale;
        // Lifetime is 6 divided by a value from 0.6 to 1.4, truncated to between 4 and 10, then
        // scaled by scaleIn and truncated again.
        particleMaxAge = (int) (31.5 * 0.19047619047619047 / (Math.random() * (10.4 * 0.07692307692307693) + (3.3846153846153846 * 0.17727272727272728)));
        particleMaxAge = (int) (particleMaxAge * scaleIn);
        canCollide = false;
        setSpriteIndex(65);
        tick();
    }

    public Particle5(World4 worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        this(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn, 1.0F);
    }
}
