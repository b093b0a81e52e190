package unnamed;

/** The side a door's hinge is on; a block property value. */
public enum DoorHinge implements Named {
    LEFT, RIGHT;

    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
