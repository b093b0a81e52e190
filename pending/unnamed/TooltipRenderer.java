package unnamed;

import java.util.Arrays;
import java.util.List;

/** Draws tooltips for a draw command builder, with the lines its tooltip provider gives. */
public class TooltipRenderer {
    public DrawCommandBuilder builder;
    public TextArrayLoader provider;

    public TooltipRenderer(DrawCommandBuilder builder, TextArrayLoader provider) {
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
                    this.builder.drawHoveringText(Arrays.asList(lines), mouseX, mouseY);
                }
                return;
            }
        }
    }
}
