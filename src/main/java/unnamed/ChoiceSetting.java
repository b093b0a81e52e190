/*
 * Keeps a named setting whose value is one of a fixed list of strings, each paired with a display
 * label, and tracks which position is selected. The constructor checks that the two lists match
 * and that the default is in range, then selects the default. next, setIndex and selectValue move
 * the selection and fall back to the first entry or the default when the new position is out of
 * range. saveTo and loadFrom keep the selected string in a Properties object under the setting's
 * name.
 */
package unnamed;

import java.util.Properties;

import org.apache.commons.lang3.ArrayUtils;

public class ChoiceSetting {

    /* ================= INPUT (DATA) ================= */

    public String name = null;
    public String[] values = null;
    public String description = null;
    public String[] labels = null;

    /* ================= STATE ================= */

    public int defaultIndex; // The default index value
    public int index = 0; // The selected index value

    public int[] order = null;
    public ValueKind kind;
    public TickingRegion metadata;
    public SettingsGroup owner;

    /* ================= BEHAVIOR ================= */

    public void next() {
        /* Shifts the selected index, wrapping back to the first value */
        index++;
        // Wraps past the last entry to the first, not to the default: with three values, index 2
        // becomes 3, fails this check and returns to 0.
        if (!(index >= 0 && index < values.length)) {
            index = 0;
        }
    }

    public void resetToDefault() {
        /* Sets selected index to default */
        index = this.defaultIndex;
    }

    /* ================= CONSTRUCTORS ================= */

    public ChoiceSetting(String name, String[] values, String description, String[] labels, int defaultIndex) {
        this.name = name;
        this.values = values;
        this.description = description;
        this.labels = labels;
        this.defaultIndex = defaultIndex;

        // Labels are read by the same index as values, so unequal lengths would make getLabel or
        // getValue fail for some selections.
        if (values.length != labels.length) {
            throw new IllegalArgumentException(IlIIlIlllIlllIlIlIlIlIIIl.llIIlllIIllIlllllIlIllIII[0x51d6 & 0x1dc] + values.length + llIIllIlIIlIIllIIIlIIIIll.llIIlllIIllIlllllIlIllIII[0x21dc & ~0x7602] + labels.length);
        }

        // A default outside the list would make getValue throw right after construction, since
        // index is set to it below.
        if (!(defaultIndex >= 0 && defaultIndex < values.length)) {
            throw new IllegalArgumentException(IlIIlIlllIlllIlIlIlIlIIIl.llIIlllIIllIlllllIlIllIII[~0x3e28 & 0x35d5] + defaultIndex);
        }

        index = defaultIndex;
    }

    /* ================= SETTERS ================= */

    public boolean selectValue(String value) {
        if (value == null) {
            index = this.defaultIndex;
            return false;
        }

        // indexOf returns -1 when the string is absent, which the range check below turns back
        // into the default; with duplicate strings the first match wins.
        index = ArrayUtils.indexOf(values, value);

        if (!(index >= 0 && index < values.length)) {
            index = this.defaultIndex;
            return false;
        }

        return true;
    }

    public void setIndex(int index) {
        this.index = index;

        // Out-of-range input such as -1 or values.length falls back to the default rather than
        // being clamped or wrapped.
        if (!(this.index >= 0 && this.index < values.length)) {
            this.index = defaultIndex;
        }
    }

    /* ================= GETTERS ================= */

    public String getValue() {
        return values[index];
    }

    public String getLabel() {
        return labels[index];
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /* ================= DEBUG / SERIALIZATION ================= */

    @Override
    public String toString() {
        return llIIllIlIIlIIllIIIlIIIIll.llIIlllIIllIlllllIlIllIII[0xc8f & 0x15] + name
                + llIIllIlIIlIIllIIIlIIIIll.llIIlllIIllIlllllIlIllIII[~0x7584 & 0x5241] + getValue()
                + llIlIIlIIlIIllIllllIlIIII.llIIlllIIllIlllllIlIllIII[0x21fa & 0x1d2]
                + java.util.Arrays.toString((Object[]) values)
                + IlIIlIlllIlllIlIlIlIlIIIl.llIIlllIIllIlllllIlIllIII[0x1fe & 0x31d6] + index;
    }

    public void saveTo(Properties props) {
        if (props == null) return;

        // Stores the value string rather than the index or label, so loadFrom can match it back
        // through selectValue.
        props.setProperty(getName(), getValue());
    }

    public boolean loadFrom(Properties props) {
        // Resetting first means a missing map, a missing key or an unknown value all leave the
        // default selected and return false, instead of keeping an earlier choice.
        resetToDefault();

        if (props == null) return false;

        String value = props.getProperty(name);

        if (value == null) return false;

        return selectValue(value);
    }

    /** selectValue under the name the mode settings override. */
    public boolean setValue(String value) {
        return this.selectValue(value);
    }
}
