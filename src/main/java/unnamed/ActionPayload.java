package unnamed;

/** An action parsed from its id, as the dispatcher hands it to a handler. */
public class ActionPayload {
}
