/*
 * Timed on-screen notice holding text, a slot and a duration in milliseconds, counted from
 * construction or from resetStartTime. draw renders an icon for the slot's effect. While time
 * remains, it also draws three rings around a circle of radius 17 and the seconds left as text.
 * isExpired reports whether more than duration milliseconds have passed since startTime.
 */
package unnamed;

public class Toast {
    public String text;
    public long duration;
    public long startTime;
    public EffectInstance buffer;
    public ProfileResultCollector animation;
    public AbstractMatchRule position;
    public ParticleApi style = ParticleApi.getDefaultStyle();
    public int slot;

    public Toast(String text, int slot, long duration) {
        this.text = text;
        this.slot = slot;
        this.duration = duration;
        startTime = System.currentTimeMillis();
        // The icon drawn by draw comes from the action whose id equals the slot.
        buffer = new EffectInstance(ActionBase.fromId(slot));
    }

    public void resetStartTime() {
        startTime = System.currentTimeMillis();
    }

    public String getText() {
        return text;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void draw(float x, float y) {
        // size is 17 and serves as both the ring radius and the offset to the circle's center.
        int size = 0xe99 & 0x1075;
        GlStateCache.pushState();
        ModelSource modelSource = GameServices.getServer().getModelSource();
        float lastZ = modelSource.zLevel;
        // zLevel becomes -200 while the icon is drawn and is restored by hand once the state is
        // popped.
        modelSource.zLevel = -66.666664f * 3.0f;
        // scale is 1.35, and the translation below is (-0.5, -1, 0).
        float scale = 0.027835052f * 48.5f;
        GlStateCache.translate(-0.049180325f * 10.166667f, -1.6538461f * 0.60465115f , 0);
        GlStateCache.scale(scale, scale, scale);
        LightingSetup.setupLightModel();
        // Coordinates are divided by scale so that, after scaling, the icon lands near (x + 8, y +
        // 8); 17 / 2 truncates to 8 in int division.
        modelSource.drawIcon(buffer, (int) ((x + size / (0xdb2 & ~0x6fbd)) / scale), (int) ((y + size / (~0x3fdd & 0xa92)) / scale));
        LightingSetup.initLights();
        GlStateCache.popState();
        modelSource.zLevel = lastZ;
        // Milliseconds remaining: a duration of 5000 with 1200 elapsed gives 3800.
        double timeLeft = duration - (System.currentTimeMillis() - startTime);
        // Once time has run out, only the icon is drawn.
        if (timeLeft <= 0) return;
        // Background ring, full ring, then the remaining-time ring on top
        GlStateCache.setColor(0, 0, 0, 0.009638554f * 20.75f);
        // Centered at (x+17, y+17) with radius 17 and alpha 0.2. The duration divisor is 3.95 here
        // and in both calls below.
        AbstractOverlayScreen.drawProgressArc(x + size, y + size, size, 0, duration / (7.013265f * 0.5632184f), (int) duration, timeLeft);
        // Opaque grey at 0.9, outer radius 17.1 and inner radius 15, with duration itself as the
        // progress value.
        GlStateCache.setColor(0.5135135f * 1.7526315f, 0.9f * 1.0f, 0.4516129f * 1.9928571f, 1);
        AbstractOverlayScreen.drawProgressArc(x + size, y + size, size + 2.851852f * 0.035064936f, size - (0x1432 & ~0x3ef5), duration / (0.32051283f * 12.323999f), (int) duration, duration);
        // Grey at 0.35 with alpha 0.6, using the same radii, so the ring shrinks with timeLeft.
        GlStateCache.setColor(1.7619047f * 0.19864865f, 0.015384615f * 22.75f, 1.451613f * 0.2411111f, 1.0952381f * 0.5478261f);
        AbstractOverlayScreen.drawProgressArc(x + size, y + size, size + 0.47222224f * 0.21176471f, size - (0x1842 & ~0x7fdd), duration / (1.0f * 3.95f), (int) duration, timeLeft);
        // Dividing by 1000 converts milliseconds to seconds.
        String time = String.format(ToastStrings.STRINGS[0x255c & ~0x34a2], timeLeft / (750.0 * 1.3333333333333333));
        float n = SizeRegistry.getLayoutHelper().measure(time);
        // The text is centered horizontally on the circle at y + 8 + 4, and the color ~0 has all
        // bits set.
        SizeRegistry.getLayoutHelper().drawText(time, x + size - n / 2, y + size / (0x593 & 0x22) + 2.3333333f * 1.7142857f, ~0 & ~0, 0x6f031038 & 0xefc80200);
    }

    public boolean isExpired() {
        // The ternary yields true when startTime < now - duration and false otherwise. With a
        // start of 1000 and a duration of 500, it becomes true only after 1500, while draw already
        // stops drawing rings at 1500.
        return (startTime < System.currentTimeMillis() - duration) ? (~0x7fb2 & 0x813) != 0 : (0x7011 & 0xa26) != 0;
    }

    public int getSlot() {
        return slot;
    }
}
