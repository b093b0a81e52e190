package unnamed;

/** Only declared as a field type; nothing calls a member on it (the rail shape the rail code named Behavior is RailShape). */
public class Behavior {
}
