package unnamed;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;
import paulscode.sound.SoundSystem;

/**
 * The game's sound manager: it owns the sound system, which SoundSystemStarter builds on its own
 * thread, and reads the volumes from the game's options.
 */
public class SoundController {
    public static final Logger LOGGER = LogManager.getLogger();
    public static final Marker LOG_TAG = MarkerManager.getMarker("SOUNDS");

    public GameOptions options;
    public SoundSystem soundSystem;
    public boolean loaded;

    public SoundController(GameOptions options) {
        this.options = options;
    }

    /** Builds the sound system on a thread of its own. */
    public void load() {
        Thread thread = new Thread(new SoundSystemStarter(this), "Sound Library Loader");
        thread.setDaemon(true);
        thread.start();
    }

    public static void attach(SoundController controller, SoundSystem soundSystem) {
        controller.soundSystem = soundSystem;
    }

    public static void configure(SoundController controller, boolean loaded) {
        controller.loaded = loaded;
    }

    public static SoundSystem getEngine(SoundController controller) {
        return controller.soundSystem;
    }

    /** The volume of each sound category. */
    public static Map<SoundCategory, Float> getSettings(SoundController controller) {
        for (SoundCategory category : SoundCategory.values()) {
            controller.options.volumes.putIfAbsent(category, controller.options.getVolume(category));
        }
        return controller.options.volumes;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static Marker getLogTag() {
        return LOG_TAG;
    }
}
