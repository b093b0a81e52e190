package unnamed;

/**
 * Whether the settings lists show every setting: the settings marked @TrackedField are hidden unless
 * the general settings' debug switch is on.
 */
public class RegistryState {

    public static boolean isRegistryEmpty() {
        return Boolean.TRUE.equals(ClientModules.getInstance().isDebug());
    }
}
