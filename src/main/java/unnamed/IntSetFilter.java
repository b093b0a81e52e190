/*
 * Holds a code and a small int set and tests a pair against them. The first value must equal the
 * code, and the second is looked up in values by containsInt. Values arrive through a constructor
 * or addValue.
 */
package unnamed;

public class IntSetFilter {

    public int code = -1;
    public BoundsTracker parent;
    public int[] values;

    /**
     * Adds a value between 0 and 15 unless it is already present.
     */
    public void addValue(final int i) {
        // Values is null after the one-argument constructor or an out-of-range y, and then
        // addValue adds nothing. Duplicates are dropped by the scan.
        if (this.values != null && i >= 0 && i <= 15) {
            for (int j = 0; j < this.values.length; ++j) {
                if (this.values[j] == i) {
                    return;
                }
            }
            this.values = DisplayBootstrap.addToArray(this.values, i);
        }
    }

    public int[] getValues() {
        return this.values;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * results is stored as given, with no 0 to 15 check.
     */
    public IntSetFilter(final int x, final int[] results) {
        this.values = null;
        this.code = x;
        this.values = results;
    }

    public boolean matches(final AbstractCellMap xBits) {
        // The map's size stands in for the code, and its hash code for the value.
        if (xBits.getSize() != this.code) {
            return false;
        }
        return ArrayUtils2.containsInt(xBits.getHashCode(), this.values);
    }

    public IntSetFilter(final int x, final int y) {
        this.values = null;
        this.code = x;
        // A y of -1 or 16 leaves values null.
        if (y >= 0 && y <= 15) {
            final int[] values = new int[1];
            values[0] = y;
            this.values = values;
        }
    }

    @Override
    public String toString() {
        return ClientStrings.STRINGS[5] + this.code + ClientStrings.STRINGS[288] + DisplayBootstrap.arrayToString(this.values);
    }

    public IntSetFilter(final int x) {
        this.values = null;
        this.code = x;
    }

    public boolean matches(final int hashCode, final int x) {
        // A filter with code 3 returns false for matches(4, x) whatever x is.
        if (hashCode != this.code) {
            return false;
        }
        return ArrayUtils2.containsInt(x, this.values);
    }

    /** matches under the name the block alias groups call. */
    public boolean containsAt(final int hashCode, final int x) {
        return this.matches(hashCode, x);
    }
}
