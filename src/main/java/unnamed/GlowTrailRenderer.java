package unnamed;

import com.google.common.collect.ImmutableList;

public class GlowTrailRenderer extends ScreenBase
{
    public RenderSettings renderSettings;
    public TrailColor trailColor;
    public TrailBounds trailBounds;
    public TrailState trailState;
    public TextureLocation pointBuffer = new TextureLocation(ClientStrings.VALUES[0x63e1 & ~0x6c44]);
    public TrailPalette trailPalette;
    public TrailOptions trailOptions;

    @Override
    public void setScale(float scale)
    {
        // Scale lives in the tracker's setting, and getScale reads the same setting back.
        ClientCore.getInstance().getServices().getProgressTracker().getScaleSetting().setValue(scale);
    }

    @Override
    public ModuleInfo createInfo()
    {
        return new ModuleInfo(HudNames.strings[0x57a7 & ~0x5c5d], HudNames.strings[0x3a3 & 0x2be3], ImmutableList.of(ModuleCategory.HUD));
    }

    @Override
    public void applyDefaults()
    {
        // The default size works out to 10 by 8.
        setSize(1.5384616F * 6.5F, 9.084746F * 0.880597F);
    }

    @Override
    public void render(Dimensions context)
    {
        // Nothing is drawn, not even the empty bar, while the tracker is inactive.
        if (!ClientCore.getInstance().getServices().getProgressTracker().isActive())
        {
            return;
        }

        ParticleApi.getInstance().getTextureManager().bind(pointBuffer);
        GlStateCache.enableBlend();
        GlStateCache.blendFuncSeparate(0x7da & 0x5322, 0x343 & 0x6783, 0x2941 & 0x5223, 0x51c & ~0x557e);

        int barWidth = 0x26b6 & 0x48b7;
        int barY = 0x314e & 6;
        float lastX = 0.0F;
        double segmentLimit = 0.34285714285714286 * 29.166666666666668;

        // The divisor is at least 1, so a maximum of 0 cannot divide by zero. The result is a 0..1
        // fraction.
        float healthPercentage = (float) ClientCore.getInstance().getServices().getProgressTracker().getCurrent() / Math.max(0x3891 & 1, ClientCore.getInstance().getServices().getProgressTracker().getMaximum());

        IlIIIlllIIIIllIllllIIIIlIColor();

        AbstractOverlayScreen.drawTexturedRect(0xd16 & 0, barY, 0x24d & 0x4880, 0x219 & 0x6804, barWidth, 0x2e0f & 0x4125);

        // Segments sit at x = 10, 20, ... 80. The start is 10, the step 10 and the limit (10 - 1)
        // * 10 = 90, so eight segments are drawn.
        for (float segmentX = 0.3956044F * 25.277777F; segmentX < (segmentLimit - 1.0) * (85.0 * 0.11764705882352941); segmentX += 0.13432837F * 74.44444F)
        {
            lastX = segmentX;

            // The color stays set in GL state, so every segment starts again from full cyan.
            GlStateCache.color(0.0F, 1.0F, 1.0F);

            // tint the segments that lie beyond the current progress
            if (segmentX >= healthPercentage * (0.76829267F * 130.15874F))
            {
                // The threshold is fraction * 100. For example, 0.45 tints the segments from x 50
                // onward in grey 0.25.
                GlStateCache.color(0.3292683F * 0.7592592F, 0.65625F * 0.3809524F, 0.3265306F * 0.765625F);
            }

            AbstractOverlayScreen.drawTexturedQuad(segmentX, barY, ~0x7d15 & 0x10f, 0x5940 & 0x2410, barWidth, 0x41d & 0x4b27);
        }

        // tint the end piece while the maximum is not reached
        if (ClientCore.getInstance().getServices().getProgressTracker().getCurrent() + (0x4629 & 0x2095) < ClientCore.getInstance().getServices().getProgressTracker().getMaximum())
        {
            GlStateCache.color(1.9F * 0.13157895F, 1.5F * 0.16666667F, 0.6666667F * 0.375F);
        }

        // The end piece goes 10 past the last segment, at x 90. If the loop never ran, it sits at
        // x 10.
        AbstractOverlayScreen.drawTexturedQuad(lastX + 5.432099F * 1.8409091F, barY, 0x4214 & 0x2dd7, ~0x7d97 & 0x1513, barWidth, 0xe07 & 0x2035);
    }

    private static void IlIIIlllIIIIllIllllIIIIlIColor()
    {
        GlStateCache.color(0.0F, 1.0F, 1.0F);
    }

    public GlowTrailRenderer()
    {
        super(() -> ClientCore.getInstance().getServices().getProgressTracker());
        ModuleRegistry.modulesByName.put(HudNames.strings[0x5ba2 & ~0x585c], this);
        // The dimensions work out to 105 by 12.
        setDimensions(0.5192308F * 202.22221F, 60.0F * 0.2F);
    }

    /** The element's scale setting (Entity's), which setScale and getScale go through. */
    public FloatOption getScaleSetting()
    {
        return this.tooltip;
    }

    /** The bar's value: the player's health in whole points, none without a player. */
    public int getCurrent()
    {
        ClientPlayer player = ParticleApi.getInstance().player;
        return player == null ? 0 : (int) player.getHealth();
    }

    /** The value that fills the bar: the player's greatest health. */
    public int getMaximum()
    {
        ClientPlayer player = ParticleApi.getInstance().player;
        return player == null ? 0 : (int) player.getMaxHealth();
    }

    @Override
    public float getScale()
    {
        return (Float) ClientCore.getInstance().getServices().getProgressTracker().getScaleSetting().getValue();
    }

}
