/*
 * A container screen over a slot grid built from a view, an owner and the current player. It draws
 * the owner's title and the view's title as text in the foreground, and one texture, centered, as
 * the background.
 */
package unnamed;

public class ColorPickerWidget extends ContainerScreen
{
    public ChunkData owner;
    public ChunkData redSlider;
    public static ResourceLocation GameClient = new ResourceLocation(SplitPatterns.table[167]);
    public PathPoint greenSlider;
    public ParticleApi sink;
    public SlotManager sliderList;
    public EventManager eventBus;

    @Override
    public void drawForeground(int mouseX, int mouseY)
    {
        // The two products come to about 8 and 6, so the owner's title sits near the top-left
        // corner of the panel.
        TextHelper.drawText(owner.getTitle().getText(),
                0.60784316f * 13.16129f, 2.7169812f * 2.2083333f, 4210752);
        // x ≈ 8, and y is 133 - 96 + 2 = 39 with the ySize set in the constructor.
        TextHelper.drawText(redSlider.getTitle().getText(),
                24.0f * 0.33333334f, ySize - 96 + 2, 4210752);
    }

    public ColorPickerWidget(EntityView view, ChunkData owner)
    {
        super(new SlotGrid(view, owner, ParticleApi.getInstance().player));
        redSlider = view;
        this.owner = owner;
        allowUserInput = false;
        // Sets the panel height that the second title's position and the background centering both
        // read.
        ySize = 133;
    }

    @Override
    public void drawBackground(float partialTicks, int mouseX, int mouseY)
    {
        // Resets the draw colour to opaque white so that an earlier tint does not colour the
        // texture.
        GlStateCache.color(1.0f, 1.0f, 1.0f, 1.0f);
        EventManager.getTextureManager().bind(GameClient);
        // Centers the background texture on the screen
        drawTexture((width - xSize) / 2,
                (height - ySize) / 2, 0, 0,
                xSize,
                ySize);
    }
}
