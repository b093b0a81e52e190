package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * A control of the game: its name, its category, the key it has by default and the key it is
 * bound to now. Every binding is listed in ALL; reset rebuilds the lookup by key code after a
 * key changed.
 */
public class KeyBinding2 implements Comparable<KeyBinding2> {

    public static List<KeyBinding2> ALL = new ArrayList<>();
    public static Map<Integer, KeyBinding2> BY_KEY_CODE = new HashMap<>();

    public String name;
    public String category;
    public int defaultKeyCode;
    public int keyCode;

    public KeyBinding2(String name, int keyCode, String category) {
        this.name = name;
        this.defaultKeyCode = keyCode;
        this.keyCode = keyCode;
        this.category = category;
        ALL.add(this);
        BY_KEY_CODE.put(keyCode, this);
    }

    /** The categories the bindings are in, each once. */
    public static Set<String> getAll() {
        Set<String> categories = new LinkedHashSet<>();
        for (KeyBinding2 binding : ALL) {
            categories.add(binding.category);
        }
        return categories;
    }

    public static void reset() {
        BY_KEY_CODE.clear();
        for (KeyBinding2 binding : ALL) {
            BY_KEY_CODE.put(binding.keyCode, binding);
        }
    }

    public String getName() {
        return this.name;
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    public int getDefaultKeyCode() {
        return this.defaultKeyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    /** The controls screen's names: the default key, the bound key, and binding a key. */
    public int getIndex() {
        return this.defaultKeyCode;
    }

    public int getValue() {
        return this.keyCode;
    }

    public void setEnabled(int keyCode) {
        this.setKeyCode(keyCode);
    }

    /** Whether the bound key (or, for codes below 0, the mouse button code + 100) is held now; no key acts in the world while a screen is open. */
    public boolean isPressed() {
        if (ParticleApi.getInstance().currentScreen != null) {
            return false;
        }
        if (this.keyCode < 0) {
            return Mouse.isCreated() && Mouse.isButtonDown(this.keyCode + 100);
        }
        return this.keyCode > 0 && Keyboard.isCreated() && Keyboard.isKeyDown(this.keyCode);
    }

    /** By category, then by name, so the controls list comes grouped by category. */
    @Override
    public int compareTo(KeyBinding2 other) {
        int byCategory = this.category.compareTo(other.category);
        return byCategory != 0 ? byCategory : this.name.compareTo(other.name);
    }
}
