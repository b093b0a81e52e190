/*
 * Tints a Sheep model before drawing it through a LightSource. The widget state is created from
 * the fixed texture, then a color is set, and then the light is bound, updated and applied, in
 * that order. One textured player-model case fades smoothly through all Descriptors colors over
 * time, and every other sheep gets the single color of its texture key. Both paths may pass the
 * color through ColorConfig when tinting is enabled.
 */
package unnamed;

public class ColorCyclingRenderer implements Drawable {

    public Wing wing;
    public AnimatedWidget widget;
    public TrackedEntity2 entity;
    public Lighting state;
    public MobTextureLoader loader;
    public SafeListIterationTask task;
    public GlCache stateCache;
    public LightSource light = new LightSource();
    public SlotArray slots;
    public static String classId = "CL_00002413";
    public static ResourceLocation texture = new ResourceLocation(LookupStrings.strings[83]);

    public ColorCyclingRenderer(AnimatedWidget widget) {
        this.widget = widget;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void render(AnimatedEntity entity, float x, float y, float z, float partialTicks, float offsetX, float offsetY, float scale) {
        // Casts to Sheep, so any other entity type throws ClassCastException.
        this.render((Sheep) entity, x, y, z, partialTicks, offsetX, offsetY, scale);
    }

    public void render(Sheep entity, float x, float y, float z, float partialTicks, float offsetX, float offsetY, float scale) {
        // Removed or hidden entities are skipped, and no GL color is set for them.
        if (!entity.isRemoved() && !entity.isHidden()) {
            this.widget.createState(texture);
            if (entity.isPlayerModel() && LookupStrings.strings[82].equals(entity.getTextureName())) {
                int i = 1;
                // Each color lasts 25 ticks; age 60 with offset 0 gives index 2, which wraps
                // modulo the number of colors.
                int colorIndex = entity.age / 25 + entity.getIndexOffset();
                int totalColors = Descriptors.values().length;
                int currentColor = colorIndex % totalColors;
                int nextColor = (colorIndex + 1) % totalColors;
                // The divisor works out to 25, one color period; age 60 and a z of 0.5 give (10 +
                // 0.5) / 25 = 0.42 of the way to the next color.
                float lerpFactor = ((float) (entity.age % 25) + z) / (0.5294118F * 47.22222F);
                float[] currentRgb = Mob.getColors(Descriptors.get(currentColor));
                float[] nextRgb = Mob.getColors(Descriptors.get(nextColor));
                if (DisplayBootstrap.useTint()) {
                    currentRgb = ColorConfig.getSheepColors(Descriptors.get(currentColor), currentRgb);
                    nextRgb = ColorConfig.getSheepColors(Descriptors.get(nextColor), nextRgb);
                }
                // Blends each channel linearly, so a factor of 0 gives the current color and 1
                // gives the next.
                float r = currentRgb[0] * (1.0F - lerpFactor) + nextRgb[0] * lerpFactor;
                float g = currentRgb[1] * (1.0F - lerpFactor) + nextRgb[1] * lerpFactor;
                float b = currentRgb[2] * (1.0F - lerpFactor) + nextRgb[2] * lerpFactor;
                GlStateCache.setColor(r, g, b);
            } else {
                float[] rgb = Mob.getColors(entity.getTextureKey());
                if (DisplayBootstrap.useTint()) {
                    rgb = ColorConfig.getSheepColors(entity.getTextureKey(), rgb);
                }
                GlStateCache.setColor(rgb[0], rgb[1], rgb[2]);
            }
            // Runs only after the texture state and color are set, because the light draws with
            // them.
            this.light.bind(this.widget.getState());
            this.light.update(entity, x, y, z);
            this.light.apply(entity, x, y, partialTicks, offsetX, offsetY, scale);
        }
    }
}
