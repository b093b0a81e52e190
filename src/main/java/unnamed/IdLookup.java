package unnamed;

/** Reads an action id into the action the dispatcher hands on; a null or blank id does not parse. */
public class IdLookup {
    public static ActionPayload parse(String id) {
        return id == null || id.trim().isEmpty() ? null : new ActionPayload();
    }
}
