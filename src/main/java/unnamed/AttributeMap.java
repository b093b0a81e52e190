/*
 * Keeps named string attributes in a sorted map, each wrapped in a ParsedValue tagged with a
 * ValueHolder3 kind, and reads them back as strings, booleans or ints. The constructor seeds
 * defaults through register. setString either updates an entry in place or adds a new ANY entry.
 * snapshot and restore copy every raw string to and from a CompoundTag. The getters never throw
 * for a missing name; they fall back to false, 0 or a fixed table string.
 */
package unnamed;

import java.util.Set;
import java.util.TreeMap;

public class AttributeMap {
    /**
     * Raw TreeMap from name to ParsedValue; its natural key order makes getKeys and snapshot see
     * names in sorted order.
     */
    public TreeMap entries;
    public AnimationChannel observer;
    public BlockPos owner;
    public static String classId;

    static {
        AttributeMap.classId = "CL_00000136";
    }

    public boolean getBoolean(final String name) {
        final ParsedValue attr = (ParsedValue) this.entries.get(name);
        // When the name is absent, the fallback mask expression evaluates to false.
        return (attr != null) ? attr.isParsedBoolean() : ((0x3000 & ~0x7B7F) != 0x0);
    }

    public String getString(final String name) {
        final ParsedValue attr = (ParsedValue) this.entries.get(name);
        // A missing name yields a fixed ClientStrings entry rather than null.
        return (attr != null) ? attr.getRawValue() : ClientStrings.STRINGS[0x75 & ~0x79F2];
    }

    public boolean contains(final String name) {
        return this.entries.containsKey(name);
    }

    public AttributeMap() {
        this.entries = new TreeMap();
        // Fifteen defaults are registered here, fourteen as STANDARD and one as ALTERNATE.
        this.register(FactorStrings.strings[0x16AE & ~0x7501], ClientStrings.STRINGS[0xBC & 0x81C], ValueHolder3.STANDARD);
        this.register(ClientStrings.STRINGS[0x4B7 & 0x50A7], ClientStrings.STRINGS[0x121C & 0x41F], ValueHolder3.STANDARD);
        this.register(ChatStrings.strings[0x6ED & ~0x5F52], ClientStrings.STRINGS[0x43B & ~0x6EA4], ValueHolder3.STANDARD);
        this.register(LookupStrings.strings[0x1EA & 0x82A], ClientStrings.STRINGS[0x1C & 0x4C5D], ValueHolder3.STANDARD);
        this.register(StringTable2.strings[~0x7FA8 & 0x13F], ClientStrings.STRINGS[0x207C & ~0x35E0], ValueHolder3.STANDARD);
        this.register(LookupStrings.strings[0x3F9 & ~0x4582], ClientStrings.STRINGS[~0x19E2 & 0x95C], ValueHolder3.STANDARD);
        this.register(FactorStrings.strings[0x29B2 & 0x11AD], ClientStrings.STRINGS[0x91C & ~0x5F23], ValueHolder3.STANDARD);
        this.register(FactorStrings.strings[~0x7A10 & 0x9AF], ClientStrings.STRINGS[0x1C & 0x20DD], ValueHolder3.STANDARD);
        this.register(ChatStrings.strings[0x286 & ~0x3DF1], ClientStrings.STRINGS[~0xFA1 & 0xA1C], ValueHolder3.STANDARD);
        this.register(LookupStrings.strings[0x4985 & 0x595], ClientStrings.STRINGS[0x12BE & 0x51C], ValueHolder3.STANDARD);
        this.register(FactorStrings.strings[0x262F & 0x337], ClientStrings.STRINGS[0xC3C & 0x309E], ValueHolder3.STANDARD);
        this.register(BiomeConstants.strings[0x97A & ~0x7E17], ClientStrings.STRINGS[0x111D & 0x21C], ValueHolder3.STANDARD);
        this.register(ChatStrings.strings[0x667 & 0x229F], ChatStrings.strings[0x229 & 0x788], ValueHolder3.ALTERNATE);
        this.register(ClientStrings.STRINGS[0x23DB & 0x1FD5], ClientStrings.STRINGS[0x15BC & 0x4A5C], ValueHolder3.STANDARD);
        this.register(StringTable5.strings[0x42A7 & 0x39A7], ClientStrings.STRINGS[0x11F & ~0x6F44], ValueHolder3.STANDARD);
    }

    public void setString(final String name, final String value) {
        final ParsedValue attr = (ParsedValue) this.entries.get(name);
        // An existing entry keeps its ValueHolder3 kind and only its raw text changes; an unknown
        // name is added with the ANY kind.
        if (attr != null) {
            attr.setRawValue(value);
        } else {
            this.register(name, value, ValueHolder3.ANY);
        }
    }

    public int getInt(final String name) {
        final ParsedValue attr = (ParsedValue) this.entries.get(name);
        // When the name is absent, the fallback mask expression evaluates to 0.
        return (attr != null) ? attr.getParsedInt() : (0x40BE & ~0x59FF);
    }

    public CompoundTag snapshot() {
        final CompoundTag ret = new CompoundTag();
        for (final String s : (Set<String>) this.entries.keySet()) {
            ret.put(s, ((ParsedValue) this.entries.get(s)).getRawValue());
        }
        return ret;
    }

    public void restore(final CompoundTag entries) {
        // Goes through setString, so restored names that already exist keep their kind and new
        // names become ANY entries.
        for (final String name : entries.keySet()) {
            this.setString(name, entries.getString(name));
        }
    }

    public String[] getKeys() {
        final Set keys = this.entries.keySet();
        // Returns a new array in the map's sorted key order.
        return (String[]) keys.toArray(new String[keys.size()]);
    }

    public boolean hasType(final String attribute, final ValueHolder3 type) {
        final ParsedValue attr = (ParsedValue) this.entries.get(attribute);
        // ANY matches any registered entry, and an absent name always gives false; the trailing
        // mask term is nonzero, so it never changes the result.
        return attr != null && (attr.getHolder() == type || type == ValueHolder3.ANY) && (0x5523 & ~0x2049) != 0x0;
    }

    public void register(final String attribute, final String value, final ValueHolder3 type) {
        // put replaces any existing entry for the name, discarding its old kind.
        this.entries.put(attribute, new ParsedValue(value, type));
    }
}
