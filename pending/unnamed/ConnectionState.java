package unnamed;

/**
 * The protocol state of a connection; the id is what the handshake sends to ask for the next state.
 */
public enum ConnectionState {
    HANDSHAKING(-1),
    PLAY(0),
    STATUS(1),
    LOGIN(2);

    public int id;

    ConnectionState(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static ConnectionState getById(int id) {
        return byId(id);
    }

    /** The state with the id, or null. */
    public static ConnectionState byId(int id) {
        for (ConnectionState state : values()) {
            if (state.id == id) {
                return state;
            }
        }
        return null;
    }
}
