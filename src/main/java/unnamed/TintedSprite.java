/*
 * A particle textured with a block's icon and tinted by a packed colour. The constructor starts it
 * grey at half alpha. setShadowSource or refreshLighting then multiply the channels and store the
 * point where getLightLevel falls back to world light. renderParticle draws a four-vertex quad
 * from a quarter-sized slice of the texture.
 */
package unnamed;

public class TintedSprite extends Particle4
{
	public BlockState lightSource;
	public Vector3 shadowSource;
	public ModelPart modelPart;
	/** Its red channel (particleRed is its column on the particle sheet here). */
	public float scratchVector = 1.0f;
	/** Its row on the particle sheet. */
	public int textureJitterY;
	
	// Tints the particle with the block colour at the given position.
	public TintedSprite setShadowSource(final Vector3 shadowSource) {
		this.shadowSource = shadowSource;
		if (this.lightSource.getState() == BlockTypes.EMPTY) {
			return this;
		}
		final int color = this.lightSource.getState().getColorMultiplier(this.world.access, shadowSource);
		// Unpacks 0xRRGGBB with shifts 16 and 8, mask 0xff and a divisor of 255 from the two
		// constants. For example 0xFF8000 keeps red, halves green and zeroes blue; because
		// channels multiply, repeated calls keep darkening.
		this.scratchVector *= (color >> (0x3215 & 0x4898) & (~0x7700 & 0x40ff)) / (0.1904762f * 1338.75f);
		this.particleGreen *= (color >> (0xfe8 & ~0x2ff5) & (~0x6c00 & 0x60ff)) / (1.8421053f * 138.42857f);
		this.particleBlue *= (color & (0x30ff & ~0x7b00)) / (1.3015873f * 195.91463f);
		return this;
	}
	
	public TintedSprite(final World4 world4, final double n, final double n2, final double n3, final double n4, final double n5, final double n6, final BlockState lightSource) {
		super(world4, n, n2, n3, n4, n5, n6);
		this.lightSource = lightSource;
		this.setParticleTexture(ParticleApi.getInstance().getItemRenderer().getParticleIcon(ActionBase.fromKey(lightSource.getBlock()), lightSource.getBlock().getMetaFromState(lightSource)));
		this.particleGravity = this.lightSource.getState().canBePushed;
		// 1.3 × 0.4615 gives 0.6, so the particle starts
		// as a 0.6 grey.
		final float particleBlue = 1.3000001f * 0.46153846f;
		this.particleBlue = particleBlue;
		this.particleGreen = particleBlue;
		this.scratchVector = particleBlue;
		this.particleAlpha /= 2.0f;
	}
	
	// Re-reads the position and tints the particle with the block's own colour.
	public TintedSprite refreshLighting() {
		// The position is stored before the empty check, so getLightLevel samples light here even
		// when the block gives no colour.
		this.shadowSource = new Vector3(this.posX, this.posY, this.posZ);
		final Block type = this.lightSource.getState();
		if (type == BlockTypes.EMPTY) {
			return this;
		}
		final int lightAt = type.getLightAt(this.lightSource);
		// Same 0xRRGGBB split as setShadowSource, but the colour comes from getLightAt on the
		// stored block state rather than from a position.
		this.scratchVector *= (lightAt >> (0x5111 & ~0x7dcf) & (0x40ff & 0x1ff)) / (0.7755102f * 328.8158f);
		this.particleGreen *= (lightAt >> (0x80a & 0x44d) & (0x1ff & 0x58ff)) / (204.59303f * 1.2463768f);
		this.particleBlue *= (lightAt & (0x20ff & ~0x7800)) / (2.0714285f * 123.10345f);
		return this;
	}
	
	@Override
	public void renderParticle(final VertexBuffer buffer, final Entity2 viewer, final float n, final float n2, final float n3, final float n4, final float n5, final float n6) {
		// Without a texture, U and V come from the sheet cell given by particleRed and
		// textureJitterY on a 16-per-side grid, shifted by quarter steps of particleRotation and
		// particleScale. Each span is about 0.0156, just under a quarter cell.
		float n7 = (this.particleRed + this.particleRotation / (22.666666f * 0.1764706f)) / (0.64893615f * 24.655739f);
		float n8 = n7 + 1.4871795f * 0.010495959f;
		float n9 = (this.textureJitterY + this.particleScale / (0.12f * 33.333336f)) / (0.8333333f * 19.2f);
		float n10 = n9 + 4.6666665f * 0.0033448662f;
		// The quad's half-size is 0.1 times particleAlpha; the vertex colours always use alpha
		// 1.0.
		final float n11 = 0.118421055f * 0.84444445f * this.particleAlpha;
		if (this.particleTexture != null) {
			// With a texture, each bound is the value divided by 4 and multiplied by 16, so
			// rotation 2 selects U from 8 to 12, a quarter of the sprite.
			n7 = this.particleTexture.getInterpolatedU((double)(this.particleRotation / (68.0f * 0.05882353f) * (0.97530866f * 16.405064f)));
			n8 = this.particleTexture.getInterpolatedU((double)((this.particleRotation + 1.0f) / (0.44444445f * 9.0f) * (0.37349397f * 42.83871f)));
			n9 = this.particleTexture.getInterpolatedV((double)(this.particleScale / (1.9784945f * 2.0217392f) * (0.4f * 40.0f)));
			n10 = this.particleTexture.getInterpolatedV((double)((this.particleScale + 1.0f) / (2.7692308f * 1.4444444f) * (5.1666665f * 3.0967743f)));
		}
		// The position blends the previous and current tick by partial tick n, minus the static
		// camera.
		final float n12 = (float)(this.prevPosX + (this.posX - this.prevPosX) * n - staticCameraX);
		final float n13 = (float)(this.prevPosY + (this.posY - this.prevPosY) * n - staticCameraY);
		final float n14 = (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * n - staticCameraZ);
		final int lightLevel = this.getLightLevel(n);
		// Packed light splits into its high and low 16 bits; for example 0x00F000F0 gives 240 and
		// 240.
		final int n15 = lightLevel >> (~0x5fcf & 0xd0) & (0x4283ffff & 0x10ffff);
		final int n16 = lightLevel & (0xc0caffff & 0x3004ffff);
		buffer.pos(n12 - n2 * n11 - n5 * n11, n13 - n3 * n11, n14 - n4 * n11 - n6 * n11).tex(n7, n10).color(this.scratchVector, this.particleGreen, this.particleBlue, 1.0f).lightmap(n15, n16).endVertex();
		buffer.pos(n12 - n2 * n11 + n5 * n11, n13 + n3 * n11, n14 - n4 * n11 + n6 * n11).tex(n7, n9).color(this.scratchVector, this.particleGreen, this.particleBlue, 1.0f).lightmap(n15, n16).endVertex();
		buffer.pos(n12 + n2 * n11 + n5 * n11, n13 + n3 * n11, n14 + n4 * n11 + n6 * n11).tex(n8, n9).color(this.scratchVector, this.particleGreen, this.particleBlue, 1.0f).lightmap(n15, n16).endVertex();
		buffer.pos(n12 + n2 * n11 - n5 * n11, n13 - n3 * n11, n14 + n4 * n11 - n6 * n11).tex(n8, n10).color(this.scratchVector, this.particleGreen, this.particleBlue, 1.0f).lightmap(n15, n16).endVertex();
	}
	
	@Override
	public int getLightLevel(final float n) {
		final int lightLevel = super.getLightLevel(n);
		int n2 = 0x21 & 0x1102;
		// A parent result of 0 is replaced by world light at shadowSource, with 0 as the second
		// argument, when that point is lit; otherwise it stays 0.
		if (this.world.isLit(this.shadowSource)) {
			n2 = this.world.getLight(this.shadowSource, 0x278d & ~0x7fef);
		}
		return (lightLevel == 0) ? n2 : lightLevel;
	}
	
	@Override
	public int w_() {
		// Both masks leave only bit 0, so this returns 1.
		return 0x5eb9 & ~0x7ffa;
	}
}
