package unnamed;

/** Whether a block joins the block beside it. */
public enum ConnectionType implements Named {
    CONNECTED("connected"),
    NOT_CONNECTED("not_connected");

    public String name;

    ConnectionType(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
