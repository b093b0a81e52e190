/*
 * Supplies tooltip text and placement. Lines come from up to ten numbered property entries keyed
 * by a StateProvider widget's shared-state name.
 */
package unnamed;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class TextArrayLoader implements BoundsProvider
{
    public TextArrayLoader()
    {
    }

    @Override
    public Rectangle getBounds(BaseScreen screen, int mouseX, int mouseY)
    {
        final int left = screen.width / 2 - 150;
        int top = screen.height / 6 - 7;
        // Move the box further down when the cursor is at or above it
        if (mouseY <= top + 98) {
            top += 105;
        }
        // Width and height reduce to 300 and 94. For a screen 480 tall, top is 73; a cursor at y
        // 150 is at or above 171, so the box moves down to 178.
        return new Rectangle(
                left,
                top,
                left + 150 + 150 - left,
                top + 84 + 10 - top);
    }

    @Override
    public String[] getTooltipLines(final Object widget, final int index)
    {
        // Widgets other than StateProvider get no tooltip.
        if (!(widget instanceof StateProvider)) {
            return null;
        }
        return loadStringArray(((StateProvider)widget).getSharedState().getName());
    }

    /**
     * Looks up at most ten numbered entries for the given key and stops at the first missing one.
     */
    public static String[] loadStringArray(final String key)
    {
        final List<String> lines = new ArrayList<String>();
        int index = 0;
        while (index < 10) {
            // Entries are numbered from 1, so the tenth lookup uses the suffix 10.
            final String line = PropertyFileLoader.pickOrDefault(String.valueOf(key) + LookupStrings.strings[720] + (index + 1), (String) null);
            if (line == null) {
                break;
            }
            else {
                lines.add(line);
                ++index;
            }
        }
        // When the first entry is missing, the result is null rather than an empty array.
        if (lines.size() <= 0) {
            return null;
        }
        return lines.toArray(new String[lines.size()]);
    }

    @Override
    public boolean isBoundsEnabled()
    {
        return false;
    }
}
