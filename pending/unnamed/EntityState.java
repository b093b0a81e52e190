package unnamed;

public class EntityState {
    public static Object ALTERNATE;
    public static Object DEFAULT;
    public static float MAX_HEALTH;
    public static float MOVEMENT_SPEED;
    public static int ATTACK_DAMAGE;
    public static Object IDLE;  // chain ordinal
    public static Object ACTIVE;  // chain ordinal

    public EntityState(AnimalEntity arg0, ParticleType[] arg1) {
    }

    public Object values() { // chain length
        return null;
    }
}
