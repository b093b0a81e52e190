package unnamed;

/** Posted once per client tick to the modules that subscribe to it; it carries nothing. */
public class TickEvent extends ClientComponents {
}
