package unnamed;

/**
 * What received packets are handed to (a connection's packet handler); each packet's handle
 * method calls the sink back with itself. Every handler hears of the connection closing, under
 * one of two names (visit, accept) that it overrides.
 */
public interface DataSink extends DataReceiver {
    /** The bed-use packet; only the client's play handler takes it. */
    default void accept(VisitableEntry entry) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** The connection closed for the reason given. */
    default void visit(ElementChain reason) {
        this.accept(reason);
    }

    default void accept(ElementChain reason) {
    }
}
