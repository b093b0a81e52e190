/*
 * Contract for a screen component's bounds at a point, its tooltip lines and an enabled flag.
 */
package unnamed;

import java.awt.Rectangle;

public interface BoundsProvider {
   Rectangle getBounds(BaseScreen component, int x, int y);

   String[] getTooltipLines(Object button, int index);

   boolean isBoundsEnabled();
}
