/*
 * Holds a lookup from ConnectState ordinals to case numbers 1 to 4, filled once when the class
 * loads, and any ordinal not assigned stays 0. Each assignment is wrapped on its own, so a
 * constant missing at run time raises NoSuchFieldError and leaves only its own slot unset.
 */
package unnamed;

import net.minecraft.realms.RealmsConnect;

public class RealmsConnectStateMap {

    public RealmsConnect connect;
    public WanderGoal3 wanderGoal;
    public TaskQueueHandler initDataWatcher;
    public EnumOrdinalMap clientState;
    public BlendState blendState;
    // Maps ConnectState ordinals to switch case numbers
    public static int[] connectStateSwitchMap = new int[ConnectState.values().length];

    static {
        try {
            connectStateSwitchMap[ConnectState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectStateSwitchMap[ConnectState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            connectStateSwitchMap[ConnectState.CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            connectStateSwitchMap[ConnectState.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }

}
