package unnamed;

/** Handles the actions addressed to one target: its kind says whether it takes every action. */
public interface ActionHandler {
    ActionKind getKind();

    void handle(ActionPayload action, Player2 request);
}
