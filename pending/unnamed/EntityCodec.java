package unnamed;

public class EntityCodec {
    public static Object WIDE_KIND;
    public static Object SLIM_KIND;  // chain getKey
    public static float MAX_HEALTH;
    public static float MOVEMENT_SPEED;
    public static Object DEFAULT_KIND;
    public static Object TALL_KIND;
    public static Object FLAT_KIND;  // chain getId
    public float movementSpeed;
    public int attackDamage;

    public Object getTier() {
        return null;
    }
}
