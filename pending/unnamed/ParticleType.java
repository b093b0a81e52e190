package unnamed;

public class ParticleType {
    public static Object DEFAULT;
    public static ParticleType HEART;
    public static ParticleType SMOKE;
    public static Object BURST;
    public static Object BUBBLE;
    public static Object SPLASH;
    public static Object PARTICLE;
    public static Object STRINGS;
    public static Object EXPLOSION_HUGE;
    public static Object EXPLOSION_LARGE;
    public static Object EXPLOSION_NORMAL;
    public static Object ALTERNATE;
    public Object largeSmoke;
    public Object kind;
    public Object type;

    public Object values() {
        return null;
    }

    public boolean hasArguments() {
        return false;
    }

    public String getParticleName() {
        return null;
    }

    public int getArgumentCount() {
        return 0;
    }

    public Object getParticleNames() {
        return null;
    }
}
