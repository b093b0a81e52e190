/*
 * A sky-type layer whose overrides mostly return fixed answers. Its touching test reads the host's
 * tile at height zero, and updateStrategy installs a sky generator and resets the index and
 * enabled state. computeColor turns one packed integer into three colour channels.
 */
package unnamed;

public class SkyBiome extends BaseLayer {
    public ClimateSettings climate;
    public SurfaceSettings surface;
    public EffectSettings effects;
    public SpawnerSettings spawner;
    public VisibilitySettings visibility;

    @Override
    public boolean shouldSkip(final int type, final int subtype) {
        // The expression is nonzero, so this returns true for every type and subtype.
        return (0x1883 & 0x479) != 0;
    }

    @Override
    public String getName() {
        return MessageStrings.STRINGS[0xf8f & ~0x6c30];
    }

    @Override
    public boolean isTouching(final int dx, final int dy) {
        // The y expression evaluates to 0, so this reads the bottom tile of column (dx, dy) and
        // returns true when that tile's content is empty.
        return this.host.resolveTile(new BlockPos(dx, 0x20c8 & 0x200, dy)).getContent().isEmpty();
    }

    @Override
    public boolean isClipped() {
        return (0x2020 & 0x4a02) != 0;
    }

    @Override
    public float computeWave(final long elapsedMs, final float deltaTimeSeconds) {
        return 0.0F;
    }

    @Override
    public float[] computeSamples(final float outerRadius, final float innerRadius) {
        return null;
    }

    @Override
    public boolean isDirty() {
        return (0x65 & ~0x35ff) != 0;
    }

    @Override
    public float getSamples() {
        // The product is about 8.
        return 9.129412F * 0.87628865F;
    }

    @Override
    public Transport createRenderer() {
        // Each call builds a new renderer from the host and the host's codec.
        return new CacheHelper(this.host, this.host.getCodec());
    }

    @Override
    public BlockPos getBounds() {
        return new BlockPos(0x547c & 0x367, 0x476 & 0x103a, ~0x7ff7 & 0x18e4);
    }

    @Override
    public void updateStrategy() {
        // Replaces any earlier strategy. The expressions below set index to 1 and enabled to true.
        this.strategy = new LayerGenerator(Biome.SKY, 0.0f);
        this.index = 0x45 & ~0x12fe;
        this.enabled = (0x81 & ~0x3bea) != 0;
    }

    @Override
    public int getPriority() {
        return 0x47b & 0x4236;
    }

    @Override
    public boolean isLooping() {
        return (0x2c & 0x3903) != 0;
    }

    @Override
    public Vec3 computeColor(final float t, final float u) {
        final int colorValue = 0x29a980b1 & 0x10a6aae4;
        // The brightness term is multiplied by zero, so the colour stays constant
        final float brightness = MathUtils.clampFloat(MathUtils.fastSin(t * (0.5235988F * 6.0F) * 2.0F) * 2.0F
                + 7.1F * 0.07042254F, 0.0F, 1.0F);
        // Each channel shifts and masks one byte out of colorValue, divides it by a constant, and
        // multiplies it by its own fixed factor.
        return new Vec3((colorValue >> (~0x3fa5 & 0x7b4) & (0xff & 0x62ff)) / (0.29166666F * 874.28577F)
                * (brightness * 0.0F + 0.346875F * 0.43243244F),
                (colorValue >> (0x9ac & 0x1008) & (~0x7f00 & 0x10ff)) / (15.166667F * 16.813187F)
                        * (brightness * 0.0F + 0.026842106F * 5.5882354F),
                (colorValue & (~0x7f00 & 0x71ff)) / (2.3125F * 110.27027F)
                        * (brightness * 0.0F + 0.2826087F * 0.5307693F));
    }

    @Override
    public String getLabel() {
        return ClientStrings.STRINGS[0x43f4 & ~0x7c5b];
    }
}
