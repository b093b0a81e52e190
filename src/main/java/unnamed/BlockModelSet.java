package unnamed;

/** The painting motives: the name saved with the painting, and its width and height in pixels. */
public enum BlockModelSet {
    KEBAB("Kebab", 16, 16),
    AZTEC("Aztec", 16, 16),
    ALBAN("Alban", 16, 16),
    AZTEC_2("Aztec2", 16, 16),
    BOMB("Bomb", 16, 16),
    PLANT("Plant", 16, 16),
    WASTELAND("Wasteland", 16, 16),
    POOL("Pool", 32, 16),
    COURBET("Courbet", 32, 16),
    SEA("Sea", 32, 16),
    SUNSET("Sunset", 32, 16),
    CREEBET("Creebet", 32, 16),
    WANDERER("Wanderer", 16, 32),
    GRAHAM("Graham", 16, 32),
    MATCH("Match", 32, 32),
    BUST("Bust", 32, 32),
    STAGE("Stage", 32, 32),
    VOID("Void", 32, 32),
    SKULL_AND_ROSES("SkullAndRoses", 32, 32),
    WITHER("Wither", 32, 32),
    FIGHTERS("Fighters", 64, 32),
    POINTER("Pointer", 64, 64),
    PIGSCENE("Pigscene", 64, 64),
    BURNING_SKULL("BurningSkull", 64, 64),
    SKELETON("Skeleton", 64, 48),
    DONKEY_KONG("DonkeyKong", 64, 48);

    /** The longest motive name, which bounds the name the spawn packet reads. */
    public static int MAX_LENGTH = 13;
    public static BlockModelSet DEFAULT = KEBAB;

    public String key;
    public int count;
    public int offset;

    BlockModelSet(String key, int width, int height) {
        this.key = key;
        this.count = width;
        this.offset = height;
    }
}
