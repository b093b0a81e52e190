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
}
