package unnamed;

/**
 * Plays the interface's sounds through the sound manager. The sound library is a stand-in with
 * no audio device, so a played sound is handed on only as far as the manager's log.
 */
public class SoundHandler {
    public SoundController controller;

    public SoundHandler(SoundController controller) {
        this.controller = controller;
    }

    public void playSound(OverlayEffect sound) {
        if (this.controller != null && this.controller.loaded) {
            SoundController.getLogger().debug(SoundController.getLogTag(), "Playing sound {}", sound.getBounds());
        }
    }

    /** playSound under the names the footsteps and the slider click call it. */
    public void add(OverlayEffect sound) {
        this.playSound(sound);
    }

    public void apply(OverlayEffect sound) {
        this.playSound(sound);
    }

    /** The sounds started with track and not yet stopped: with no audio device, a track lasts until it is stopped. */
    public java.util.Set<LayoutMetrics> playing = new java.util.HashSet<>();

    public void track(LayoutMetrics sound) {
        this.playing.add(sound);
        if (this.controller != null && this.controller.loaded) {
            SoundController.getLogger().debug(SoundController.getLogTag(), "Playing sound {}", sound.getBounds());
        }
    }

    public void untrack(LayoutMetrics sound) {
        this.playing.remove(sound);
    }

    /** Each tick the playing sounds that follow something (a minecart, a mob's attack) move on; one that is done stops. */
    public void update() {
        for (LayoutMetrics sound : new java.util.ArrayList<>(this.playing)) {
            if (sound instanceof Activatable) {
                ((Activatable) sound).update();
                if (((Activatable) sound).isReady()) {
                    this.untrack(sound);
                }
            }
        }
    }

    /** Whether the sound still plays. */
    public boolean isTracked(LayoutMetrics sound) {
        return this.playing.contains(sound);
    }
}
