package unnamed;

/**
 * Where a HUD element is anchored on the screen. The order is the case order of the position
 * switches in Entity: left column, centre column (the two bottom-centre anchors sit beside the
 * hotbar), right column.
 */
public enum AnchorType {
    TOP_LEFT,
    MIDDLE_LEFT,
    BOTTOM_LEFT,
    TOP_CENTER,
    MIDDLE_CENTER,
    BOTTOM_CENTER_RIGHT,
    BOTTOM_CENTER_LEFT,
    TOP_RIGHT,
    MIDDLE_RIGHT,
    BOTTOM_RIGHT;

    /** The name saved in the element's JSON. */
    public String getName() {
        return name().toLowerCase();
    }

    /** Reads a saved name back; an unknown name anchors at the top left. */
    public static AnchorType fromName(String name) {
        for (AnchorType type : values()) {
            if (type.getName().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return TOP_LEFT;
    }
}
