package unnamed;

/**
 * The attributes every mob has, each with its name and default value. The code names some of them
 * several ways; those names hold the same attribute.
 */
public class EntityCodec {
    public static final EntityCodec MAX_HEALTH = new EntityCodec("maxHealth", 20.0D);
    public static final EntityCodec DEFAULT_KIND = MAX_HEALTH;
    public static final EntityCodec TALL_KIND = new EntityCodec("followRange", 32.0D);
    public static final EntityCodec followRange = TALL_KIND;
    public static final EntityCodec MOVEMENT_SPEED = new EntityCodec("movementSpeed", 0.7D);
    public static final EntityCodec WIDE_KIND = MOVEMENT_SPEED;
    public static final EntityCodec movementSpeed = MOVEMENT_SPEED;
    public static final EntityCodec SLIM_KIND = new EntityCodec("attackDamage", 2.0D);
    public static final EntityCodec FLAT_KIND = SLIM_KIND;
    public static final EntityCodec attackDamage = SLIM_KIND;
    public static final EntityCodec ATTACK_DAMAGE = SLIM_KIND;

    public final String name;
    public final double defaultValue;
    public ToolTier tier;

    public EntityCodec(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getId() {
        return this.name;
    }

    public String getKey() {
        return this.name;
    }

    public ToolTier getTier() {
        return this.tier;
    }
}
