package unnamed;

/**
 * The kinds of particle the world can spawn, in the order of their ids (the particle packet's), with
 * the name the particle command knows each by and how many int arguments (block or item ids) it takes.
 */
public enum ParticleType {
    EXPLOSION_NORMAL("explode", 0),
    EXPLOSION_LARGE("largeexplode", 0),
    EXPLOSION_HUGE("hugeexplosion", 0),
    FIREWORKS_SPARK("fireworksSpark", 0),
    BUBBLE("bubble", 0),
    SPLASH("splash", 0),
    WATER_WAKE("wake", 0),
    SUSPENDED("suspended", 0),
    SUSPENDED_DEPTH("depthsuspend", 0),
    CRIT("crit", 0),
    MAGIC_CRIT("magicCrit", 0),
    SMOKE("smoke", 0),
    LARGE_SMOKE("largesmoke", 0),
    SPELL("spell", 0),
    SPELL_INSTANT("instantSpell", 0),
    SPELL_MOB("mobSpell", 0),
    SPELL_MOB_AMBIENT("mobSpellAmbient", 0),
    SPELL_WITCH("witchMagic", 0),
    DRIP_WATER("dripWater", 0),
    DRIP_LAVA("dripLava", 0),
    ANGRY_VILLAGER("angryVillager", 0),
    HAPPY_VILLAGER("happyVillager", 0),
    TOWN_AURA("townaura", 0),
    NOTE("note", 0),
    PORTAL("portal", 0),
    ENCHANTMENT_TABLE("enchantmenttable", 0),
    FLAME("flame", 0),
    LAVA("lava", 0),
    FOOTSTEP("footstep", 0),
    CLOUD("cloud", 0),
    REDSTONE("reddust", 0),
    SNOWBALL("snowballpoof", 0),
    SNOW_SHOVEL("snowshovel", 0),
    SLIME("slime", 0),
    HEART("heart", 0),
    BARRIER("barrier", 0),
    ITEM_CRACK("iconcrack_", 2),
    BLOCK_CRACK("blockcrack_", 1),
    BLOCK_DUST("blockdust_", 1),
    WATER_DROP("droplet", 0),
    ITEM_TAKE("take", 0),
    MOB_APPEARANCE("mobappearance", 0);

    /** Other names the code uses for some kinds. */
    public static final ParticleType DEFAULT = EXPLOSION_NORMAL;
    public static final ParticleType ALTERNATE = PORTAL;
    public static final ParticleType PARTICLE = BUBBLE;
    public static final ParticleType BURST = BLOCK_CRACK;
    public static final ParticleType STRINGS = SMOKE;
    public static final ParticleType DUST = REDSTONE;
    public static final ParticleType SPARK = PORTAL;
    public static final ParticleType TRAIL = WATER_WAKE;
    public static final ParticleType SOUL_FLAME = LARGE_SMOKE;
    public static final ParticleType EMBER = LAVA;
    public static final ParticleType BLOCK = BLOCK_CRACK;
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

    /** The name the particle command knows the kind by (with its numbers after it, split by "_", for a kind that takes some). */
    public final String particleName;
    public final int argumentCount;

    ParticleType(String particleName, int argumentCount) {
        this.particleName = particleName;
        this.argumentCount = argumentCount;
    }

    public String getParticleName() {
        return this.particleName;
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
