package unnamed;

/**
 * What the server-API packets reach the client's feature hub through. The packets call getServices
 * on a field of this type that nothing sets, so the hub is reached statically.
 */
public class ChannelHolder {
    public static ClientModules getServices() {
        return ClientModules.getInstance();
    }
}
