package unnamed;

import java.awt.Rectangle;
import java.util.Arrays;
import java.util.List;

/** The tooltip manager of a screen: shows the lines its tooltip provider gives for the button under the mouse. */
public class TooltipRenderer {
    public BaseScreen builder;
    public BoundsProvider provider;

    public TooltipRenderer(BaseScreen builder, BoundsProvider provider) {
        this.builder = builder;
        this.provider = provider;
    }

    /** Shows the tooltip lines of the visible button under the mouse, if it has any. */
    public void drawTooltips(int mouseX, int mouseY, List buttons) {
        for (int i = 0; i < buttons.size(); ++i) {
            Object widget = buttons.get(i);
            if (widget instanceof GuiButton button && button.active && mouseX >= button.x && mouseY >= button.y
                    && mouseX < button.x + button.buttonWidth && mouseY < button.y + button.buttonHeight) {
                String[] lines = this.provider.getTooltipLines(button, i);
                if (lines != null && lines.length > 0) {
                    if (this.provider.isBoundsEnabled()) {
                        this.drawInBounds(lines, this.provider.getBounds(this.builder, mouseX, mouseY));
                    } else {
                        this.builder.drawHoveringText(Arrays.asList(lines), mouseX, mouseY);
                    }
                }
                return;
            }
        }
    }

    /** Draws the lines in the provider's box on a dark background. */
    private void drawInBounds(String[] lines, Rectangle box) {
        this.builder.drawGradientRect(box.x, box.y, box.x + box.width, box.y + box.height, -536870912, -536870912, 0.0F);
        for (int i = 0; i < lines.length; ++i) {
            this.builder.fontRenderer.drawStringWithShadow(lines[i], box.x + 5, box.y + 5 + i * 11, 14540253);
        }
    }

    public void render(int mouseX, int mouseY, List buttons) {
        this.drawTooltips(mouseX, mouseY, buttons);
    }

    public void update(int mouseX, int mouseY, List buttons) {
        this.drawTooltips(mouseX, mouseY, buttons);
    }
}
