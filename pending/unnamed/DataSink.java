package unnamed;

/**
 * What received packets are handed to (a connection's packet handler); each packet's handle
 * method calls the sink back with itself.
 */
public interface DataSink extends DataReceiver {
    void accept(VisitableEntry entry);
}
