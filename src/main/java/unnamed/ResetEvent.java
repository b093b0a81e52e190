package unnamed;

/** Posted when the client's per-world state is reset; listeners drop what they hold for the old world. */
public class ResetEvent extends ClientComponents {
}
