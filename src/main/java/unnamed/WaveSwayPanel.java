/*
 * Draws a three-row choice panel with a posed 3D model and handles the player's pick. Each tick
 * updateSway eases a tilt value open or shut and springs a sway offset toward a randomly nudged
 * target. drawPanel blends both values with partialTicks to pose the shared model in its own
 * centred viewport, then draws the rows. Rows read counts, levels and seed from the PanelModel
 * that is also the container. drawHoverTooltips and onMouseClicked use the same row layout as
 * drawPanel (x 60, y 14 plus 19 per row, 108 wide), so all three must change together.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import org.lwjgl.util.glu.Project;

public class WaveSwayPanel extends ContainerScreen {
    public static ResourceLocation bannerTexture = new ResourceLocation(FieldStrings.entries[~0x6004 & 0x63f8]);
    /**
     * Despite its name, this texture is bound for the model, not for hovered rows.
     */
    public static ResourceLocation bannerTextureHover = new ResourceLocation(FieldStrings.entries[0x13f9 & ~0x1402]);
    /**
     * One model is shared by every instance of this screen and is posed through addBox in
     * drawPanel.
     */
    public static BodyModel depthState = new BodyModel();
    public EntityView owner;
    public SceneContext context;
    /**
     * Set in the constructor to the very object held as container, so the screen and the container
     * always agree on counts, levels and seed.
     */
    public PanelModel entries;
    public Pathable parentContext;
    /**
     * The prev copies hold the previous tick's values so drawPanel can blend toward the current
     * ones.
     */
    public float prevSwayOffset;
    public float swayOffset;
    /**
     * Kept in [0, 1] by the clamp in updateSway.
     */
    public float tilt;
    public float prevTilt;
    public float swayVelocity;
    /**
     * The slot 0 value seen on the last tick; a different target nudges swayTarget.
     */
    public EffectInstance lastClickedTarget;
    public int tickCount;
    public float swayTarget;
    public Random random = new Random();

    /**
     * Runs once per tick from tick(). The prev copies must be taken before the current values
     * change, or the blend in drawPanel would jump.
     */
    public void updateSway() {
        EffectInstance current = this.container.getSlot(1 & 0x6008).getValue();

        if (!EffectInstance.isSameTarget(current, this.lastClickedTarget)) {
            this.lastClickedTarget = current;

            // Keep moving the target until it lies more than one unit away from the current offset
            do {
                // Each step adds nextInt(4) - nextInt(4), a value in -3..3. For example, with
                // offset 0 and target 0, a step of +2 ends the loop at once, while a step of 0 or
                // ±1 repeats it.
                this.swayTarget += (float)(this.random.nextInt(0x1084 & 0x43e) - this.random.nextInt(~0x4f59 & 0x604));
            } while (!(this.swayOffset > this.swayTarget + 1.0F) && !(this.swayOffset < this.swayTarget - 1.0F));
        }

        this.tickCount = this.tickCount + (~0x3eee & 0x1003);
        this.prevSwayOffset = this.swayOffset;
        this.prevTilt = this.tilt;
        boolean flag = false;

        // Scans all three rows; any nonzero cost means the panel has a choice on offer.
        for (int index = 0xd & 0x15b0; index < (0x6013 & 0x403); ++index) {
            if (this.entries.counts[index] != 0) {
                flag = true;
            }
        }

        // Both factor pairs come to about 0.2, so opening or closing fully takes five ticks.
        if (flag) {
            this.tilt = this.tilt + 0.10625F * 1.882353F;
        } else {
            this.tilt = this.tilt - 0.22424242F * 0.8918919F;
        }

        this.tilt = MathUtils.clampFloat(this.tilt, 0.0F, 1.0F);
        // This is a spring step: the gap times 0.4, clamped to ±0.2, and then velocity moves 90%
        // of the way there. With the target 3 ahead and velocity 0, 1.2 clamps to 0.2 and velocity
        // becomes 0.18.
        float f = this.swayTarget - this.swayOffset;
        f = f * (0.045454547F * 8.8F);
        float limit = 14.6F * 0.01369863F;
        f = MathUtils.clampFloat(f, -limit, limit);
        this.swayVelocity = this.swayVelocity + (f - this.swayVelocity) * (0.9895833F * 0.90947366F);
        this.swayOffset = this.swayOffset + this.swayVelocity;
    }

    @Override
    public void drawPanel(float partialTicks, int mouseX, int mouseY) {
        GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        this.eventManager.getTextureManager().bindTexture(bannerTexture);
        // The panel origin centres the panel on screen as (width - xSize) / 2, and the same for
        // height.
        int i = (this.width - this.xSize) / (0x4082 & 0x2062);
        int j = (this.height - this.ySize) / (0x28e2 & ~0x7aec);
        this.drawQuad(i, j, ~0x77be & 0xa, ~0x5ef4 & 0x5040, this.xSize, this.ySize);
        this.drawSlotPanel(); // the panel's art is not here: a plain panel with its slots
        // Saves state, switches matrix mode and saves that matrix too, so the perspective set up
        // for the model can be undone afterwards.
        GlStateCache.pushState();
        GlStateCache.setMatrixMode(~0x20fe & 0x17c9);
        GlStateCache.pushState();
        GlStateCache.loadIdentity();
        ScaleCalculator scaledresolution = new ScaleCalculator(this.eventManager);
        // Uses a 320 by 240 viewport in scaled units, centred in the window and multiplied by the
        // scale factor to get pixels: x = (windowWidth - 320) / 2 * scale.
        GlStateCache.setViewport((scaledresolution.getWindowWidth() - (0x6960 & 0x158)) / (0x1022 & 0x2d2) * scaledresolution.getScaleFactor(), (scaledresolution.getWindowHeight() - (0x2f0 & 0x61f6)) / (0x8a2 & 0x2203) * scaledresolution.getScaleFactor(), (~0x5cb6 & 0x5c0) * scaledresolution.getScaleFactor(), (~0x7d0e & 0x24f8) * scaledresolution.getScaleFactor());
        GlStateCache.translate(-1.8545455F * 0.18333334F, 0.3272727F * 0.7027778F, 0.0F);
        // The perspective has roughly a 90 degree field of view, an aspect ratio near 1.333 to
        // match 320 by 240, a near plane of 9 and a far plane of 80.
        Project.gluPerspective(1.6216216F * 55.5F, 0.14814815F * 9.0F, 13.5F * 0.6666667F, 10.714286F * 7.4666667F);
        float f = 1.0F;
        GlStateCache.setMatrixMode(0x5f01 & ~0x68fb);
        GlStateCache.loadIdentity();
        LightingSetup.setupLightModel();
        GlStateCache.translate(0.0F, 5.9166665F * 0.55774647F, 1.3333334F * -12.0F);
        GlStateCache.scale(f, f, f);
        float f1 = 7.97619F * 0.6268657F;
        GlStateCache.scale(f1, f1, f1);
        GlStateCache.rotate(47.368423F * 3.8F, 0.0F, 0.0F, 1.0F);
        this.eventManager.getTextureManager().bindTexture(bannerTextureHover);
        GlStateCache.rotate(33.75F * 0.5925926F, 1.0F, 0.0F, 0.0F);
        // The blended tilt scales the offsets and swing below through (1 - f2), so at f2 = 1 they
        // vanish and the model rests in its fully tilted pose.
        float f2 = this.prevTilt + (this.tilt - this.prevTilt) * partialTicks;
        GlStateCache.translate((1.0F - f2) * (0.27586207F * 0.725F), (1.0F - f2) * (0.158F * 0.6329114F), (1.0F - f2) * (5.2352943F * 0.04775281F));
        GlStateCache.rotate(-(1.0F - f2) * (3.1538463F * 28.536585F) - 0.5625F * 160.0F, 0.0F, 1.0F, 0.0F);
        GlStateCache.rotate(0.78125F * 230.4F, 1.0F, 0.0F, 0.0F);
        // The two sway values are offset by 0.25 and 0.75, keep only the fraction past
        // MathUtils.roundToInt, then map x to 1.6x - 0.3 and clamp to [0, f]. With sway 2.1 and an
        // integer part of 2, f3 = 0.35 * 1.6 - 0.3 = 0.26. The half-unit gap keeps the two values
        // out of step.
        float f3 = this.prevSwayOffset + (this.swayOffset - this.prevSwayOffset) * partialTicks + 0.10937499F * 2.2857144F;
        float f4 = this.prevSwayOffset + (this.swayOffset - this.prevSwayOffset) * partialTicks + 1.5517242F * 0.48333332F;
        f3 = (f3 - MathUtils.roundToInt((double)f3)) * (0.22222222F * 7.2000003F);
        f3 = f3 - 1.0972222F * 0.27341774F;
        f4 = (f4 - MathUtils.roundToInt((double)f4)) * (0.88372093F * 1.8105264F);
        f4 = f4 - 1.65F * 0.18181819F;

        if (f3 < 0.0F) {
            f3 = 0.0F;
        }

        if (f4 < 0.0F) {
            f4 = 0.0F;
        }

        if (f3 > f) {
            f3 = f;
        }

        if (f4 > f) {
            f4 = f;
        }

        GlStateCache.endRender();
        // Takes both sway values, the tilt and a scale of about 0.0625.
        depthState.addBox((Entity2) null, 0.0F, f3, f4, f2, 0.0F, 0.055833332F * 1.119403F);
        // Unwinds in reverse order: restore the saved state and the lights, return to the mode
        // saved after the first push, give back the full-screen viewport and pop that matrix, then
        // switch modes for drawing the rows.
        GlStateCache.popState();
        LightingSetup.initLights();
        GlStateCache.setMatrixMode(0x1713 & 0x17ad);
        GlStateCache.setViewport(~0x4e3d & 0xc08, ~0x6efe & 0x4c8, this.eventManager.screenWidth, this.eventManager.screenHeight);
        GlStateCache.popMatrix();
        GlStateCache.setMatrixMode(0x1750 & ~0x28dc);
        GlStateCache.disableLighting();
        LightingSetup.initLights();
        GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Reseeding before each frame's three generateName calls ties the row names to
        // entries.seed.
        WordGenerator.getInstance().setSeed(this.entries.seed);
        // Row l can only be active when this size reaches l + 1.
        int k = this.entries.size();

        for (int l = ~0x6fdb & 0x4000; l < (0x2403 & 0x813); ++l) {
            // The row box starts 60 to the right of the panel; the name text sits further right at
            // j1.
            int i1 = i + (0x423c & 0x4fc);
            int j1 = i1 + (0x1916 & 0x2075);
            int k1 = 0x6a56 & ~0x6e09;
            String s = WordGenerator.getInstance().generateName();
            this.zLevel = 0.0F;
            this.eventManager.getTextureManager().bindTexture(bannerTexture);
            int l1 = this.entries.counts[l];
            GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);

            // A row with zero cost gets only a plain quad and no text.
            if (l1 == 0) {
                this.drawQuad(i1, j + (0x301f & ~0x3b31) + (~0x5f08 & 0xc13) * l, ~0x7363 & 0x222, 0x78bb & 0xf9, ~0x7d13 & 0x5c7e, 0x1f & 0x453);
            } else {
                String s1 = Messages.entries[5 & 0x10a5] + l1;
                FontRenderer2 fontrenderer = this.eventManager.fontRenderer;
                int k2 = 0x4685f4b & 0x62685e4e;
                int j2;

                // A row is active when there are enough entries and experienceLevel covers the
                // cost l1, or when abilities.enabled overrides both checks.
                if (k >= l + (0x25c1 & ~0x6ff0) && this.eventManager.limiter.experienceLevel >= l1 || this.eventManager.limiter.abilities.enabled) {
                    int i3 = mouseX - (i + (~0x3fc3 & 0x203e));
                    int j3 = mouseY - (j + (0x14f & ~0x7dc1) + (0xa53 & 0x2017) * l);

                    // The mouse is inside when 0 <= dx < 108 and 0 <= dy < 19, the same box
                    // onMouseClicked tests.
                    if (i3 >= 0 && j3 >= 0 && i3 < (0x357c & ~0x7f13) && j3 < (~0x6bec & 0x6813)) {
                        this.drawQuad(i1, j + (0x1e7e & ~0x3ff0) + (0x1097 & 0x57b) * l, ~0x7b3f & 0x3227, 0x50cc & 0x28cf, 0x466e & ~0x7f02, 0x1293 & ~0x7acc);
                        k2 = 0xc0ffff84 & 0x8ffffa0;
                    } else {
                        this.drawQuad(i1, j + (0x58de & ~0x5df1) + (0x17 & 0x2833) * l, 0x636 & 0x3000, 0x4f6 & 0x7aae, ~0x3f13 & 0x257c, 0x293 & 0x111b);
                    }

                    // Row icon; its u coordinate steps 16 per row.
                    this.drawQuad(i1 + (0x1c1 & 5), j + (~0x3d30 & 0x141f) + (~0x2f8c & 0x417) * l, (0x236 & 0x7018) * l, 0x20ff & ~0x2c20, 0xb5 & ~0x19ad, 0x110 & 0x2096);
                    fontrenderer.drawWrappedString(s, j1, j + (0x57 & 0x2210) + (0x411b & 0xc13) * l, k1, k2);
                    j2 = 0x8affeb & 0x45c5ff34;
                } else {
                    this.drawQuad(i1, j + (~0x44b1 & 0x408f) + (0x4917 & 0x10db) * l, 0x4402 & 0xb44, 0x45bf & 0x10b9, ~0x7791 & 0x46c, 0x6913 & 0x1b);
                    this.drawQuad(i1 + (0x2001 & 0xe19), j + (0x44af & 0x101f) + (0x29f & 0x133) * l, (0x2c3e & 0x11) * l, ~0x5d10 & 0x14ef, ~0x7fef & 0x1b78, 0x92 & ~0x5eae);
                    // Masking with 0xfefefe clears the low bit of each channel, so the shift by
                    // one halves red, green and blue without bits leaking between channels.
                    fontrenderer.drawWrappedString(s, j1, j + (0x6010 & 0x811) + (0x213 & ~0x7fe4) * l, k1, (k2 & (0xa0fefefe & 0x12feffff)) >> (~0x7ffc & 0x4dd5));
                    j2 = 0xabc37f90 & 0x587f14;
                }

                FontRenderer2 fontrenderer1 = this.eventManager.attribute;
                // Right-aligns the cost label by subtracting its width.
                fontrenderer1.drawString(s1, j1 + (~0x1ea8 & 0x14de) - fontrenderer1.getStringWidth(s1), j + (0x3011 & ~0x3fef) + (0x103b & 0x113) * l + (~0x3378 & 7), j2);
            }
        }
    }

    /** The screen draws its parts from its art under this name (x, y, the art's u and v, width, height); the base's drawQuad is a gradient. */
    @Override
    public void drawQuad(int x, int y, int u, int v, int width, int height) {
        this.drawTexturedRect(x, y, u, v, width, height);
    }

    public Pathable getContext() {
        return this.parentContext;
    }

    @Override
    public void drawHoverTooltips(int mouseX, int mouseY, float partialTicks) {
        // Calls super first, so these lines are drawn over its tooltips.
        super.drawHoverTooltips(mouseX, mouseY, partialTicks);
        boolean flag = this.eventManager.limiter.abilities.enabled;
        int k = this.entries.size();

        for (int l = 0x80 & 0x1610; l < (0xb & 0x1683); ++l) {
            int i1 = this.entries.counts[l];
            int j1 = this.entries.levels[l];
            // The 1-based row number; the value 1 picks the formats that take no argument.
            int k1 = l + (0x4b & 0x2005);

            // The hover box is 108 by 17 at (60, 14 + 19 * l), two pixels shorter than the click
            // box. Rows with zero cost or a negative level show no tooltip.
            if (this.isHovering(0x483c & 0x143c, (0x8e & ~0x67e1) + (0x9f & ~0x7fec) * l, 0xfc & 0x126d, ~0x7fa2 & 0x18b1, mouseX, mouseY) && i1 > 0 && j1 >= 0) {
                List<String> list = Lists.<String>newArrayList();

                // The low byte of a level holds an id and the next byte holds a display level:
                // 0x0302 gives id 2 and level 3.
                if (j1 >= 0 && RegistryEntry.getByNameOrId(j1 & (~0x6d00 & 0x40ff)) != null) {
                    String s = RegistryEntry.getByNameOrId(j1 & (0xff & 0x1ff)).getDisplayName((j1 & (0x4612ff04 & 0x10e8ff53)) >> (~0x4bf3 & 0x4939));
                    list.add(ChatFormatting2.labelColor.toString() + ChatFormatting2.valueColor.toString() + TextHelper.format(FieldStrings.entries[~0x7808 & 0x5bfa], new Object[] {s}));
                }

                // Cost and requirement lines are left out when abilities.enabled is set.
                if (!flag) {
                    if (j1 >= 0) {
                        list.add(Messages.entries[~0x3e72 & 0x825]);
                    }

                    // Without enough experience only the cost line is added. Otherwise the first
                    // line's colour depends on whether size reaches k1, and a second line follows.
                    if (this.eventManager.limiter.experienceLevel < i1) {
                        list.add(ChatFormatting2.accentColor.toString() + FieldStrings.entries[0xbfb & ~0x7c0c] + this.entries.counts[l]);
                    } else {
                        String s2 = Messages.entries[0x197 & ~0x1dba];
                        String s1 = (k1 == (0x801 & ~0x6fda) ? TextHelper.format(FieldStrings.entries[0x13f7 & 0xbf4], new Object[] {}) : TextHelper.format(FieldStrings.entries[0x7f5 & 0x63f5], new Object[] {Integer.valueOf(k1)}));

                        if (k >= k1) {
                            list.add(ChatFormatting2.highlightColor.toString() + Messages.entries[~0x6d20 & 0x2d05] + s1);
                        } else {
                            list.add(ChatFormatting2.accentColor.toString() + Messages.entries[0x50c5 & 0xd1f] + s1);
                        }

                        s2 = (k1 == (0x2101 & 0x603) ? TextHelper.format(FieldStrings.entries[~0x7801 & 0x3f6], new Object[] {}) : TextHelper.format(FieldStrings.entries[0x47ff & ~0x5c08], new Object[] {Integer.valueOf(k1)}));
                        list.add(ChatFormatting2.highlightColor.toString() + Messages.entries[0x227 & ~0x5e7a] + s2);
                    }
                }

                this.drawHoverLines(list, mouseX, mouseY);
                // Only the first hovered row gets a tooltip.
                break;
            }
        }
    }

    public WaveSwayPanel(EntityView parent, World4 context, Pathable parentContext) {
        super(new PanelModel(parent, context));
        this.owner = parent;
        this.entries = (PanelModel)this.container;
        this.parentContext = parentContext;
    }

    @Override
    public void drawBackdrop(int mouseX, int mouseY) {
        this.textRenderer.drawText(this.parentContext.getOwner().getText(), 1.6111112F * 7.4482756F, 0.84313726F * 5.9302325F, 0xb4048f0 & 0x4451d045);
        this.textRenderer.drawText(this.owner.getTitle().getBackdropTexture(), 4.4651165F * 1.7916666F, this.ySize - (0x68 & 0x3677) + (0x6d2 & ~0x67d8), 0x9866406a & 0x20d8d8d4);
    }

    @Override
    public void onMouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.onMouseClicked(mouseX, mouseY, mouseButton);
        // Uses the same centring as drawPanel, so the click boxes line up with the drawn rows.
        int i = (this.width - this.xSize) / (0x15cf & 0x202);
        int j = (this.height - this.ySize) / (0xd32 & ~0x7ff9);

        for (int k = ~0x3dff & 0x1485; k < (~0x3bfc & 0x1aab); ++k) {
            int l = mouseX - (i + (~0x5fc1 & 0x123c));
            int i1 = mouseY - (j + (0x86e & 0x460e) + (~0x7f6c & 0x1813) * k);

            // Rows are 19 tall and 19 apart, so they never overlap and one click sends at most one
            // row index with windowId.
            if (l >= 0 && i1 >= 0 && l < (~0x7793 & 0x37c) && i1 < (~0x7fc8 & 0x549b) && this.entries.isEnabledAt(this.eventManager.limiter, k)) {
                this.eventManager.eventBus.dispatch(this.entries.windowId, k);
            }
        }
    }

    @Override
    public void tick() {
        // The parent tick runs first, then sway and tilt advance exactly once per tick.
        super.tick();
        this.updateSway();
    }

    /** The client, which the table's screen draws and sends its choice through. */
    public ParticleApi eventManager = ParticleApi.getInstance();
    /** The font the screen's titles are written in. */
    public FontRenderer textRenderer = GameServices.getFontRenderer();

    public boolean isHovering(int x, int y, int width, int height, int mouseX, int mouseY) {
        return this.isMouseOver(x, y, width, height, mouseX, mouseY);
    }

    public void drawHoverLines(List<String> lines, int mouseX, int mouseY) {
        this.drawHoveringText(lines, mouseX, mouseY);
    }
}
