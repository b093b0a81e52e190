package unnamed;

/**
 * The in-game HUD as the client's callers reach it: its debug overlay (shown while the debug
 * option is on), its chat view and its notifications. The client has no chat view drawn on the
 * screen, so chat lines and notifications go to the player as chat messages (the game's log).
 */
public class InGameHud {

    /** The debug overlay, and whether it is showing. */
    public InGameHud getDebugOverlay() {
        return this;
    }

    public boolean isShowing() {
        return Defaults.showDebug;
    }

    /** The chat view, which prints the lines other players' messages bring. */
    public InGameHud getHandler() {
        return this;
    }

    public void handle(ElementChain line) {
        ClientPlayer player = ParticleApi.getInstance().player;
        if (player != null) {
            player.addMessage(line);
        }
    }

    /** Shows a notification: its title followed by its message, as a chat line. */
    public void show(String title, String message) {
        this.handle(new TextComponent2(title + message));
    }

    /** The HUD's timers (titles, chat fade, the held item's name) move on a tick. */
    public void updateTick() {
    }
}
