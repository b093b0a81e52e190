// Plain stand-in for the sound library, which drives an audio device: it takes the game's calls,
// keeps the state they set (sources, master volume) and plays nothing.
package paulscode.sound;

public class SoundSystem {
    protected Library soundLibrary;
    private float masterVolume = 1.0F;

    public SoundSystem() {
        this.soundLibrary = new Library();
        SoundSystemConfig.getLogger().message("Sound stand-in started: no audio device, nothing is played", 0);
    }

    /** True while the named source is playing. */
    public boolean playing(String sourcename) {
        synchronized (SoundSystemConfig.THREAD_SYNC) {
            Source source = this.soundLibrary.getSources().get(sourcename);
            return source != null && source.playing();
        }
    }

    public void setMasterVolume(float value) {
        this.masterVolume = Math.max(0.0F, Math.min(1.0F, value));
    }
}
