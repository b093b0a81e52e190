/*
 * Draws the player's health on the HUD as a textured bar of segments. The constructor registers
 * the bar by name in ModuleRegistry. getScale, setScale and render then reach the bar through
 * GameServices.getRegistry().getY().getBaseWidth() rather than through this, so they act on
 * whatever instance that lookup returns. render reads health only after isReady confirms that a
 * player exists.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public class ProgressBar extends ScreenBase
{
    public TickCounter ticker;
    public ResourceLocation texture;
    public ShapedTracker tracker;
    public ContextBundle timer;
    
    public ProgressBar() {
        super(() -> GameServices.getRegistry().getY().getBaseWidth());
        this.texture = new ResourceLocation(TexturePaths.strings[0x2bad & ~0x7c4e]);
        ModuleRegistry.modulesByName.put(HudNames.strings[0x4af2 & 0x272], this);
        this.setBaseSize(0.6195652F * 169.4737F, 0.20833333F * 57.600002F);
    }
    
    @Override
    public ItemCategory2 createFontRenderer() {
        return new ItemCategory2(HudNames.strings[0x1a72 & 0x273], HudNames.strings[0x85e & ~0x3da1], ImmutableList.of(ModuleCategory.MAIN));
    }
    
    @Override
    public void reset() {
        this.setSize(22.592592F * 0.44262296F, 8.0F * 1.0F);
    }
    
    /** The bar's scale setting, which getScale and setScale read through ModuleManager.getBaseWidth (the bar itself). */
    public FloatOption getSettings() {
        return this.tooltip;
    }

    /** Whether there is a player whose health can be shown. */
    public boolean isReady() {
        return ParticleApi.getInstance().player != null;
    }

    /**
     * This throws NullPointerException when there is no player, so callers check isReady first, as
     * render does.
     */
    public float getHealth() {
        return ParticleApi.getInstance().player.getHealth();
    }

    public float getMaxHealth() {
        return ParticleApi.getInstance().player.getMaxHealth();
    }

    @Override
    public float getScale() {
        // The option's value is cast to Float, so a value of any other type throws
        // ClassCastException here.
        return (Float) GameServices.getRegistry().getY().getBaseWidth().getSettings().getInitialType();
    }
    
    @Override
    public void setScale(final float newValue) {
        GameServices.getRegistry().getY().getBaseWidth().getSettings().set(Float.valueOf(newValue));
    }
    
    @Override
    public void render(final Dimensions screen) {
        // With no player there is no health to read, so nothing is drawn.
        if (!GameServices.getRegistry().getY().getBaseWidth().isReady()) {
            return;
        }
        ParticleApi.getInstance().getTextureManager().bindTexture(this.texture);
        // This is paired with popState at the end and encloses every colour change made while
        // drawing.
        GlStateCache.pushState();
        GlStateCache.setColor(~0x1ced & 0xfc2, ~0x7cfc & 0x2703, ~0x73ae & 0x320b, 0x625e & ~0x7efe);
        int size = 0x19be & 0xb7;
        int y = ~0x37f9 & 0x2597;
        float last = 0.0F;
        double r2 = 19.5 * 0.5128205128205128;
        // The filled fraction is health divided by the larger of max health and a fixed floor, so
        // a max health of zero cannot cause a division by zero.
        final float progressHealth = GameServices.getRegistry().getY().getBaseWidth().getHealth() / Math.max(0x129 & ~0xf68, GameServices.getRegistry().getY().getBaseWidth().getMaxHealth());
        GlStateCache.setColor(1.0F, 0.0F, 0.0F);
        AbstractOverlayScreen.drawTexturedRect(0x201 & 0x1148, y, 0x3029 & ~0x78ff, 0x915 & 0x20, size, 0x2757 & ~0x7f7a);
        // segments beyond the current health fraction are drawn dimmed
        for (float i = 7.717391F * 1.2957747F; i < (r2 - 1.0) * (0.7888888888888889 * 12.67605633802817); i += 68.0F * 0.14705883F) {
            last = i;
            GlStateCache.setColor(1.0F, 0.0F, 0.0F);
            if (i >= progressHealth * (258.33334F * 0.38709676F)) {
                GlStateCache.setColor(0.8064516F * 0.31F, 1.050633F * 0.2379518F, 1.53125F * 0.1632653F);
            }
            AbstractOverlayScreen.drawTexturedRect(i, y, 0xa2a & ~0x1ff5, 0x2881 & 0x4000, size, 0x195 & ~0x3ff8);
        }
        // The end piece is dimmed only when health plus a fixed margin still falls short of max
        // health.
        if (GameServices.getRegistry().getY().getBaseWidth().getHealth() + (0xc91 & 0x2209) < GameServices.getRegistry().getY().getBaseWidth().getMaxHealth()) {
            GlStateCache.setColor(0.16826923F * 1.4857143F, 0.23101264F * 1.0821918F, 1.1451613F * 0.21830986F);
        }
        AbstractOverlayScreen.drawTexturedRect(last + 2.46875F * 4.050633F, y, 0x2415 & ~0x67e1, 0x57 & 0x828, size, ~0x7fea & 0x198d);
        GlStateCache.popState();
    }
}
