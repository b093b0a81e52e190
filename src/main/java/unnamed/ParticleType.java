package unnamed;

import java.util.Locale;

/**
 * The kinds of particle the world can spawn, with the name the particle command knows each by and
 * how many int arguments (block or item ids) it takes.
 */
public enum ParticleType {
    DEFAULT(0),
    ALTERNATE(0),
    PARTICLE(0),
    BUBBLE(0),
    SPLASH(0),
    BURST(0),
    SMOKE(0),
    LARGE_SMOKE(0),
    HEART(0),
    STRINGS(0),
    EXPLOSION_NORMAL(0),
    EXPLOSION_LARGE(0),
    EXPLOSION_HUGE(0),
    CRIT(0),
    MAGIC_CRIT(0),
    DUST(0),
    SLIME(0),
    SPARK(0),
    TRAIL(0),
    FLAME(0),
    SOUL_FLAME(0),
    EMBER(0),
    HAPPY_VILLAGER(0),
    REDSTONE(0),
    BLOCK(1);

    /** Other names the code uses for some kinds. */
    public static final ParticleType largeSmoke = LARGE_SMOKE;
    public static final ParticleType type = EXPLOSION_LARGE;
    public static final ParticleType kind = DEFAULT;
    public static final ParticleType particleType = DEFAULT;
    public static final ParticleType DEFAULT_LAYER = DEFAULT;
    public static final ParticleType smoke = SMOKE;
    public static final ParticleType spark = SPARK;
    public static final ParticleType flame = FLAME;
    public static final ParticleType soulFlame = SOUL_FLAME;
    public static final ParticleType ember = EMBER;
    public static final ParticleType blockParticle = BLOCK;
    public static final ParticleType HIT_EFFECT = CRIT;
    public static final ParticleType DEFAULT_COUNT = MAGIC_CRIT;
    public static final ParticleType PARTICLE_TYPE_1 = CRIT;
    public static final ParticleType PARTICLE_TYPE_2 = BUBBLE;
    public static final ParticleType EMITTER_PARTICLE = REDSTONE;
    /** The kind a particle packet with an unknown id shows. */
    public static final ParticleType FALLBACK = DEFAULT;

    public final int argumentCount;

    ParticleType(int argumentCount) {
        this.argumentCount = argumentCount;
    }

    public String getParticleName() {
        return this.name().toLowerCase(Locale.ROOT);
    }

    public boolean hasArguments() {
        return this.argumentCount > 0;
    }

    public int getArgumentCount() {
        return this.argumentCount;
    }

    /** The id the particle packet carries the kind by: its place in this list. */
    public int getId() {
        return this.ordinal();
    }

    /** The kind of the id, or null for an id no kind has. */
    public static ParticleType byId(int id) {
        ParticleType[] types = values();
        return id >= 0 && id < types.length ? types[id] : null;
    }

    public static String[] getParticleNames() {
        ParticleType[] types = values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; ++i) {
            names[i] = types[i].getParticleName();
        }
        return names;
    }
}
