/*
 * Holds a location, a two-valued mode, four flags and an int of bits, and moves them to and from a
 * CompoundTag under keys from shared string tables. readFromTag overwrites only the fields whose
 * key is present. writeToTag writes every field except a null location.
 */
package unnamed;

public class SavedState {
    public ResourceLocation location;
    public TagEntry entry;
    public ChatTransform cacheEntry;
    public ServerPingResponder position;
    public ExtraData extraData;
    public boolean canBePushed;
    public boolean muted;
    public FeatureGenerator2 tracker;
    public boolean active;
    /**
     * Starts at the value that readFromTag picks for any non-matching string and that writeToTag
     * tests to choose its first string, so a default state writes that string.
     */
    public int mode = 0x3692 & 0x6f28;
    public DataStream stateMap;
    public boolean visible;
    public int bits;
    /** Set while a particle effect applies to this state, cleared when it returns to its default. */
    public boolean dirty;

    /**
     * The copy is shallow: location is shared, and entry, cacheEntry, position, extraData,
     * tracker, stateMap and dirty keep their defaults in the copy.
     */
    public SavedState copy() {
        SavedState copy = new SavedState();
        copy.location = this.location;
        copy.mode = this.mode;
        copy.visible = this.visible;
        copy.muted = this.muted;
        copy.canBePushed = this.canBePushed;
        copy.active = this.active;
        copy.bits = this.bits;
        return copy;
    }

    /**
     * Every key is optional, so a missing key leaves that field at its current value. mode takes
     * its second value only when the stored string equals one table string, ignoring case.
     */
    public void readFromTag(CompoundTag tag) {
        if (tag.hasKey(CommandStrings.strings[~0x55c9 & 0x4227])) {
            this.location = ComponentUtils.fromString(tag.getString(CommandStrings.strings[0x276 & ~0x69d1]));
        }
        if (tag.hasKey(CommandStrings.strings[0x2667 & 0x1237])) {
            this.mode = (tag.getString(CommandStrings.strings[~0x2dd8 & 0x232f]).equalsIgnoreCase(CommandStrings.strings[~0x7ea5 & 0x4678]) ? (0x2e09 & 0x3605) : (0x2680 & 0x6704));
        }
        if (tag.hasKey(CommandStrings.strings[0x229 & 0x5228])) {
            this.visible = tag.getBoolean(CommandStrings.strings[~0x7897 & 0x6229]);
        }
        if (tag.hasKey(CommandStrings.strings[~0x5d56 & 0x67b])) {
            this.muted = tag.getBoolean(CommandStrings.strings[0x6ea9 & 0x23f]);
        }
        if (tag.hasKey(CommandStrings.strings[~0x7dc1 & 0x736b])) {
            this.canBePushed = tag.getBoolean(CommandStrings.strings[0x263a & 0x532a]);
        }
        if (tag.hasKey(CommandStrings.strings[~0x29d4 & 0x22eb])) {
            this.active = tag.getBoolean(CommandStrings.strings[~0x6dd0 & 0x43eb]);
        }
        if (tag.hasKey(Messages.strings[0x1fcc & 0x1ce])) {
            this.bits = tag.getInt(Messages.strings[~0x6e23 & 0x4dcc]);
        }
    }

    /**
     * A null tag gets a fresh one. The same tag is returned so the result can be passed on.
     */
    public CompoundTag writeToTag(CompoundTag tag) {
        if (tag == null) {
            tag = new CompoundTag();
        }
        if (this.location != null) {
            tag.put(CommandStrings.strings[0x2e7 & ~0x39d9], ComponentUtils.toBuilder(this.location));
        }
        tag.put(CommandStrings.strings[0x1227 & ~0x5d58], (this.mode == (0x2740 & 0x2620) ? CommandStrings.strings[~0x70c3 & 0x2ac] : CommandStrings.strings[0x40d9 & 0xe58]));
        tag.put(CommandStrings.strings[0x62c & 0x279], this.visible);
        tag.put(CommandStrings.strings[0x2a29 & 0x26d], this.muted);
        tag.put(CommandStrings.strings[0xf2a & 0x12ae], this.canBePushed);
        tag.put(CommandStrings.strings[0x522b & 0x2af], this.active);
        tag.putInt(Messages.strings[0x3cc & ~0x4613], this.bits);
        return tag;
    }

    /**
     * Defaults are visible and muted false, canBePushed and active true, and bits 0xFFFFFF with
     * the low 24 bits set.
     */
    public SavedState() {
        this.visible = ((0x5c9 & ~0x7ffd) != 0);
        this.muted = ((0x194 & 0x2a02) != 0);
        this.canBePushed = ((0x15 & 0x10) != 0);
        this.active = ((0x42 & 0x48) != 0);
        this.bits = (0xffffff & 0x89ffffff);
    }

    @Override
    public Object clone() {
        return this.copy();
    }
}
