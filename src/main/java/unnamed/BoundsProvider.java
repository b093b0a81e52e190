package unnamed;

import java.awt.Rectangle;

/**
 * Supplies component rectangles, indexed button suggestions and a visibility flag.
 */
public interface BoundsProvider {
   Rectangle getBounds(UiComponent component, int x, int y);

   String[] getSuggestions(ButtonElement button, int index);

   boolean isVisible();
}
