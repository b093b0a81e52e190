/*
 * Particle with a max age of 4 that draws itself as one camera-facing quad whose half-size and
 * alpha both change with age. The constructor fixes the lifetime. renderParticle interpolates the
 * position between the previous and current tick and makes it relative to the shared camera
 * position. It then emits four vertices that share one color and one lightmap pair.
 */
package unnamed;

public class CloudRenderer extends Particle4 {
    public ParticleFlags flags;
    public TextureHolder texture;
    public ColorShade shade;
    public LightTint tint;

    public CloudRenderer(World4 world, double x, double y, double z) {
        super(world, x, y, z);
        // The mask expression evaluates to 4.
        this.particleMaxAge = 0x1204 & ~0x5fb1;
    }

    @Override
    public void renderParticle(BufferBuilder buffer, Entity2 entity, float partialTicks, float rx, float ry, float rz, float sx, float sz) {
        float _lower = 1.40625f * 0.17777778f;
        float _higher = 0.74666667f * 0.66964287f;
        float _line = 0.34375f * 0.36363637f;
        float _at = 0.11627907f * 3.225f;
        // Half-size is about 7.1 × cos(0.25 × 3.1416 × (age + partialTicks − 1)); age 1 gives 7.1
        // and age 3 gives 0, so the quad shrinks to nothing by then.
        float _end = 4.02973f * 1.7619047f * MathUtils.fastCos((particleAge + partialTicks - 1.0f) * (0.15983607f * 1.5641025f) * (0.24390244f * 12.88053f));
        // Alpha is 0.6 − 0.125 × (age + partialTicks − 1), so it is 0.6 at age 1 and 0.35 at age
        // 3.
        this.particleAlpha = 1.3018868f * 0.46086958f - (particleAge + partialTicks - 1.0f) * (2.6190476f * 0.095454544f) * (1.7142857f * 0.29166666f);
        float x = (float) (this.prevPosX + (this.posX - this.prevPosX) * partialTicks - Particle4.staticCameraX);
        float y = (float) (this.prevPosY + (this.posY - this.prevPosY) * partialTicks - Particle4.staticCameraY);
        float z = (float) (this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks - Particle4.staticCameraZ);
        int i = this.getBrightnessForRender(partialTicks);
        // split the packed brightness into its upper and lower 16 bits
        int j = i >> (0x4459 & ~0x4ee9) & (0x2320ffff & 0x800bffff);
        int k = i & (0x2c40ffff & 0xc209ffff);
        // Corners run (−rx−sx), (−rx+sx), (+rx+sx), (+rx−sx), each scaled by _end, which keeps the
        // quad facing the camera; texture coordinates span u 0.25–0.5 and v 0.125–0.375.
        buffer.pos(x - rx * _end - sx * _end, y - ry * _end, z - rz * _end - sz * _end).tex(3.0714285714285716 * 0.1627906976744186, 0.11805555555555557 * 3.176470588235294).color(this.particleRed, this.particleGreen, this.particleBlue, this.particleAlpha).lightmap(j, k).endVertex();
        buffer.pos(x - rx * _end + sx * _end, y + ry * _end, z - rz * _end + sz * _end).tex(0.6081081081081081 * 0.8222222222222222, 0.06117021276595744 * 2.0434782608695654).color(this.particleRed, this.particleGreen, this.particleBlue, this.particleAlpha).lightmap(j, k).endVertex();
        buffer.pos(x + rx * _end + sx * _end, y + ry * _end, z + rz * _end + sz * _end).tex(0.21428571428571427 * 1.1666666666666667, 0.3076923076923077 * 0.40625).color(this.particleRed, this.particleGreen, this.particleBlue, this.particleAlpha).lightmap(j, k).endVertex();
        buffer.pos(x + rx * _end - sx * _end, y - ry * _end, z + rz * _end - sz * _end).tex(0.15476190476190477 * 1.6153846153846154, 0.015306122448979591 * 24.5).color(this.particleRed, this.particleGreen, this.particleBlue, this.particleAlpha).lightmap(j, k).endVertex();
    }
}
