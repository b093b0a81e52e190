// Stand-in for the sound library's global settings: the shared lock and the installed logger.
package paulscode.sound;

public class SoundSystemConfig {
    /** Lock held while the sound system's sources are read or changed. */
    public static final Object THREAD_SYNC = new Object();

    private static SoundSystemLogger logger = new SoundSystemLogger();

    public static void setLogger(SoundSystemLogger newLogger) {
        logger = newLogger;
    }

    public static SoundSystemLogger getLogger() {
        return logger;
    }
}
