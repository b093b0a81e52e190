/*
 * Brings up the sound engine for a SoundController when run. It installs a logger, attaches a new
 * SafeSoundSystem, configures the controller, sets the master volume from the controller's
 * settings and logs a message. The master volume is applied only after attach and configure.
 */
package unnamed;

import paulscode.sound.SoundSystemConfig;

public class SoundSystemStarter implements Runnable {
    public ItemListing soundManager;
    public RequestCallback soundLogger;
    public SoundController sound;

    public SoundSystemStarter(SoundController sound) {
        this.sound = sound;
    }

    @Override
    public void run() {
        // The logger is installed before the sound system is created, so messages from that
        // construction go through it.
        SoundSystemConfig.setLogger(new SoundLogger(this));
        SoundController.attach(this.sound, new SafeSoundSystem(this.sound, null));
        SoundController.configure(this.sound,
                (0x89 & 0x4821) != 0);
        SoundController.getEngine(this.sound)
                .setMasterVolume(
                        SoundController.getSettings(this.sound).get(SoundCategory.MASTER));
        SoundController.getLogger()
                .info(SoundController.getLogTag(),
                        ChatStrings.STRINGS[0x4b77 & 0x167d]);
    }
}
