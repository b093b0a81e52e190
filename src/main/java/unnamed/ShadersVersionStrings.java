package unnamed;

/**
 * A string table: the shaders screen (LauncherScreen) reads the label and the separators of its
 * OpenGL version line by index. An index that no line reads holds null.
 */
public class ShadersVersionStrings {

    public static String[] STRINGS = new String[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ", ", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "OpenGL: " };
}
