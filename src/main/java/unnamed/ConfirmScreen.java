/*
 * Shows a confirm dialog over a parent screen. updateLayout places a cancel label and a confirm
 * label as buttons, and drawContents paints a centred panel with a title and two message lines.
 * mouseClicked sends a click on confirm to a dispatch of the parent screen and a click on cancel
 * to the supplied callback. The hovered flag is shared between the two methods: updateLayout sets
 * it to true, and drawContents flips it whenever the colour blend reports dirty, which changes the
 * title colour.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class ConfirmScreen extends AbstractOverlayScreen {

    public BaseScreen parentScreen;
    public TextLabel confirmButton, cancelButton;
    public DataLoader titleLabel;
    public InfoPanel infoPanel;
    public ToggleOption toggleOption;
    public Runnable onBackAction;
    public boolean hovered;
    public ColorBlend styleSheet;
    public CustomMob textureSet;
    public LocaleLookupTask screenWidth;
    public ScreenMetrics screenHeight;
    public ScreenRenderer renderer;

    /**
     * The labels get their bounds only in updateLayout, so they have no position until that method
     * has run.
     */
    public ConfirmScreen(BaseScreen parentScreenIn, Runnable onCancel) {
        this.parentScreen = parentScreenIn;
        this.styleSheet = new ColorBlend(0x20047d2L & 0xd5407fcL, ~0 & ~0, ~0x4c4 & ~0xc84c);
        this.confirmButton = new TextLabel(null, ConfirmScreenStrings.values[0x5175 & ~0x7e82]);
        this.cancelButton = new TextLabel(null, ConfirmScreenStrings.values[~0x3289 & 0x176]);
        this.onBackAction = onCancel;
    }

    @Override
    public List getChildren()
    {
        return ImmutableList.of();
    }

    @Override
    public void mouseClicked(float mouseX, float mouseY, int mouseButton) {
        // Confirm is tested first, so a point inside both bounds would count as confirm; with the
        // current layout the two rectangles do not overlap.
        if (this.confirmButton.contains(mouseX, mouseY)) {
            AbstractOverlayScreen.sendPeriodicUpdate();
            EventManager.dispatch(parentScreen);
        } else if (this.cancelButton.contains(mouseX, mouseY)) {
            AbstractOverlayScreen.sendPeriodicUpdate();
            onBackAction.run();
        }
    }

    @Override
    public void drawContents(float mouseX, float mouseY) {
        // flip the state each time the blend reports it is ready
        if (hovered && this.styleSheet.isDirty()) {
            // With the blend dirty, this constant makes true become false and the one below makes
            // false become true; when isDirty is false, hovered keeps its value.
            hovered = (0x1188 & 0x842) != 0;
        } else if (!hovered && this.styleSheet.isDirty()) {
            hovered = (0xab & ~0x7efe) != 0;
        }

        // background box
        float x = getCurrentScale() / 2.0F - 337.77777F * 0.47368422F;
        // These factors give a 320 by 114 panel whose left edge is 160 left of the horizontal
        // centre and whose top is 60 above the vertical centre. The boxes below are drawn in
        // order, each over the one before.
        float y = getScaledHeightOverride() / 2.0F - 1.091954F * 54.94737F;
        float width = 0.7037037F * 454.73685F;
        float height = 0.75F * 152.0F;
        // This strip is 0.5 high, sits 24 below the panel top and is drawn first.
        AbstractOverlayScreen.drawInsetBox(x, y + 12.666666F * 1.8947369F, width,
                0.20212765F * 2.4736843F, 0x64ffffff & 0xa8ffffff);
        AbstractOverlayScreen.drawGlowBox(x, y + 1.0F, width, 51.75F * 0.44444445F,
                4.634146F * 1.0789474F, 0x35101190 & 0x2de28262);
        // The outer bordered box is one unit wider on each side than the boxes drawn inside it.
        AbstractOverlayScreen.drawBorderedBox(x - 1.0F, y, width + 2.0F, height, 3.3548386F * 1.1923077F,
                0xc70219a1 & 0x50188014);
        AbstractOverlayScreen.drawBorderedBox(x, y + 1.0F, width, height - 2.0F, 0.15384616F * 19.5F,
                0x24ffffff & 0x20ffffff);
        AbstractOverlayScreen.drawSoftBox(x, y + 1.0F, width, height - 2.0F, 3.3333333F * 1.5F,
                0x84243510 & 0x9000c088);

        // title and message lines
        float textX = getCurrentScale() / 2.0F;
        // The title is 54 above the vertical centre, and the two message lines are 30 and 40 below
        // it, all drawn at the horizontal centre.
        float textY = getScaledHeightOverride() / 2.0F - 1.7368422F * 31.090908F;
        // The title colour comes from mixing the blend by hovered, so each flip above changes it.
        SizeRegistry.getTitleFont()
                .drawTexture(ConfirmScreenStrings.values[~0x7680 & 0x5f7], textX, textY,
                this.styleSheet.mix(hovered));
        SizeRegistry.getCornerBox()
                .drawTexture(ConfirmScreenStrings.values[0x177a & ~0x5687], textX,
                textY + 1.3333334F * 22.5F, ~0 & ~0);
        SizeRegistry.getCornerBox()
                .drawTexture(ConfirmScreenStrings.values[0x1fb & 0x179], textX,
                textY + 1.2727273F * 31.428572F, ~0 & ~0);
        // Both third arguments evaluate to true.
        this.confirmButton.onHover(mouseX, mouseY, (~0x7768 & 0x4309) != 0);
        this.cancelButton.onHover(mouseX, mouseY, (0x3001 & 0x42b) != 0);
    }

    @Override
    public void tick() {}

    @Override
    public void renderContent(float mouseX, float mouseY, int partialTicks) {}

    @Override
    public void keyTyped(char typedChar, int keyCode) {}

    @Override
    public void initComponents() {}

    @Override
    public void updateLayout() {
        // Each layout pass sets hovered back to true, which restarts the title colour cycle.
        this.hovered = (0x4005 & 0x14cb) != 0;
        // The buttons are 200 wide, 16 high and centred. Cancel starts 5 below the vertical centre
        // and confirm 27 below, leaving a 6-unit gap between them.
        float w = 0.6976744F * 286.6667F;
        float x = getCurrentScale() / 2.0F;
        float y = getScaledHeightOverride() / 2.0F - 132.6923F * 0.3768116F;
        this.cancelButton.setBounds(x - w / 2.0F, y + 48.292686F * 1.1388888F, w, 46.89655F * 0.34117648F);
        this.confirmButton.setBounds(x - w / 2.0F, y + 1.9791666F * 38.905266F, w, 0.8888889F * 18.0F);
        // The constant is true, so confirm is enabled after every layout pass.
        this.confirmButton.setEnabled((0x4205 & 0xc81) != 0);
    }

    @Override
    public void onLayoutComplete() {}

}
