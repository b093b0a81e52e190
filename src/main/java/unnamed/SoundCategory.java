package unnamed;

/**
 * The groups sounds are played in; each has its own volume setting, kept under its name with the
 * id its slider button takes.
 */
public enum SoundCategory {
    MASTER("master", 0),
    MUSIC("music", 1),
    RECORDS("record", 2),
    WEATHER("weather", 3),
    BLOCKS("block", 4),
    HOSTILE("hostile", 5),
    NEUTRAL("neutral", 6),
    PLAYERS("player", 7),
    AMBIENT("ambient", 8);

    public final String name;
    public final int id;

    SoundCategory(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    /** The name under which the category's translation key is formed. */
    public String getKey() {
        return this.name;
    }

    public int getId() {
        return this.id;
    }

    /** The category stored under the name (a sound list's category), or null for a name no category has. */
    public static SoundCategory parse(String name) {
        for (SoundCategory category : values()) {
            if (category.name.equals(name)) {
                return category;
            }
        }
        return null;
    }
}
