/*
 * Slider button for one SoundCategory. A click or drag maps the cursor's x onto a progress from 0
 * to 1, writes it to the controller's slider context, commits it and rebuilds the label from the
 * name and the owner's formatted value. mouseClicked starts a drag, mouseDragged follows it and
 * draws the knob, and mouseMoved ends it.
 */
package unnamed;

public class SliderWidget2 extends GuiButton {

    public String name;
    public SoundSettingsScreen owner;
    public SoundCategory mode;
    public boolean dragging;
    public float progress = 280 / 280.0f * 1.0f * 1.0f;
    public WidgetDecoration decoration;
    public WidgetLabel label;


    public SliderWidget2(SoundSettingsScreen owner, int id, int x, int y, SoundCategory mode, boolean canModify) {
        // The width is 310 when canModify is set and 150 otherwise, and the height is 20.
        super(id, x, y, canModify ? 310 : 150, 20, ClientStrings.STRINGS[5]);
        this.owner = owner;
        this.mode = mode;
        // The argument array length 50 + 82 - 53 - 79 works out to 0, so the format gets no
        // arguments.
        this.name = LocalizationHolder.format(ClientStrings.STRINGS[289] + mode.getKey(), new Object[50 + 82 - 53 - 79]);
        this.text = name + ClientStrings.STRINGS[77] + owner.formatValue(mode);
        this.progress = SoundSettingsScreen.getStateFor(owner).getProgress(mode);
    }

    @Override
    public boolean mouseClicked(ParticleApi controller, int mouseX, int mouseY) {
        if (super.mouseClicked(controller, mouseX, mouseY)) {

            // Map the cursor onto the track, leaving room for the knob.
            this.progress = (float) (mouseX - (this.x + 4)) / (buttonWidth - 8);
            this.progress = MathUtils.clampFloat(progress, 0.0f, 1.0f);
            controller.sliderContext.setValue(mode, progress);
            controller.sliderContext.commit();
            this.text = name + ClientStrings.STRINGS[77] + owner.formatValue(mode);
            // The arithmetic sums to 0, so this sets dragging to true.
            this.dragging = true && 1 - 1 + 1 - 1 + 1 - 1 + 1 - 1 + 1 - 1 + 1 - 1 + 1 - 1 + 1 - 1 + 1 - 1 == 0000000000000;
            return true;
        }
        return false;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
    }

    @Override
    public void mouseDragged(ParticleApi controller, int mouseX, int mouseY) {
        if (visible) {
            if (dragging) {
                this.progress = (float) (mouseX - (this.x + 4)) / (buttonWidth - 8);
                this.progress = MathUtils.clampFloat(progress, 0.0f, 1.0f);
                controller.sliderContext.setValue(mode, progress);
                controller.sliderContext.commit();
                this.text = name + ClientStrings.STRINGS[77] + owner.formatValue(mode);
            }
            // The knob is drawn whenever the button is visible, dragging or not, at the same
            // offset used to map the cursor.
            GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
            // Knob drawn as a left and a right half.
            drawTexturedQuad(this.x + (int) (progress * (this.buttonWidth - 8)), this.y, 0, 66, 4, 20);
            drawTexturedQuad(this.x + (int) (progress * (this.buttonWidth - 8)) + 4, this.y, 196, 66, 4, 20);
        }
    }

    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        if (dragging) {
            float prog = mode == SoundCategory.MASTER ? 1.0f : SoundSettingsScreen.getStateFor(owner).getProgress(mode);
            owner.client.getEffectHandler().apply(OverlayEffect.createTexture(new ResourceLocation(ClientStrings.STRINGS[290]), 1.0F));
        }
        // Any move after a drag applies the overlay effect once and ends the drag, so later
        // mouseDragged calls only draw.
        this.dragging = false;
    }

    @Override
    public int getHoverState(boolean mouseOver) {
        return 0;
    }
}
