package unnamed;

/** The operating system the client runs on. */
public enum Platform {
    WINDOWS, MACOS, LINUX, SOLARIS, UNKNOWN;

    public static Platform detectPlatform() {
        return TaskRunner2.detectPlatform();
    }
}
