package unnamed;

/** Only declared as a variable or parameter type; nothing calls a member on it. */
public class PositionTracker {
}
