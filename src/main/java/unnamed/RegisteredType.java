/*
 * Base for entries that sit at a world position. A static registry gives each subclass a unique
 * string key; writeData stores that key with the position in NBT, and createFromData uses it to
 * pick the class to build before readData restores the position. A bound World4 host supplies the
 * block and metadata, which are read lazily, cached and cleared by reset. markDirty re-reads the
 * metadata and pushes the change to the host, and several public methods are thin aliases that
 * forward to one another.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class RegisteredType {
    /**
     * Used by createFromData to warn when no entry could be built from a tag.
     */
    public static Logger logger = LogManager.getLogger();
    /**
     * Maps each key to its class. register rejects a key that is already present, so one key never
     * names two classes.
     */
    public static Map classesByName = Maps.newHashMap();
    /**
     * The reverse map, read by writeData. If a class is registered twice under different keys,
     * only the later key stays here.
     */
    public static Map namesByClass = Maps.newHashMap();
    static {
        // Runs once when the class loads. A duplicate key among these calls throws, and that makes
        // class initialization fail.
        register(BlockTemplate.class, CoreStrings.entries[0x42bd & 0xaad]);
        register(WidgetOwner.class, ExtraStrings.entries[0x46aa & 0x126a]);
        register(AmbientMob.class, CoreStrings.entries[0x4aae & 0x22ae]);
        register(EffectEntry.class, CoreStrings.entries[~0x4d00 & 0x2af]);
        register(NbtInventory.class, CoreStrings.entries[0x6f6 & 0x22b9]);
        register(LocalizedLabel.class, CoreStrings.entries[~0x7c4c & 0x36b1]);
        register(ChunkEntityCache.class, CoreStrings.entries[0x2f2 & 0x42bb]);
        register(DelegatingScreen.class, CoreStrings.entries[~0x2d0c & 0xeb7]);
        register(TimedEffectTask.class, CoreStrings.entries[~0x6d41 & 0x2f5]);
        register(SequenceState.class, CoreStrings.entries[0x32bf & 0x42b5]);
        register(SignalEntity.class, CoreStrings.entries[0x42f6 & 0x12b6]);
        register(WanderingMob.class, CoreStrings.entries[0x26b7 & 0x4ab7]);
        register(ContainerData.class, CoreStrings.entries[~0x3947 & 0x2aff]);
        register(RelayHolder.class, CoreStrings.entries[0x32bd & 0x43b9]);
        register(RopeData.class, CoreStrings.entries[0x2ba & 0xbbf]);
        register(SkullEntry.class, CoreStrings.entries[0x4ebb & 0x3bb]);
        register(ServerTickHandler.class, CoreStrings.entries[0x22fc & 0x6bc]);
        register(ArmorEntry.class, CoreStrings.entries[~0x3d42 & 0x32bd]);
        register(IntTag4.class, CoreStrings.entries[~0x7d41 & 0xebe]);
        register(IntNbtTag.class, CoreStrings.entries[0x2bf & ~0x3400]);
        register(BannerEntity.class, CoreStrings.entries[0x3ae6 & ~0x793f]);
    }
    /**
     * Null until getCheckedTarget looks up the block, and again after reset.
     */
    public Block resolved;
    public ScreenOpenRequest owner;
    public Vector3 location = Vector3.ZERO;
    public ConfigStore attachment;
    public ResultMapListener listener;
    // -1 until the value has been read from the host
    public int intValue = ~0 & ~0;
    public boolean isEnabled;
    public World4 host;
    public EventSink sink;

    public void writeData(CompoundTag nbt) {
        // A subclass that was never registered has no key and cannot be saved, so this throws
        // before anything is written to the tag.
        String string = (String) namesByClass.get(getClass());
        if (string == null) {
            throw new RuntimeException(getClass() + CoreStrings.entries[0x42a9 & 0x12fb]);
        }
        nbt.putString(ClientStrings.STRINGS[~0x29bd & 0xa6e], string);
        // The position is written as three integer entries, and readData reads them back.
        nbt.putInt(ClientStrings.STRINGS[0x195b & 0x604b], location.getX());
        nbt.putInt(ClientStrings.STRINGS[0xfb & ~0x3204], location.getY());
        nbt.putInt(ClientStrings.STRINGS[0x60fc & 0x4fe], location.getZ());
    }

    public double distanceSquaredTo(double x, double y, double z) {
        // Each of the three offset products works out to 0.5, so the distance is measured from
        // location shifted by half a unit on every axis.
        double d = location.getX() + 1.4375 * 0.34782608695652173 - x;
        double e = location.getY() + 0.8625 * 0.5797101449275363 - y;
        double f = location.getZ() + 0.3295454545454546 * 1.5172413793103448 - z;
        return d * d + e * e + f * f;
    }

    public double getRangeLimit() {
        // The product is 4096.
        return 0.03488372093023256 * 117418.66666666667;
    }

    public void readData(CompoundTag nbt) {
        // Only the position is restored here; the cached block and metadata are left as they were.
        location = new Vector3(nbt.getInt(ClientStrings.STRINGS[~0x7db0 & 0x28eb]), nbt.getInt(ClientStrings.STRINGS[0xff & ~0x7d04]), nbt.getInt(ClientStrings.STRINGS[~0x6f03 & 0x28fc]));
    }

    public void writeData(ExceptionReport report) {
        report.putString(ClientStrings.STRINGS[0x1e7 & 0x5be7], new ObjectDescriptionTask(this));
        // The block, metadata and detail sections need a host to look up the block state, so an
        // unbound entry reports only its description.
        if (host != null) {
            ExceptionReport.putInt(report, location, getCheckedTarget(), getValue());
            report.putString(CoreStrings.entries[0x52ab & ~0x7450], new BlockDetailTask(this));
            report.putString(CoreStrings.entries[~0x6d53 & 0x42ec], new FormattedStatusCallable(this));
        }
    }

    public static Map getNameRegistry() {
        return namesByClass;
    }

    /**
     * Forwards to handleEvent, so the result is false unless a subclass overrides one of the two.
     */
    public boolean isCompatible(int id, int parsed) {
        return handleEvent(id, parsed);
    }

    /** A block event for this entry; none is handled here. */
    public boolean handleEvent(int id, int data) {
        return false;
    }

    public void enable() {
        isEnabled = (0x905 & 0x50d1) != 0;
    }

    public void disable() {
        isEnabled = (0x4608 & ~0x46ff) != 0;
    }

    public static void register(Class cls, String key) {
        if (classesByName.containsKey(key)) {
            throw new IllegalArgumentException(CoreStrings.entries[~0x2c52 & 0xae8] + key);
        }
        classesByName.put(key, cls);
        namesByClass.put(cls, key);
    }

    public void setHost(World4 host) {
        this.host = host;
    }

    public Block getCheckedTarget() {
        // The block is looked up once and reused until reset. With no host bound, the call on host
        // throws NullPointerException.
        if (resolved == null) {
            resolved = host.getBlockState(location).getBlock();
        }
        return resolved;
    }

    public int getValue() {
        // -1 serves as the "not yet read" marker, so metadata that really is -1 is read from the
        // host again on every call.
        if (intValue == (~0 & ~0)) {
            BlockState state = host.getBlockState(location);
            intValue = state.getBlock().getMetadata(state);
        }
        return intValue;
    }

    public void setLocation(Vector3 i) {
        location = i;
    }

    public World4 getHost() {
        return host;
    }

    public boolean isRestricted() {
        return (0x6002 & 0x1841) != 0;
    }

    // Refreshes the cached value and notifies the host of the change
    public void markDirty() {
        if (host != null) {
            // Unlike getValue, this re-reads in every case and overwrites the cached metadata,
            // while the cached block is kept.
            BlockState state = host.getBlockState(location);
            intValue = state.getBlock().getMetadata(state);
            host.markChanged(location, this);
            // Neighbours are updated only when the block, resolved now if needed, is not
            // Blocks.EMPTY.
            if (getCheckedTarget() != Blocks.EMPTY) {
                host.updateNeighbors(location, getCheckedTarget());
            }
        }
    }

    public void reset() {
        // Clearing both caches makes the next getCheckedTarget and getValue read from the host
        // again. Neither setHost nor setLocation clears them.
        resolved = null;
        intValue = ~0 & ~0;
    }

    public Vector3 getLocation() {
        return location;
    }

    public boolean isAttached() {
        return this.host != null ? (0x2023 & 0x801) != 0 : (0x1604 & ~0x76ff) != 0;
    }

    public boolean isEnabled2() {
        return isEnabled;
    }

    public static RegisteredType createFromData(CompoundTag nbt) {
        RegisteredType instance = null;
        try {
            // An unknown key finds no class and leaves instance null.
            Class type = (Class) classesByName.get(nbt.getString(ClientStrings.STRINGS[0x1353 & 0x4a46]));
            if (type != null) {
                // newInstance needs an accessible no-argument constructor. Any exception is
                // printed and leads to the warning below, with null returned.
                instance = (RegisteredType) type.newInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (instance != null) {
            instance.readData(nbt);
        } else {
            logger.warn(CoreStrings.entries[~0x7d51 & 0x2aab] + nbt.getString(ClientStrings.STRINGS[0x2ada & 0x4662]));
        }

        // Callers get null for an unknown key or a class that could not be built.
        return instance;
    }

    public Codec getResolvedCodec() {
        return null;
    }

    /*
     * The members below stand under the names the subclasses and callers use. The world saves an
     * entry through saveState, which reaches the subclasses' writeData.
     */
    public void saveState(CompoundTag nbt) {
        writeData(nbt);
    }

    public void readFromTag(CompoundTag nbt) {
        readData(nbt);
    }

    public void addCrashSection(ExceptionReport report) {
        // Adds this entry's own section ahead of the details written by
        // writeData(ExceptionReport).
        report.addDetail("Block entity", new ScreenState(this));
        writeData(report);
    }

    public static Map getNameMap() {
        return namesByClass;
    }

    /** Stores the changed state and tells the world, after a command rewrote it. */
    public void refresh() {
        markDirty();
    }

    /** Forgets the cached block and metadata once the entry is bound to a world. */
    public void resolveResult() {
        reset();
    }

    /** Marks the entry removed (enable sets the flag). */
    public void onRemoved() {
        onDestroy();
    }

    public void onDestroy() {
        // Removal ends in enable, so onRemoved and onDestroy both just set the isEnabled field.
        enable();
    }

    /** The update packet: subclasses write it under createTarget or createCodec. */
    public Codec createTarget() {
        // Forwards through createCodec to getResolvedCodec, which returns null here, so there is
        // no packet unless a subclass overrides one of the three.
        return createCodec();
    }

    public Codec createCodec() {
        return getResolvedCodec();
    }

    /** Whether only operators may set this entry's data; subclasses answer under any of the three names. */
    public boolean isSaveable() {
        // Forwards down to shouldPersist, which returns false here. The isEnabled() method never
        // reads the isEnabled field; isEnabled2 is what returns that field.
        return isEnabled();
    }

    public boolean isEnabled() {
        return shouldPersist();
    }

    public boolean shouldPersist() {
        return false;
    }
}
