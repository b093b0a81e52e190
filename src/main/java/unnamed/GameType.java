package unnamed;

/** The game modes, by the number the game mode command and the network use for them. */
public enum GameType {
    NOT_SET(-1), SURVIVAL(0), CREATIVE(1), ADVENTURE(2), SPECTATOR(3);

    public final int id;

    GameType(int id) {
        this.id = id;
    }

    /** The mode's name, as the command's notice shows it. */
    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The mode with this number; an unknown number gives survival. */
    public static GameType fromId(int id) {
        for (GameType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return SURVIVAL;
    }

    public int getId() {
        return id;
    }

    /** The mode's number under the name the world's crash-report details read. */
    public int getKind() {
        return id;
    }

    public static GameType byId(int id) {
        return fromId(id);
    }
}
