package unnamed;

/**
 * The attributes every mob has, each with its name and default value. The code names some of them
 * several ways; those names hold the same attribute.
 */
public class EntityCodec implements Measurable {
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
    public static final EntityCodec KNOCKBACK_RESISTANCE = new EntityCodec("knockbackResistance", 0.0D, 0.0D, 1.0D);

    public final String name;
    public final double defaultValue;
    /** The bounds a value of this attribute is clamped to. */
    public final double minValue;
    public final double maxValue;
    public ToolTier tier;

    public EntityCodec(String name, double defaultValue) {
        this(name, defaultValue, 0.0D, 1024.0D);
    }

    public EntityCodec(String name, double defaultValue, double minValue, double maxValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public double getScaledValue(double value) {
        return Math.max(this.minValue, Math.min(this.maxValue, value));
    }

    /** Whether its value is sent to the clients that track the entity: health and speed are. */
    @Override
    public boolean isDead() {
        return this == MAX_HEALTH || this == MOVEMENT_SPEED;
    }

    /** The attribute it derives from: none. */
    @Override
    public Measurable copy() {
        return null;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public double getWeight() {
        return this.defaultValue;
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
