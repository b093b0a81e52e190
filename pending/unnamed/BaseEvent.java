package unnamed;

/** Base of the client's event objects; the subclasses carry the data. */
public class BaseEvent {
}
