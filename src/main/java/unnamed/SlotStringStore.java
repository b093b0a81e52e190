/*
 * Keeps an optional pair of strings per Slot2 in two parallel arrays indexed by slot index,
 * copy-on-write over one shared sentinel array. putEntry and clearEntry maintain the pairs,
 * writeTo and readFrom persist complete pairs in a nested CompoundTag, and applyEntry resolves the
 * primary string as an entity name and adds an amount to the registry entry named by the secondary
 * string.
 */
package unnamed;

public class SlotStringStore {
    public static int slotCount = Slot2.values().length;
    // Shared sentinel array: a store pointing at it holds no entries yet
    public static String[] sharedStrings = new String[slotCount];
    public RadixSortTask parent;
    public String[] primaryStrings = sharedStrings;
    public String[] secondaryStrings = sharedStrings;

    public static void clearEntry(SlotStringStore store, Slot2 target) {
        // Nothing is written while either array is still the shared sentinel, so the array that
        // every fresh store points at is left untouched.
        if (store.primaryStrings != sharedStrings && store.secondaryStrings != sharedStrings) {
            store.primaryStrings[target.getIndex()] = null;
            store.secondaryStrings[target.getIndex()] = null;
            boolean flag = true;

            for (Slot2 slot : Slot2.values()) {
                if (store.primaryStrings[slot.getIndex()] != null && store.secondaryStrings[slot.getIndex()] != null) {
                    flag = false;
                    break;
                }
            }

            // With no slot left holding both strings, the store drops its private arrays and goes
            // back to the sentinel.
            if (flag) {
                store.primaryStrings = sharedStrings;
                store.secondaryStrings = sharedStrings;
            }
        }
    }

    public void writeTo(CompoundTag tag) {
        CompoundTag compoundtag = new CompoundTag();

        for (Slot2 slot : Slot2.values()) {
            String s = this.primaryStrings[slot.getIndex()];
            String s1 = this.secondaryStrings[slot.getIndex()];
            // Only complete pairs are written, each under the slot prefix plus one of two fixed
            // suffixes.
            if (s != null && s1 != null) {
                compoundtag.putString(slot.getPrefix() + Messages.STRINGS[487], s);
                compoundtag.putString(slot.getPrefix() + FactorStrings.STRINGS[570], s1);
            }
        }

        // When nothing was written no key is added, so a later readFrom finds no compound and
        // changes nothing.
        if (!compoundtag.isEmpty()) {
            tag.put(ChatStrings.STRINGS[435], compoundtag);
        }
    }

    public SlotStringStore() {
    }

    public static void putEntry(SlotStringStore store, Slot2 target, String primary, String secondary) {
        // A null or empty string on either side clears the slot instead of storing a half pair.
        if (primary != null && primary.length() != 0 && secondary != null && secondary.length() != 0) {
            // The first real write allocates private arrays sized to slotCount, so the shared
            // sentinel is never written.
            if (store.primaryStrings == sharedStrings || store.secondaryStrings == sharedStrings) {
                store.primaryStrings = new String[slotCount];
                store.secondaryStrings = new String[slotCount];
            }

            store.primaryStrings[target.getIndex()] = primary;
            store.secondaryStrings[target.getIndex()] = secondary;
        } else {
            clearEntry(store, target);
        }
    }

    /** applyEntry under the name the command senders report a result by. */
    public void update(CommandSender sender, Slot2 target, int amount) {
        this.applyEntry(sender, target, amount);
    }

    public void applyEntry(CommandSender sender, Slot2 target, int amount) {
        String s = this.primaryStrings[target.getIndex()];
        if (s != null) {
            ForwardingWrapper commandsource = new ForwardingWrapper(this, sender);

            String s1;
            try {
                // If the name cannot be resolved, the amount is dropped silently.
                s1 = CommandBase.getEntityNameOrString(commandsource, s);
            } catch (TranslatableError2 commandbase_translatableerror) {
                return;
            }

            String s2 = this.secondaryStrings[target.getIndex()];
            if (s2 != null) {
                EntryRegistry2 entryregistry = sender.getConfig().getRegistry();
                SettingEntry entry = entryregistry.findEntry(s2);
                // The amount is added only when the registry knows the secondary name and reports
                // an entry for the resolved name.
                if (entry != null && entryregistry.hasEntry(s1, entry)) {
                    entryregistry.getOrCreateEntry(s1, entry).add(amount);
                }
            }
        }
    }

    public void mergeFrom(SlotStringStore other) {
        for (Slot2 slot : Slot2.values()) {
            // Slots that are empty in other pass nulls, which clears them here, so afterwards this
            // store mirrors other's pairs.
            putEntry(this, slot, other.primaryStrings[slot.getIndex()], other.secondaryStrings[slot.getIndex()]);
        }

    }

    public void readFrom(CompoundTag tag) {
        // Type ids 10 and 8 are the NBT compound and string types; slots missing from the tag keep
        // whatever they already hold.
        if (tag.hasTag(ChatStrings.STRINGS[435], 10)) {
            CompoundTag compoundtag = tag.getCompound(ChatStrings.STRINGS[435]);

            for (Slot2 slot : Slot2.values()) {
                String s = slot.getPrefix() + Messages.STRINGS[487];
                String s1 = slot.getPrefix() + FactorStrings.STRINGS[570];
                if (compoundtag.hasTag(s, 8) && compoundtag.hasTag(s1, 8)) {
                    putEntry(this, slot, compoundtag.getString(s), compoundtag.getString(s1));
                }
            }

        }
    }
}
