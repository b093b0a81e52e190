/*
 * Holds a labelled entry built from a compound tag and writes it back out: the tag-reading
 * constructor takes a nested compound, a label and an int weight, and createBundle writes the
 * nested compound, the label and the index under string-table keys. At construction a reserved
 * label is replaced by a name looked up from the tag.
 */
package unnamed;

public class LocalizedEntry extends SlotData {

	public EntryParent parentNode;
	
	public EntryResolver resolver;
	
	public EntryStore entryStore;
	
	public EntryLoader loader;
	
	public String label;
	
	public CompoundTag sourceTag;
	
	public EntryMark mark;
	
	public static String getLabel(LocalizedEntry entry) {
		return entry.label;
	}
	
	public CompoundTag createBundle() {
		CompoundTag outTag = new CompoundTag();

		outTag.putCompound(ClientStrings.STRINGS[0x15a & ~0x2e0c],
				this.sourceTag);
		outTag.putString(ClientStrings.STRINGS[0xb53 & ~0xa28],
				this.label);
		outTag.putInt(ClientStrings.STRINGS[0x11d4 & 0x354],
				this.index);
		return outTag;
	}

	public LocalizedEntry(EntryLoader loader, CompoundTag tag,
			String label, int weight) {
		super(weight);

		this.loader = loader;
		// a reserved label is replaced by a name resolved from the tag
		if (label.equals(ClientStrings.STRINGS[0x5155 & ~0x7aa0])) {
			// With no tag there is nothing to look up, so a fixed fallback label is used.
			if (tag != null) {

				label = MinecartType.get(
						tag
								.getInt(ClientStrings.STRINGS[0x953
										& ~0x3aa8])).get();

			} else {
				label = ClientStrings.STRINGS[~0x76a1 & 0x757];
			}
		}

		this.sourceTag = tag;
		this.label = label;
	}

	public LocalizedEntry(EntryLoader loader, CompoundTag tag,
			String label) {
		// The constant is passed to SlotData as the weight.
		this(loader, tag, label, 0x6c2b & 0x41);
	}

	public LocalizedEntry(EntryLoader loader, CompoundTag tag) {
		this(loader,
				tag
						.getCompound(ClientStrings.STRINGS[0x11d2 & 0x237a]),
				tag.getString(ClientStrings.STRINGS[~0x7e04 & 0x553]),
				tag.getInt(ClientStrings.STRINGS[0x41dc & 0x2754]));

	}
	
	

	public static CompoundTag getSourceTag(LocalizedEntry entry) {
		return entry.sourceTag;
	}

}
