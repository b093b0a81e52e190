package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * The macros the client defines for shader packs: the prefix they share, the #define lines that
 * follow a shader's version line, and the flag macros that hold on this machine, which are defined
 * when a shader names them.
 */
public class IncludeTokens {

    public static String marker() {
        return "MC_";
    }

    /** The game, OpenGL and GLSL versions as numbers, e.g. 10809 for 1.8.9 and 210 for OpenGL 2.1. */
    public static String headerText() {
        return "#define MC_VERSION 10809\n"
                + "#define MC_GL_VERSION " + versionNumber(GL11.glGetString(GL11.GL_VERSION), 100) + "\n"
                + "#define MC_GLSL_VERSION " + versionNumber(GL11.glGetString(GL20.GL_SHADING_LANGUAGE_VERSION), 100) + "\n";
    }

    /** "2.1 Mesa" with scale 100 gives 210; text that holds no version gives 0. */
    public static int versionNumber(String text, int scale) {
        if (text == null) {
            return 0;
        }
        String[] parts = text.trim().split("[ .]");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major * scale + (minor < 10 ? minor * scale / 10 : minor);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The operating system's and the OpenGL vendor's flags. */
    public static String[] knownTokens() {
        List<String> tokens = new ArrayList<>();
        String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        tokens.add(os.contains("win") ? "MC_OS_WINDOWS" : os.contains("mac") ? "MC_OS_MAC" : os.contains("linux") ? "MC_OS_LINUX" : "MC_OS_UNKNOWN");
        String vendor = GL11.glGetString(GL11.GL_VENDOR);
        if (vendor != null) {
            tokens.add("MC_GL_VENDOR_" + vendor.trim().toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]+", "_"));
        }
        return tokens.toArray(new String[0]);
    }
}
