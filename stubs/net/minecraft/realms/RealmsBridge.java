// Stand-in for the Realms library's entry bridge: there is no Realms service, so no Realms screen is opened.
package net.minecraft.realms;

public class RealmsBridge {

    /**
     * Asked to switch to the Realms screens, returning to the given screen afterwards. With no
     * Realms service there is nothing to open, so the current screen stays.
     */
    public void openRealmsScreens(Object returnScreen) {
    }
}
