package unnamed;

import java.util.Arrays;

/**
 * The client's display settings: when its own interface scale applies (the overlay screens read it
 * to size themselves) and whether blocks drawn through the tint hook are marked in red.
 */
public class DisplaySettings {
    public ListSetting guiScaleMode = new ListSetting("guiScaleMode", "Interface scale", ScaleMode.OFF, Arrays.asList(ScaleMode.values()));
    public BooleanConfigOption flags = new BooleanConfigOption("markTintedBlocks", "Mark tinted blocks", false);

    public ListSetting getGuiScaleMode() {
        return this.guiScaleMode;
    }

    public BooleanConfigOption getFlags() {
        return this.flags;
    }
}
