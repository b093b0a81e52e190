package unnamed;

import java.awt.Rectangle;

/** Gives the tooltip box on a screen and the tooltip lines of a widget. */
public interface TooltipProvider {
    Rectangle getBounds(BaseScreen screen, int mouseX, int mouseY);

    String[] getTooltipLines(Object widget, int index);

    boolean isBoundsEnabled();
}
