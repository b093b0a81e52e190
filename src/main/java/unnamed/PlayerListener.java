package unnamed;

import javazoom.jl.player.JavaSoundAudioDevice;

/**
 * The audio device the radio's MP3 player (AudioStreamer) plays through: the system's sound
 * output.
 */
public class PlayerListener extends JavaSoundAudioDevice {
}
