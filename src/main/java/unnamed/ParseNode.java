package unnamed;

/**
 * The shader screen's apply step, run after a setting the shader programs depend on changed
 * (language, theme, font, low quality): the settings are written and the pack's state is read
 * again. Elsewhere (ToggleWidget2, ValueParser) it is only a declared field type.
 */
public class ParseNode {

    public static void update() {
        Defaults.saveConfig();
        Defaults.refreshSettings();
    }
}
