package unnamed;

/** A value for each facing, named as the facing is, so a block can store the face it was placed on. */
public enum CarverType implements Named {
    DOWN("down"), UP("up"), NORTH("north"), SOUTH("south"), WEST("west"), EAST("east");

    public String name;

    CarverType(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /** The value named as the facing; an unknown name gives null. */
    public static CarverType fromName(String name) {
        for (CarverType type : values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return null;
    }
}
