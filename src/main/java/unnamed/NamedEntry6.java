/*
 * Entry with a key, value, label and boolean flag whose identity is the key alone: equals,
 * hashCode and compareTo all use key, so they agree with each other.
 */
package unnamed;

public class NamedEntry6 implements Comparable
{
    public String key;
    public String value;
    public String label;
    public boolean hidden;
    
    @Override
    public int hashCode() {
        // A null key makes this throw NullPointerException.
        return this.key.hashCode();
    }
    
    public int compareKey(final NamedEntry6 other) {
        return this.key.compareTo(other.key);
    }
    
    public String getKey() {
        return this.key;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedEntry6)) {
            return false;
        }
        // Entries with equal keys are equal even when value, label or hidden differ, so a set
        // keeps only one of them.
        return this.key.equals(((NamedEntry6)o).key);
    }
    
    @Override
    public String toString() {
        // Formats label, then value, using a format string taken from the shared string table.
        return String.format(StringTable2.STRINGS[1022], this.label, this.value);
    }
    
    @Override
    public int compareTo(final Object o) {
        // The cast throws ClassCastException for any object that is not a NamedEntry6.
        return this.compareKey((NamedEntry6)o);
    }
    
    public boolean isHidden() {
        return this.hidden;
    }

    /** The language list's spellings: the code is the key, the right-to-left flag is hidden. */
    public String getName() {
        return this.key;
    }

    public boolean getTitleValue() {
        return this.hidden;
    }
    
    public NamedEntry6(final String key, final String value, final String label, final boolean hidden) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.hidden = hidden;
    }
}
