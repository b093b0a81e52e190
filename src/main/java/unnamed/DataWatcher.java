/*
 * Static lookup from ServerState ordinals to case numbers: ERROR 1, ONLINE 2, OFFLINE 3, LOADING
 * 4, and 0 for any other state.
 */
package unnamed;

import net.minecraft.realms.RealmsServerAddress;

public class DataWatcher {
    // Maps ServerState ordinals to switch case numbers
    public static int[] stateOrdinals = new int[ServerState.values().length];
    public RealmsServerAddress address;
    public ServerEntry holder;

    static {
        // Each entry has its own try, so a constant missing at run time skips only that entry and
        // the class still loads.
        try {
            stateOrdinals[ServerState.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[ServerState.ONLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[ServerState.OFFLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[ServerState.LOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
