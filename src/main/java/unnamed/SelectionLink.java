package unnamed;

/**
 * The client's link to a server-side selection tool, as the schematic save panel asks it: connected
 * once a server offers its selection, with its session holding what the server reported (a
 * SelectionData, the corner points). No file here handles such a server's messages, so nothing
 * connects the link and its session holds no data; the panel then lays out no server button.
 */
public class SelectionLink {
    public boolean connected;
    public Object data;

    public boolean isConnected() {
        return this.connected;
    }

    public SelectionLink getSession() {
        return this;
    }

    public Object getData() {
        return this.data;
    }
}
