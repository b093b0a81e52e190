package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.input.Keyboard;

/**
 * The game's options: the movement keys, every key binding, and the volume of each sound
 * category. save writes them to options.txt in the game folder as name:value lines.
 */
public class GameOptions {

    public KeyBinding2 forwardKey = new KeyBinding2("key.forward", Keyboard.KEY_W, "key.categories.movement");
    public KeyBinding2 leftKey = new KeyBinding2("key.left", Keyboard.KEY_A, "key.categories.movement");
    public KeyBinding2 backKey = new KeyBinding2("key.back", Keyboard.KEY_S, "key.categories.movement");
    public KeyBinding2 rightKey = new KeyBinding2("key.right", Keyboard.KEY_D, "key.categories.movement");
    public KeyBinding2 jumpKey = new KeyBinding2("key.jump", Keyboard.KEY_SPACE, "key.categories.movement");
    public KeyBinding2 sneakKey = new KeyBinding2("key.sneak", Keyboard.KEY_LSHIFT, "key.categories.movement");
    public List<KeyBinding2> keyBindings = new ArrayList<>(Arrays.asList(this.forwardKey, this.leftKey, this.backKey, this.rightKey, this.jumpKey, this.sneakKey));
    public Map<SoundCategory, Float> volumes = new HashMap<>();
    public File file;

    public GameOptions(File gameDir) {
        this.file = new File(gameDir, "options.txt");
    }

    public void addKeyBindings(KeyBinding2[] bindings) {
        this.keyBindings.addAll(Arrays.asList(bindings));
    }

    /** The category's volume, full where none is set. */
    public float getVolume(SoundCategory category) {
        return this.volumes.getOrDefault(category, 1.0F);
    }

    public void save() {
        try (PrintWriter out = new PrintWriter(this.file, "UTF-8")) {
            for (KeyBinding2 binding : this.keyBindings) {
                out.println("key_" + binding.getName() + ":" + binding.getKeyCode());
            }
            for (Map.Entry<SoundCategory, Float> volume : this.volumes.entrySet()) {
                out.println("soundCategory_" + volume.getKey() + ":" + volume.getValue());
            }
        } catch (IOException e) {
            ParticleApi.logger.error("Could not save the options", e);
        }
    }
}
