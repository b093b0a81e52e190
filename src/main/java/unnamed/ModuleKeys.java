package unnamed;

/** Start-up values of the client modules that read them from here. */
public class ModuleKeys {
    /** Whether the block-list module (ModuleRegistry2) starts enabled: it starts off, as its own toggle does. */
    public static boolean rootLabel = false;
}
