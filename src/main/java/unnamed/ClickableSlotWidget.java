/*
 * A ring-sector slot in a radial menu: the constructor fixes which 45-degree wedge the slot
 * covers, isMouseOver hit-tests the pointer against that wedge around the window centre, and
 * onHover draws the wedge, its icon and a tooltip. Both drawing and hit-testing use the same
 * centre (window size halved, divided by the GUI scale factor) and the same rowOffset. rowOffset
 * is measured in degrees clockwise from straight up. It marks the wedge's far edge, and the wedge
 * spans rowOffset-45 to rowOffset. The lifecycle overrides do nothing.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class ClickableSlotWidget extends AbstractWidget2 {
    public HotkeySlotList container;
    /**
     * Blend for the icon tint; onHover picks a colour from it through the hover flag.
     */
    public ColorBlend normalFrame;
    /**
     * Blend for the wedge fill; onHover picks a colour from it through the hover flag.
     */
    public ColorBlend selectedFrame;
    public Highlight highlight;
    /**
     * Supplies the icon image and tooltip text; when null the wedge is drawn in the fixed tint,
     * with no icon, tooltip or hover.
     */
    public ImageLabel listener;
    public float rowOffset;
    public PathFinder2 animator;
    /**
     * Fill used for slots that have no listener.
     */
    public Color tint = new Color(0.3F, 0.3F, 0.3F, 0.3F);


    @Override public void onActivate() {

    }

    @Override public void onKey(char character, int key) {

    }

    @Override public void onDispose() {

    }

    public ClickableSlotWidget(HotkeySlotList container, int row, ImageLabel listener) {
        super(null);
        this.container = container;
        float width = 45.0F;
        // Example: row 0 gives 22.5, row 1 gives 67.5, so each row's wedge starts 45 degrees after
        // the previous one.
        this.rowOffset = width / 2.0F + row * width;
        this.listener = listener;
        selectedFrame = new ColorBlend(500L, new Color(0.2F, 0.2F, 0.2F, 0.1F).getRGB(), new Color(0.2F, 0.2F, 0.3F, 0.5F).getRGB());
        normalFrame = new ColorBlend(500L, new Color(0.0F, 0.0F, 0.0F, 0.9F).getRGB(), -1);
    }

    @Override public void onTick() {


    }

    public boolean isMouseOver(float x, float y) {
        {
            ScaleCalculator animationProgress = AbstractScreen.getAnimationProgress();
            int guiCenterX = animationProgress.getWindowWidth() / 2;
            int guiCenterY = animationProgress.getWindowHeight() / 2;
            int diffX = (int) (x - guiCenterX / AbstractScreen.getGuiScaleFactor());
            int diffY = (int) (y - guiCenterY / AbstractScreen.getGuiScaleFactor());
            // Distance from the centre in GUI units, truncated to whole units.
            double dist = Math.sqrt(diffX * diffX + diffY * diffY);
            // angle around the centre, 0 pointing up
            double degrees = Math.toDegrees(Math.atan2(diffY, diffX)) + 90.0;
            // For row 0, start is -22.5, wrapped here to 337.5.
            double startDeg = rowOffset - 45.0F;
            if (startDeg < 0.0)
                startDeg += 360.0;
            double endDeg = rowOffset;
            boolean lag = false;
            if (degrees < 0.0)
                lag = !lag;
            // A wedge crossing straight up (337.5 to 22.5) becomes 337.5 to 382.5, and the angle
            // is shifted by 360 so that 10 degrees becomes 370 and -10 becomes 350, both inside.
            if (startDeg > endDeg) {
                endDeg += 360.0;
                lag = true;
            }
            if (lag)
                degrees += 360.0;
            // Only the band from 20 to 175 units out counts, so the middle and far outside miss
            // every slot.
            return dist >= 20.0 && dist <= 175.0 && degrees >= startDeg && degrees <= endDeg;
        }
    }

    @Override public void onHover(float mouseX, float mouseY, boolean drag) {
        // Hover also needs the drag flag to be set.
        boolean hover = listener != null && isMouseOver(mouseX, mouseY) && drag;
        int color = selectedFrame.mix(hover);
        ScaleCalculator animationProgress = AbstractScreen.getAnimationProgress();
        int windowWidth = animationProgress.getWindowWidth();
        int windowHeight = animationProgress.getWindowHeight();
        float fadeLength = 10.0F;
        // Fades the slot in over the first 10 units of scrolling: an offset of 5 gives half alpha,
        // and 10 or more gives full.
        float sf = container.scrollOffset >= fadeLength ? 1.0f : container.scrollOffset / fadeLength;
        GL11.glPushMatrix();
        if (listener == null)
            GL11.glColor4d(tint.getRed() / 255.0f, tint.getGreen() / 255.0f, tint.getBlue() / 255.0f, tint.getAlpha() / 255.0f * sf);
        else
            GL11.glColor4d(ColorBits.normalizedRed(color), ColorBits.normalizedGreen(color), ColorBits.normalizedBlue(color), ColorBits.normalizedAlpha(color) * sf);
        // Arc angles are mirrored from the hit-test convention (360 - rowOffset + 90), so the
        // drawn wedge lines up with the one isMouseOver accepts.
        AbstractScreen.drawArc(windowWidth / 2.0f / AbstractScreen.getGuiScaleFactor(), windowHeight / 2.0f / AbstractScreen.getGuiScaleFactor(), 88.0, 20.0, 360.0F - rowOffset + 90.0F, 360.0F - rowOffset + 90.0F + 45.0F);
        GL11.glPopMatrix();
        if (listener != null) {
            color = normalFrame.mix(hover);
            GL11.glPushMatrix();
            // Mid-wedge angle (rowOffset - 22.5), turned by -90 to the zero-right convention of
            // cos/sin, so the icon sits 60 units out in the middle of its wedge.
            double rad = Math.toRadians(rowOffset - 90.0F - 22.5F);
            int width = 60;
            double startX = windowWidth / 2.0f / AbstractScreen.getGuiScaleFactor() + width * Math.cos(rad);
            double startY = windowHeight / 2.0f / AbstractScreen.getGuiScaleFactor() + width * Math.sin(rad);
            GL11.glColor4d(ColorBits.normalizedRed(color), ColorBits.normalizedGreen(color), ColorBits.normalizedBlue(color), ColorBits.normalizedAlpha(color) * sf);
            // Offset by 20 on each axis around the point computed above.
            AbstractScreen.drawTexture(listener.getImage(), 20.0F, (float) startX - 20.0F, (float) startY - 20.0F);
            GL11.glPopMatrix();
            // The tooltip is drawn between this call and restore, so any state it changes is set
            // back before the next slot draws.
            GlStateCache.getSpawnPoint();
            if (hover) {
                container.drawTextLines(ImmutableList.of(listener.getText()), (int) mouseX, (int) mouseY);
            }
            GlStateCache.restore();
        }
    }
}
