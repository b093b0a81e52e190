package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/** The name shown for a key code: a keyboard key, or a mouse button for codes below zero (-100 is the first button). */
public class KeyNames {

    public static String getKeyName(int keyCode) {
        return keyCode < 0 ? Mouse.getButtonName(keyCode + 100) : Keyboard.getKeyName(keyCode);
    }
}
