package unnamed;

/** Whether the crash reporter may act. */
public class ClientSettings {
    public boolean enabled;
}
