package unnamed;

/**
 * Told when the resources are (re)loaded, with the resolver that reads them.
 */
public interface EventHandler {

    void handle(Resolver resolver);
}
