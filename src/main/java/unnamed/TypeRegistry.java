/*
 * Keeps a two-way registry between entity classes, string names and integer ids, and uses it to
 * build entities by reflection from a name, an id or a saved CompoundTag. The static initializer
 * fills it through register, which checks for clashes before writing. register then fills
 * classesByName, namesByClass, classesById, idsByClass and idsByName together, and the
 * five-argument overload also records a color entry in entriesById. The lookup and factory methods
 * only read these maps, so they depend on the static block having run. Any first use of the class,
 * including the empty setup call, triggers that block.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TypeRegistry {
    public AttachedState attachedState;
    public AttachedContext attachedContext;
    public AttachedData attachedData;
    public static Logger logger = LogManager.getLogger();
    /**
     * Forward and reverse lookup maps that register fills in step; they are raw types, so every
     * read below casts its result.
     */
    public static Map classesByName = Maps.newHashMap();
    public static Map namesByClass = Maps.newHashMap();
    public static Map classesById = Maps.newHashMap();
    public static Map idsByClass = Maps.newHashMap();
    public static Map idsByName = Maps.newHashMap();
    /**
     * Insertion-ordered, so iterating it visits entries in the order the static block registered
     * them; only the five-argument register adds to it.
     */
    public static Map entriesById = Maps.newLinkedHashMap();

    static {
        // Every call here runs during class initialization. A duplicate name or id, a zero id or a
        // null class makes register throw, which fails initialization of TypeRegistry itself and
        // leaves the class unusable.
        register(Entity3.class, StringTable1.strings[0xa7f & ~0x69c0], 0x91 & 0x227);
        register(Drifter.class, StringTable2.strings[0x21f9 & 0x49f5], 0x3203 & 0x1a6);
        register(ParticleSpawnerEntity.class, StringTable2.strings[0x15f6 & 0xbf3], 0x4e5f & 0x1007);
        register(TargetSeekingEntity.class, StringTable2.strings[~0x6e0c & 0x1fb], 0x6278 & ~0x6776);
        register(EntryReader.class, StringTable2.strings[0x2ffc & 0x1f6], 0x4d9 & 0x420b);
        register(Projectile3.class, StringTable2.strings[0x57f5 & 0x21f5], 0x310b & ~0x7bf5);
        register(BurstParticle.class, StringTable2.strings[0x1f6 & ~0x5e00], 0x476f & 0x200b);
        register(LivingEntityRenderer.class, StringTable2.strings[~0x7608 & 0x53f7], ~0x7eb3 & 0x641c);
        register(ProfileRef.class, StringTable2.strings[0x13f8 & 0x45f9], 0x38d & 0x746f);
        register(GroupEntity.class, StringTable2.strings[0x1f9 & ~0x3c06], 0x285e & ~0x3df1);
        register(SteeringAgent.class, StringTable2.strings[0xbfb & 0x1fe], 0x14f & 0x40af);
        register(SteeringEntity.class, StringTable2.strings[0x3ff & 0x19fb], 0x1813 & 0x6418);
        register(SilverfishEntity.class, StringTable2.strings[0xbfc & 0x5fc], 0x4d71 & 0x15);
        register(ItemFrame.class, StringTable2.strings[0x41fd & 0x9ff], ~0xfed & 0x19a);
        register(PassiveMobEntity.class, StringTable2.strings[0x3ff & 0x31fe], 0x1f & 0x2253);
        register(EntityStub.class, StringTable2.strings[0x41ff & 0x25ff], 0x14 & 0xc17);
        register(HerdAnimal.class, StringTable2.strings[0x1300 & 0x217], 0xf7 & 0x815);
        register(PlayerTrail.class, StringTable2.strings[~0x65fe & 0x721], 0x29f & ~0x6ee9);
        register(EntityState4.class, StringTable2.strings[~0xdfc & 0x6d2], ~0x7de1 & 0x8df);
        register(PathingMob.class, StringTable2.strings[~0x5d68 & 0xf63], 0xe29 & ~0x1fc6);
        // These names come from MinecartType while this class is initializing, so MinecartType must be
        // usable at that point.
        register(TrackedEntity.class, MinecartType.entityCodec.get(), 0x8aa & 0x223b);
        register(BoatEntity.class, MinecartType.vehicleCodec.get(), 0x40bf & 0x6b);
        register(FlyingMob.class, MinecartType.mobCodec.get(), 0x40ac & 0x152f);
        register(TankEntity.class, MinecartType.wolfCodec.get(), 0x2b2d & ~0x6f42);
        register(OptionToggleEntry.class, MinecartType.boatCodec.get(), ~0x2f10 & 0x32e);
        register(MobEntity.class, MinecartType.pigCodec.get(), 0x206f & 0x10af);
        register(CommandCartEntity.class, MinecartType.fishCodec.get(), 0x5aed & 0x128);
        register(Host.class, StringTable2.strings[~0x5cf3 & 0x1216], ~0x2bcd & 0x9bc);
        register(BaseMob.class, StringTable2.strings[0x1f07 & ~0x3dfa], 0x31 & 0x6e35);
        // This and the later five-argument calls also store a PathPoint built from the id and the
        // two color values in entriesById; the other calls record only the name and id.
        register(LookupCache.class, StringTable2.strings[0x2206 & 0xa7f], 0x33 & ~0x5fc1,
                0x805de7ab & 0x200da70b, 0x8b1 & 0x524a);
        register(WanderingEntity4.class, StringTable2.strings[~0x7958 & 0x4a1f], 0x40bf & 0x2073,
                0x15c7e9c1 & 0x22c1c3cb, 0x10e9d94f & 0x40594969);
        register(AiMob.class, StringTable2.strings[0x32c & 0xe48], ~0x7fc3 & 0xaf5,
                0xb42db7 & 0x63343d6f, 0x44a82e8e & 0x20aa0e4e);
        register(SizedWidget.class, StringTable2.strings[~0x79b4 & 0x429d], 0x837 & ~0x3fca);
        register(Witch.class, StringTable2.strings[0x24a & 0x22a], 0x37 & ~0x5ac9,
                0x2a4aafef & 0x81b0afbf, 0x407bbce7 & 0x15799e75);
        register(ChickenEntity.class, StringTable2.strings[~0x7c64 & 0x222b], 0x4837 & ~0x6dc8,
                0x185bbc7e & 0x62d5e1bf, 0x107fbfee & 0x2a7ebf6e);
        register(Creature2.class, StringTable2.strings[0x533c & ~0x79f3], 0x739 & 0x50fc,
                0x13fbfdf9 & 0xacf9f9ff, 0x22bdbdbf & 0x48bcfcbc);
        register(ConvertedMob.class, StringTable2.strings[0x5f2d & 0x28d], 0x447b & 0xbd,
                0xb0ee979b & 0x43ea93d3, 0x846e73ed & 0xacc7929);
        register(SpecialEntity.class, StringTable2.strings[0xbce & 0x61e], 0x6ff & ~0x6fc5,
                0x7165616 & 0x10161736, 0x2ec5 & ~0x7eff);
        register(FlyingEntity.class, StringTable2.strings[0x1a6f & ~0x1c70], ~0x1bc4 & 0x2bb,
                0x889cc26e & 0x32d7bde, 0x8a82e0f & 0x11b8de8e);
        register(CreatureEntity.class, StringTable2.strings[0x2a56 & ~0x69cf], ~0x77c1 & 0x413c,
                0x20fe7eee & 0xc06e6f6f, 0x3478fa & 0x42f23734);
        register(BatEntity.class, StringTable2.strings[0x2a17 & 0x47f1], 0x653f & 0x3d,
                0x38febb83 & 0xc1f7b655, 0x38fff87e & 0xc4fffc7f);
        register(WanderingEntity3.class, StringTable2.strings[0x373 & 0x129a], ~0x7fc1 & 0x3e,
                0x6a348426 & 0x80f510c8, 0x9fefc0c & 0x46fdfd00);
        register(TrainEntity.class, StringTable2.strings[0xa93 & 0x4317], ~0x2fc0 & 0x23f);
        register(EntityState3.class, StringTable2.strings[0x331c & 0xa15], 0x2049 & ~0x3dbb);
        register(CaveBat.class, StringTable2.strings[0x1e17 & ~0x5d8a], 0x24b & 0x5ce5,
                0xc4d7f31 & 0x517e3e32, 0xaf1f4f & 0x414f2f1f);
        register(CustomMob.class, StringTable2.strings[~0x7dc9 & 0x4e1f], 0x642 & 0x52,
                0x803611a1 & 0x20b44018, 0x1051e13e & 0xd7a23e);
        register(WanderingEntity2.class, StringTable2.strings[0x2d7 & 0x4a1f], ~0x35b4 & 0x553,
                0x9017b756 & 0x6a9e1e37, 0x86e7e6f & 0x637e6e6e);
        register(ModelLayer.class, StringTable2.strings[~0x75e7 & 0x218], 0xe44 & ~0x6fbb,
                0x2df8376 & 0x6d7a9273, 0xb0fb7d71 & 0x46f17d3a);
        register(AiMobEntity.class, StringTable2.strings[~0x65e6 & 0x719], ~0x4984 & 0x485a,
                0x64f1a5a3 & 0x8bf6bdaa, 0x45fbe77f & 0xa0db73df);
        register(Sheep.class, ClientStrings.STRINGS[~0x7518 & 0x3b6], 0x5f & 0x627b,
                0x8e7e7e7 & 0x37e7e7ef, 0x1fffff5 & 0x8ffb5b7);
        register(TaskedCreature.class, StringTable2.strings[0x63b & 0x4a5a], 0x407c & ~0x6ca3,
                0x30c4362e & 0x94e7fe7, 0x22e1a1a1 & 0xb1b9b1);
        register(GrazingAnimal.class, StringTable2.strings[0x721b & 0xb3f], 0xdd & 0x597d,
                0x18e3b5a5 & 0x1a1a9f3, 0x63ffc400 & 0x8ff0010);
        register(Chicken.class, StringTable2.strings[~0x7962 & 0x6a1c], 0x37e & ~0x7fa1,
                0x11363bed & 0x2e23f5d, 0x1719aff & 0x3a7e8c99);
        register(ChargingEntity.class, StringTable2.strings[0x23d & 0x21d], 0x345f & 0x25f,
                0x56d7d7d7 & 0xdfdbf3, 0x6feef96 & 0x90ceafdf);
        register(Creature.class, StringTable2.strings[~0x7460 & 0x267e], 0x469 & 0x6062,
                0x55e70f99 & 0xb01f54, 0x80f7bfbf & 0x40b7f7b7);
        register(PassiveCreature.class, StringTable2.strings[0x29f & 0x161f], 0x7475 & ~0x761e);
        register(Creeper.class, StringTable2.strings[0x43e0 & ~0x7ddf], 0x4b62 & ~0x7b88,
                0x20efde7d & 0xdffdf7f, 0x8056cdb6 & 0x4057443c);
        register(WanderingCreature.class, StringTable2.strings[0x5abd & 0x2323], ~0x7f8c & 0x663);
        register(ChunkSource2.class, ClientStrings.STRINGS[~0x3cd4 & 0x13a], 0x20e5 & ~0x7d9b,
                0xc89eff & 0x9cc19e7d, 0x41eefd86 & 0xeee501);
        register(RabbitEntity.class, StringTable2.strings[0x623 & 0x226a], 0x4175 & 0x1ae7,
                0x4c995f62 & 0x30d97fd0, 0x41f3c831 & 0xc774d3b);
        register(ResolvedEntry.class, StringTable2.strings[0x263 & ~0x7dd4], 0x1078 & ~0x5f07,
                0x563d37 & 0x11563eb3, 0x20bdab7a & 0x5bd8ff3);
        register(ActorEntity.class, StringTable2.strings[0x2636 & 0x3a5], ~0x1b36 & 0x18fe);
        // the cast hook, so that the object packet can show it to the clients
        register(EntityFishHook.class, "FishingHook", 3);
    }

    /**
     * Yields true when id equals the one StringTable5 entry or appears in getRegisteredNames, and
     * false otherwise; the masked constants on the two branches evaluate to false and true.
     * getRegisteredNames rebuilds its list on each call, so this is a linear scan over all
     * registered names.
     */
    public static boolean isKnownName(String id) {
        return !StringTable5.strings[0x29a7 & ~0x3e5a].equals(id)
                && !getRegisteredNames().contains(id) ? (0x1088 & 0x324) != 0 : (0x1001 & 0x6493) != 0;
    }

    /** The selectors' type check, under the name they call it by. */
    public static boolean isRegistrableName(String id) {
        return isKnownName(id);
    }

    public static Class getClassById(int id) {
        // Returns null for an id that was never registered; the int is boxed to Integer to match
        // the keys that register stored.
        return (Class) classesById.get(id);
    }

    public static int getIdOf(Entity2 instance) {
        // Looks up the exact runtime class, so a subclass of a registered class gets no id unless
        // it was registered itself.
        Integer id = (Integer) idsByClass.get(instance.getClass());
        // The fallback constant evaluates to 0, which register refuses as an id, so 0 marks an
        // unregistered class without ambiguity.
        return id == null ? 0xc99 & 0x6040 : id.intValue();
    }

    public static String getNameOf(Entity2 instance) {
        // Same exact-class lookup; it gives null for unregistered classes, which hasName relies
        // on.
        return (String) namesByClass.get(instance.getClass());
    }

    public static void register(Class classValue, String name, int id) {
        // All four checks run before any put, so a rejected call leaves every map unchanged.
        // Example: registering a second class under an existing name throws here even when its id
        // is new.
        if (classesByName.containsKey(name)) {
            throw new IllegalArgumentException(StringTable2.strings[0x69fe & ~0x6c13] + name);
        }
        if (classesById.containsKey(id)) {
            throw new IllegalArgumentException(StringTable2.strings[0x3fc & 0x35ed] + id);
        }
        // Rejecting zero keeps the fallback of 0 in getIdOf from ever matching a real entry.
        if (id == 0) {
            throw new IllegalArgumentException(StringTable2.strings[0x21ed & 0x9ed] + id);
        }
        if (classValue == null) {
            throw new IllegalArgumentException(StringTable2.strings[0x1def & 0x21ee] + id);
        }
        // A class registered twice under different names and ids passes the checks above; the
        // reverse maps then keep only the later name and id, while both name and id keys remain.
        classesByName.put(name, classValue);
        namesByClass.put(classValue, name);
        classesById.put(id, classValue);
        idsByClass.put(classValue, id);
        idsByName.put(name, id);
    }

    /**
     * Unregistered players and StrikeEntity instances are compared against fixed fallback names;
     * any other unregistered instance has a null name and matches nothing.
     */
    public static boolean hasName(Entity2 instance, String name) {
        String actualName = getNameOf(instance);
        if (actualName == null && (instance instanceof Player2)) {
            actualName = StringTable5.strings[0x21e5 & 0x49a5];
        } else if (actualName == null && (instance instanceof StrikeEntity)) {
            actualName = StringTable2.strings[~0x7e0d & 0x2bf1];
        }
        // name must not be null, because equals is called on it rather than on the possibly null
        // actualName.
        return name.equals(actualName);
    }

    /**
     * Rewrites the tag's id if needed, picks the class registered under the tag's id string,
     * constructs it with world and then loads the tag into it through setLocation. It returns
     * null, after a warning naming the id, when the name is unknown or construction fails.
     */
    public static Entity2 readInstance(CompoundTag tag, World4 world) {
        Entity2 entity = null;
        // Entries of this id keep a numeric variant; replace it with the variant's registered name
        if (ClientStrings.STRINGS[0x95d & 0x3557].equals(tag.getString(ClientStrings.STRINGS[0x3ca & 0x252]))) {
            tag.putString(ClientStrings.STRINGS[~0x551d & 0x4343],
                    MinecartType.get(tag.getInt(ClientStrings.STRINGS[0x1577 & 0x353])).get());
            tag.setLocation(ClientStrings.STRINGS[0x41d3 & 0x1553]);
        }
        try {
            // Each failure here ends in the catch below and leaves entity null. That covers an
            // unknown-name miss, a missing constructor, an exception thrown by the constructor and
            // a class that fails the Entity2 cast.
            Class c = (Class) classesByName.get(tag.getString(ClientStrings.STRINGS[0x1246 & ~0x59bd]));
            if (c != null) {
                Class[] cs = new Class[~0x6976 & 0x4011];
                cs[0x4180 & 0x201a] = World4.class;
                // Each registered class needs a public constructor taking a single World4.
                // Otherwise this throws, the error is printed, and null results.
                Constructor constructor = c.getConstructor(cs);
                Object[] os = new Object[0x4881 & ~0x7dfe];
                os[0x40 & 0x1092] = world;
                entity = (Entity2) constructor.newInstance(os);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setLocation runs outside the try, so an exception while loading the tag reaches the
        // caller instead of being printed.
        if (entity != null) {
            entity.setLocation(tag);
        } else {
            logger.warn(StringTable2.strings[~0x5e10 & 0x45ef] + tag.getString(ClientStrings.STRINGS[0x643 & 0x2252]));
        }
        return entity;
    }

    /**
     * Same reflective construction as readInstance, but no tag is read or applied. Unlike
     * readInstance and createById, it returns null without a warning when the name is unknown.
     */
    public static Entity2 createByName(String id, World4 world) {
        Entity2 entity = null;
        try {
            Class c = (Class) classesByName.get(id);
            if (c != null) {
                Class[] cs = new Class[0x2001 & 0x471];
                cs[0x1481 & 0x30] = World4.class;
                Constructor constructor = c.getConstructor(cs);
                Object[] os = new Object[0x4401 & 0x1139];
                os[0x400 & 0x28] = world;
                entity = (Entity2) constructor.newInstance(os);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * Resolves the class through classesById, then builds it like createByName; an unknown id and
     * a failed construction both end in the warning below, with the id appended.
     */
    public static Entity2 createById(int id, World4 world) {
        Entity2 entity = null;
        try {
            Class c = getClassById(id);
            if (c != null) {
                Class[] cs = new Class[0x5ef & 0x4801];
                cs[0xc & ~0x6a2f] = World4.class;
                Constructor constructor = c.getConstructor(cs);
                Object[] os = new Object[0x619 & 0x107];
                os[0x22a2 & ~0x6ebb] = world;
                entity = (Entity2) constructor.newInstance(os);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (entity == null) {
            logger.warn(StringTable2.strings[0x17ef & ~0x7e10] + id);
        }
        return entity;
    }

    public static String getNameById(int id) {
        // Chains two lookups. An unknown id gives a null class, and register never stores a null
        // class key, so the result is null.
        return (String) namesByClass.get(getClassById(id));
    }

    /**
     * Builds a fresh list on every call from the keySet of a HashMap, so its order is unspecified;
     * changing the returned list does not affect the registry.
     */
    public static List<String> getRegisteredNames() {
        Set<String> names = classesByName.keySet();
        List<String> result = Lists.newArrayList();
        for (String name : names) {
            // only classes that are not abstract
            if ((((Class) classesByName.get(name)).getModifiers() & (~0x3b51 & 0x650)) != (0x750 & ~0x73ff)) {
                result.add(name);
            }
        }
        // One extra StringTable2 name is appended after the filter whether or not it is
        // registered, so isKnownName accepts it too.
        result.add(StringTable2.strings[0x45f2 & 0x13f0]);
        return result;
    }

    /**
     * Does nothing itself; calling it forces TypeRegistry to initialize, which runs the static
     * registrations if they have not run yet.
     */
    public static void setup() {}

    /**
     * Registers the class first, so a rejected registration throws before entriesById is touched.
     */
    public static void register(Class classValue, String name, int id, int primaryColor, int secondaryColor) {
        register(classValue, name, id);
        entriesById.put(id, new PathPoint(id, primaryColor, secondaryColor));
    }

    public static int getIdByName(String name) {
        Integer id = (Integer) idsByName.get(name);
        // Unknown names get a fixed constant here instead of an exception. That constant is not 0,
        // so callers cannot test for 0 to detect a miss as they can with getIdOf.
        return id == null ? 0x107a & ~0x5fa5 : id.intValue();
    }
}
