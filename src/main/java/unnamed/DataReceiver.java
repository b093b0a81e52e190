package unnamed;

/** What a packet is handed to when handled, under the name some packets take it by (a DataSink is one). */
public interface DataReceiver {
}
