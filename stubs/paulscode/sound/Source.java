// Stand-in for one sound source of the sound library: it keeps its play state but makes no sound.
package paulscode.sound;

public class Source {
    /** Set when the source's sound is loaded and waiting to be played. */
    public boolean preLoad;
    boolean playing;
    boolean paused;

    public boolean playing() {
        return this.playing;
    }

    public boolean paused() {
        return this.paused;
    }
}
