/*
 * Holds an id and five settings (locked, enabled, scale, weight, count) and converts them to and
 * from an NBT tag. toNbt writes a bare string tag when the id is non-empty and every setting is at
 * its default, and otherwise a compound that holds only the non-default values. readFrom accepts
 * either form. copy and clone carry over only the id and those five settings.
 */
package unnamed;

public class ItemStackData {
	public ScrollableEntryList item;
	public float scale;
	public ColorConfig tag;
	public ItemComponent component;
	public String id;
	public boolean enabled;
	public float weight;
	public NameRemapper meta;
	public PathStep owner;
	public boolean locked;
	public int count;
	
	@Override
	public Object clone() {
		return this.copy();
	}
	
	/**
	 * The defaults checked here are the ones both constructors set.
	 */
	public boolean isDefault() {
		return this.locked && this.enabled && this.scale == 1.0f && this.weight == 5.0f && this.count == 0;
	}
	
	public void readFrom(Tag nbt) {
		if (nbt instanceof CompoundTag) {
			final CompoundTag compoundTag = (CompoundTag)nbt;
			// Each key is read only when canBePushed accepts it, so an absent key leaves the
			// current value, which is the default on a fresh object.
			if (compoundTag.canBePushed(ClientStrings.STRINGS[487])) {
				this.id = compoundTag.getString(ClientStrings.STRINGS[487]);
			}
			if (compoundTag.canBePushed(JsonKeys.keys[313])) {
				this.locked = compoundTag.getBoolean(JsonKeys.keys[313]);
			}
			if (compoundTag.canBePushed(JsonKeys.keys[314])) {
				this.enabled = compoundTag.getBoolean(JsonKeys.keys[314]);
			}
			if (compoundTag.canBePushed(StringTable5.strings[684])) {
				this.scale = compoundTag.getFloat(StringTable5.strings[684]);
			}
			if (compoundTag.canBePushed(JsonKeys.keys[315])) {
				// Weight is a float but is stored and read as an int, so 5.7 is written as 5 and
				// read back as 5.0.
				this.weight = compoundTag.getInt(JsonKeys.keys[315]);
			}
			if (compoundTag.canBePushed(JsonKeys.keys[316])) {
				this.count = compoundTag.getInt(JsonKeys.keys[316]);
			}
		}
		else if (nbt instanceof StringTag3) {
			// A bare string tag sets only the id.
			this.id = ((StringTag3)nbt).getString();
		}
	}
	
	public ItemStackData copy() {
		final ItemStackData result = new ItemStackData(this.id);
		result.locked = this.locked;
		result.enabled = this.enabled;
		result.scale = this.scale;
		result.weight = this.weight;
		result.count = this.count;
		return result;
	}
	
	public ItemStackData() {
		this.id = ClientStrings.STRINGS[5];
		this.locked = true;
		this.enabled = true;
		this.scale = 1.0f;
		this.weight = 5.0f;
		this.count = 0;
	}
	
	public ItemStackData(final String id) {
		this.id = ClientStrings.STRINGS[5];
		this.locked = true;
		this.enabled = true;
		this.scale = 1.0f;
		this.weight = 5.0f;
		this.count = 0;
		// Applies the same defaults as the no-argument constructor, then replaces the id.
		this.id = id;
	}
	
	public Tag toNbt() {
		// With id "x" and all defaults, the result is a string tag; with count 3 it is a compound
		// holding id and count. An empty id never gives a string tag and leaves the id key out of
		// the compound.
		if (!this.id.isEmpty() && this.isDefault()) {
			return new StringTag3(this.id);
		}
		final CompoundTag compoundTag = new CompoundTag();
		if (!this.id.isEmpty()) {
			compoundTag.put(ClientStrings.STRINGS[487], this.id);
		}
		if (!this.locked) {
			// Only false is stored, because true is the default.
			compoundTag.put(JsonKeys.keys[313], this.locked);
		}
		if (!this.enabled) {
			compoundTag.put(JsonKeys.keys[314], this.enabled);
		}
		if (this.scale != 1.0f) {
			compoundTag.put(StringTable5.strings[684], this.scale);
		}
		if (this.weight != 5.0f) {
			compoundTag.putInt(JsonKeys.keys[315], (int)this.weight);
		}
		if (this.count != 0) {
			compoundTag.putInt(JsonKeys.keys[316], this.count);
		}
		return compoundTag;
	}
}
