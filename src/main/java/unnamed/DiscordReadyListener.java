/*
 * Waits on a Discord IPC client and, once it reports ready, calls ModClient.handleReady with the
 * owner given at construction. No other field is used here.
 */
package unnamed;

import com.jagrosh.discordipc.IPCClient;
import com.jagrosh.discordipc.IPCListener;

import net.minecraft.realms.DisconnectedRealmsScreen;
import net.minecraft.realms.RealmsSliderButton;

public class DiscordReadyListener implements IPCListener {
    public ModClient owner;
    public ElementChain hostState;
    public ScreenState screenState;
    public RealmsSliderButton sliderButton;
    public DisconnectedRealmsScreen disconnectedScreen;
    public StructurePiece6 listenerHandle;

    public DiscordReadyListener(ModClient owner) {
        this.owner = owner;
    }

    public void onReady(IPCClient client) {
        ModClient.handleReady(owner);
    }
}
