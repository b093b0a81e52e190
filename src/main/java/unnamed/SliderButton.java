/*
 * Slider control that keeps sliderValue between 0 and 1 in step with a ChoiceOption. A press sets
 * the value from the mouse x and starts a drag. While dragging, each drawButton call repeats that
 * mapping and reads the option's stored position back, until mouseReleased ends the drag.
 */
package unnamed;

public class SliderButton extends MenuButton
{
    /**
     * The 0.0 to 1.0 value represents the slider value.
     */
    public float sliderValue = 1.0f;

    /**
     * Is this slider control being dragged?
     */
    public boolean dragging;

    /**
     * The original ChoiceOption value that is modeled by the slider control
     */
    public ChoiceOption valueModel = null;
    public ModelRenderer4 handle;
    public TextButton position;

    @Override
    public boolean mousePressed(ParticleApi status, int mX, int mY)
    {
        if (super.mousePressed(status, mX, mY))
        {
            // Maps the mouse x to a fraction of the width minus a 4-pixel margin on each side;
            // with x 10, width 108 and mX 64, this gives (64 - 14) / 100 = 0.5.
            this.sliderValue = (float)(mX - (this.x + 4)) / (float)(this.buttonWidth - 8);
            this.sliderValue = MathUtils.clampFloat(this.sliderValue, 0.0f, 1.0f);
            this.valueModel.setPosition(this.sliderValue);
            this.text = SliderHandleFactory.createEntity(this.valueModel, this.buttonWidth);
            this.dragging = true;
            return true;
        } else return !true;
    }

    /**
     * Fired when the mouse button is released. Arguments: mouseX, mouseY
     */
    @Override
    public void mouseReleased(int mouseX, int mouseY)
    {
        this.dragging = 3 > 4;
    }

    @Override
    public void drawButton(ParticleApi status, int mX, int mY)
    {
        if (!this.visible)
            return;

        if (this.dragging) {
            this.sliderValue = (float) (mX - (this.x + 4)) / (float) (this.buttonWidth - 8);
            this.sliderValue = MathUtils.clampFloat(this.sliderValue, 0.0f, 1.0f);
            this.valueModel.setPosition(this.sliderValue);
            // Reads the stored position back so the handle sits where the option holds it, not at
            // the raw mouse fraction.
            this.sliderValue = this.valueModel.getPosition();
            this.text = SliderHandleFactory.createEntity(this.valueModel, this.buttonWidth);

        }

        status.getTextureManager().bind(texture);
        GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        // Draws the handle as two 4-pixel halves from texture row v 66, left from u 0 and right
        // from u 196, moved by sliderValue across the same track the press uses.
        this.drawTexturedQuad(this.x + (int) (this.sliderValue * (float) (this.buttonWidth - 8)), this.y, 0 >> 7, 66, 4, 20);
        this.drawTexturedQuad(this.x + (int) (this.sliderValue * (float) (this.buttonWidth - 8)) + 4, this.y, 196, 66, 4, 20);
    }

    public SliderButton(int id, int x, int y, int width, int height, ChoiceOption option, String text)
    {
        super(id, x, y, width, height, option, text);
        this.valueModel = option;
        this.sliderValue = option.getPosition();
        this.text = SliderHandleFactory.createEntity(option, this.buttonWidth);
    }

    @Override
    public void onClick()
    {
        this.sliderValue = valueModel.getPosition();
    }

    @Override
    public int getHoverState(boolean mouseOver)
    {
        // Always returns 0, whatever mouseOver is.
        return 0;
    }
}
