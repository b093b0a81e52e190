package unnamed;

/** The players on the integrated server that the client runs (LocalHttpProxy), which it sets as its player list. */
public class ReservedNameLoginHandler extends PlayerList {

    public ReservedNameLoginHandler(LocalHttpProxy server) {
        super(server);
    }
}
