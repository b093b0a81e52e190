package unnamed;

/**
 * The title screen, which the game opens at the start and returns to after leaving a world: the
 * client's main menu. The client takes its two buttons' events on its event bus: SINGLEPLAYER
 * (PlayClickEvent) opens the world list, MULTIPLAYER (DoneClickEvent) the multiplayer screen, each
 * leading back to the title screen.
 */
public class ScreenOpenRequest extends MainMenuScreen {
    static {
        EventBus2.getInstance().subscribe(PlayClickEvent.class, event -> ParticleApi.getInstance().displayGuiScreen(new ListState(new ScreenOpenRequest())));
        EventBus2.getInstance().subscribe(DoneClickEvent.class, event -> ParticleApi.getInstance().displayGuiScreen(new PendingScreen(new ScreenOpenRequest())));
    }
}
