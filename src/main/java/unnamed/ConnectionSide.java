package unnamed;

/** Whether a block is attached to the side of its neighbour or to nothing. */
public enum ConnectionSide implements Named {
    NONE("none"),
    SIDE("side");

    public String name;

    ConnectionSide(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
