/*
 * A widget that draws a fixed-colour background rectangle, then its texture tinted by an alpha
 * that follows a hover-driven colour blend. setPosition gives it a square box sized from the image
 * size. Its lifecycle and key hooks are empty.
 */
package unnamed;

public class TexturedPanel extends AbstractWidget2 {

    public ResourceLocation texture;
    public TextField textField;

    public float size;
    /**
     * The blend runs between a fully transparent colour and opaque white. Render picks an end
     * based on hover.
     */
    public ColorBlend color = new ColorBlend(0x0, 0xFFFFFFFF);

    public TexturedPanel(AbstractWidget2 parent, ResourceLocation texture, float imageSize) {
        super(parent);
        this.texture = texture;
        this.size = imageSize;
    }

    @Override
    public void init() {
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void update() {
    }

    @Override
    public void render(float partialTicks, float mouseX, boolean mouseOver) {
        RenderUtil.drawRect(this.left, this.top, this.width, this.maxWidth, 0x06033F33);
        // The tint alpha is 0.5 plus half the alpha of the chosen blend colour, so the texture
        // never drops below half the blend-driven opacity.
        GlStateCache.color(1.0F, 1.0F, 1.0F, 0.5F + 0.5F * ColorUtil.getAlpha(this.color.get(mouseOver && this.isHovered(partialTicks, mouseX) ? true : false)));
        // The texture is drawn at half its size in from the left and top edges.
        RenderUtil.drawTexture(this.texture, this.size, this.left + this.size / 2.0F, this.top + this.size / 2.0F);
    }

    public void setPosition(float mouseX, float mouseY) {
        // The box is twice the size plus 4 on each side. For example, size 16 gives a 36 by 36
        // box.
        super.setBounds(mouseX, mouseY, this.size * 2 + 4.0F, this.size * 2 + 4.0F);
    }

    /** Whether the point lies on the widget (isMouseOver under the name its callers use). */
    public boolean isHovered(float mouseX, float mouseY) {
        return this.isMouseOver(mouseX, mouseY);
    }

    /** setPosition under the name the chip and cycle widgets call. */
    public void drawAt(float x, float y) {
        this.setPosition(x, y);
    }
}
