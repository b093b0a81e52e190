package unnamed;

/** Posted on each client update to the modules that subscribe to it; it carries nothing. */
public class UpdateEvent extends ClientComponents {
}
