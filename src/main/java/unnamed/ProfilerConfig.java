package unnamed;

/** Whether the performance graph is active and which of its displays, the overlay or the debug view, is on. */
public class ProfilerConfig {
    public boolean active;
    public boolean debugEnabled;
    public boolean overlayEnabled;
}
