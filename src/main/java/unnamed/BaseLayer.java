package unnamed;

public abstract class BaseLayer {
  public World4 host;
  public Geometry geometry;
  public TileGrid4 strategy;
  public RotatableEntity renderState;
  public LayerMode mode;
  public int index;
  public String label;
  public boolean enabled;
  public boolean active;

  public PacketMessage timing;

  /**
   * One weight per level 0 to 15, filled by buildWeights.
   */
  public float[] samples = new float[16];
  public float[] output;
  public static float[] coefficients = new float[] {1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F};

  public BaseLayer() {
    // Four slots match the four values computeSamples writes.
    output = new float[4];
  }

  public Vec3 computeColor(float sample, float slope) {
    // sin * 2 + 0.5 is clamped to 0..1. For example, sample 0.25 gives 2.5, which is clamped to 1
    // and yields the full base colour.
    float tint = MathUtils.clampFloat(MathUtils.fastSin(sample * (float) Math.PI * 2.0F) * 2.0F + 0.5F, 0.0F, 1.0F);

    // The 0.06 and 0.09 terms keep each channel above zero when tint is 0.
    return new Vec3(0.7529412F * (tint * 0.94F + 0.06F),
                    0.84705883F * (tint * 0.94F + 0.06F),
                    1.0F * (tint * 0.91F + 0.09F));
  }

  public float getSamples() {
    return 128.0F;
  }

  public void updateStrategy() {
    LayerMode locale;
    locale = host.getWorldInfo().getGameType();

    if (locale == LayerMode.FLAT) {
      PropertyTable table = PropertyTable.parse(host.getWorldInfo().getWorldName());

      strategy = new LayerGenerator(Biome.getBiomeOrDefault(table.getTotalLength(), Biome.DEFAULT), 0.5F);
    } else if (locale == LayerMode.DEBUG) {
      strategy = new LayerGenerator(Biome.PLAINS, 0.0F);
    } else {
      strategy = new TileGrid4(host);
    }
  }

  public boolean isClipped() {
    return (37 ^ 12292) != 0;
  }

  public boolean isActive() {
    return active;
  }

  /** Whether water boils away here (the nether), as melting ice asks before it leaves water. */
  public boolean isEmpty() {
    return active;
  }

  // fills the 16 levels, from 0 (darkest) to 15 (brightest)
  public void buildWeights() {
    float offset = 0.0F;

    for (int i = 0; i <= 15; i++) {
      float strength = 1.0F - i / 15.0F;
      // With offset 0 this is (1 - s) / (3s + 1). Level 0 gives 0, level 5 gives (1/3) / 3, about
      // 0.111, and level 15 gives 1.
      samples[i] = (1.0F - strength) / (strength * 3.0F + 1.0F) * (1.0F - offset) + offset;
    }
  }

  public double getWeightFactor() {
    return mode == LayerMode.FLAT ? 1 : 0.03125;
  }

  // returns null unless the wave is within 0.4 of zero
  public float[] computeSamples(float angle, float angleDelta) {
    float angleOffset = 0.4F;
    float tmpFloat2 = MathUtils.fastSin(angle * (float) Math.PI * 2.0F) - 0.0F;
    float angleScale = -0.0F;

    if (tmpFloat2 >= angleScale - angleOffset && tmpFloat2 <= angleScale + angleOffset) {
      // Maps the accepted range -0.4..0.4 onto 0..1.
      float fraction = (tmpFloat2 - angleScale) / angleOffset * 0.5F + 0.5F;
      float tmpFloat = 1.0F - (1.0F - MathUtils.fastCos(fraction * (float) Math.PI)) * 0.99F;
      // expElevation is 1 at fraction 0, 0.0001 at fraction 0.5, and 0.9604 at fraction 1.
      float expElevation = tmpFloat * tmpFloat;
      output[0] = fraction * 0.3F + 0.7F;
      output[1] = fraction * fraction * 0.7F + 0.2F;
      output[2] = fraction * fraction * 0.0F + 0.2F;
      output[3] = expElevation;
      // The same array is returned on every call, so each call overwrites values a caller may
      // still hold.
      return output;
    }

    return null;
  }

  // position within a 24000-unit cycle, shifted by a quarter and eased a third of the way toward a cosine
  public float computeWave(long packedInt, float initialValue) {

    // Java's remainder keeps the sign of packedInt, so negative input gives a negative remainder.
    long wrappedNanoseconds = packedInt % 24000L;
    float wattage = (int) wrappedNanoseconds + initialValue;
    float denom = 24000.0F;
    float normalized = wattage / denom;

    // For example, 18000 with initialValue 0 gives 0.75, shifted to 0.5, for a wave of 0.5. An
    // input of 6000 shifts to 0 and gives a wave of 0.
    normalized -= 0.25F;

    if (normalized < 0) {
      normalized += 1.0F;
    }

    if (normalized > 1.0F) {
      normalized -= 1.0F;
    }

    float wave = 1.0F - (float) ((Math.cos(normalized * Math.PI) + 1.0) / 2.0);
    return normalized + (wave - normalized) / 3.0F;
  }

  public TileGrid4 getStrategy() {
    return strategy;
  }

  public BlockPos getBounds() {
    return null;
  }

  public abstract String getName();

  public Tween createState() {
    return new Tween();
  }

  public Transport createRenderer() {
    Renderer2 renderDispatcher;

    renderDispatcher

    = mode == LayerMode.FLAT ? new ChunkGenerator4(host, host.getSeed(), host.getWorldInfo().getGenerationSettings(), label) : mode == LayerMode.DEBUG ? new MapTileProvider(host) : mode == LayerMode.CUSTOMIZED ?
                                                                                                                                                                             new FallbackStrategy(host,
                                                                                                                                                                             host.getSeed(),
                                                                                                                                                                             host.getWorldInfo()
                                                                                                                                                                             .getGenerationSettings(),
                                                                                                                                                                             label) :
                                                                                                                                                                             new FallbackStrategy(host,
                                                                                                                                                                             host.getSeed(),
                                                                                                                                                                             host.getWorldInfo()
                                                                                                                                                                             .getGenerationSettings(),
                                                                                                                                                                             label);

    return renderDispatcher;
  }

  public static BaseLayer create(int i) {
    // Any id other than -1, 0 or 1 gives null.
    return i == -1 ? new DimensionProvider() : i == 0 ? new ResourceNames() : i == 1 ? new SkyBiome() : null;
  }

  public boolean isDirty() {
    return (28043 ^ 8229) != 0;
  }

  public boolean isTouching(int x, int y) {
    // y is passed as the z coordinate; the column's top block must be grass.
    return host.getBlock(host.getSurface(new BlockPos(x, 0, y)).down()).getBlock() == Blocks.GRASS ? (675 ^ 650) != 0 : false;
  }

  public boolean shouldSkip(int x, int y) {
    return false;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public abstract String getLabel();

  public boolean isLooping() {
    return (9585 ^ 2645) != 0;
  }

  public int getIndex() {
    return index;
  }

  public int getPriority() {
    // For example, dimension -1 gives priority 0.
    return mode == LayerMode.FLAT ? 4 : host.getDimensionId() + 1;
  }

  /** The dimension's number (-1 the nether, 0 the surface, 1 the end), under the names callers read it by. */
  public int getId() {
    return getIndex();
  }

  public int getDimensionId() {
    return getIndex();
  }

  /** Whether this is the surface world, as the compass asks before it points (it spins elsewhere). */
  public boolean isRemote() {
    return isOverworld();
  }

  /** The number again, as a map records the dimension it was drawn in. */
  public int getHeight() {
    return getIndex();
  }

  /** The number again, as the server world's event listener picks the players to tell. */
  public int getEyeHeight() {
    return getIndex();
  }

  public int getDimension() {
    return getIndex();
  }

  /** Whether the dimension has no sky (the nether, the end): the enabled flag its providers set. */
  public boolean hasNoSky() {
    return isEnabled();
  }

  public boolean isCreative() {
    return hasNoSky();
  }

  /** Whether this is the surface world, where players wake and the sky turns. */
  public boolean isOverworld() {
    return isDirty();
  }

  public void setHost(World4 provider) {
    // host must be set before updateStrategy, which reads its world info. mode and label are read
    // later by createRenderer and getPriority.
    host = provider;
    mode = provider.getWorldInfo().getGameType();
    label = provider.getWorldInfo().getWorldName();
    updateStrategy();
    buildWeights();
  }

  // one of 8 slots per 24000 units, kept non-negative
  public int hashSlot(long seed) {
    // For example, seed -24000 gives -1 % 8 = -1, and adding 8 makes it 7. Seed 48000 gives 2.
    return (int) (seed / 24000L % 8L + 8L) % 8;
  }

  public float[] getSampleBuffer() {
    return samples;
  }

}
