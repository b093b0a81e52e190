package unnamed;

public class Particle4 extends Entity2 {
    public double staticCameraX;
    public double staticCameraY;
    public double staticCameraZ;

    public Particle4(World4 arg0, double arg1, double arg2, double arg3) {
    }

    public Particle4(World4 arg0, double arg1, double arg2, double arg3, double arg4, double arg5, double arg6) {
    }

    public Particle4(WorldAccess arg0, double arg1, double arg2, double arg3, double arg4, double arg5, double arg6) {
    }

    public Particle4(World arg0, double arg1, double arg2, double arg3) {
    }

    public Particle4(World4 arg0, double arg1, double arg2, double arg3, int arg4, int arg5, int arg6) {
    }

    public float getParticleRed() {
        return 0.0F;
    }

    public float getParticleGreen() {
        return 0.0F;
    }

    public float getParticleBlue() {
        return 0.0F;
    }

    public void advanceSpriteFrame() {

    }

    public void setSpriteIndex(int arg0) {

    }

    public void setParticleColor(float arg0, float arg1, float arg2) {

    }

    public void renderParticle(BufferBuilder buffer, Entity2 entity, float partialTicks, float rx, float ry, float rz, float sx, float sz) {

    }

    public int computeArgb(float ticks) {
        return 0;
    }

    public float getFade(float ticks) {
        return 0.0F;
    }

    public int w_() {
        return 0;
    }

    public void renderParticle(Tessellator tessellator, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {

    }

    public int getRenderType() {
        return 0;
    }

    public void renderParticle(VertexSink buffer, ViewEntity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {

    }

    public void renderParticle(RenderBuffer buffer, Entity2 entity, float f, float f1, float f2, float f3, float f4, float f5) {

    }

    public void renderParticle(VertexBuffer buffer, ViewEntity viewer, float n, float n2, float n3, float n4, float n5, float n6) {

    }

    public int getLightLevel(float n) {
        return 0;
    }

    public int getRenderLayer(float partialTicks) {
        return 0;
    }

    public float getAlpha(float p_70013_1_) {
        return 0.0F;
    }
}
