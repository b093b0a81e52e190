/*
 * Parses one raw string into boolean, int and double views, kept alongside a ValueHolder3.
 */
package unnamed;

public class ParsedValue {
    public int parsedInt;
    public double parsedDouble;
    public static String CLASS_ID = "CL_00000137";
    public boolean parsedBoolean;
    public ValueHolder3 holder;
    public ListMapDeserializer extra;
    public String rawValue;

    public boolean isParsedBoolean() {
        return this.parsedBoolean;
    }

    public ValueHolder3 getHolder() {
        return this.holder;
    }

    public ParsedValue(final String s, final ValueHolder3 holder) {
        this.holder = holder;
        this.setRawValue(s);
    }

    public String getRawValue() {
        return this.rawValue;
    }

    public int getParsedInt() {
        return this.parsedInt;
    }

    /**
     * Each of the two special strings sets only the boolean and returns, leaving the int and
     * double as they were. Any other string takes its boolean from Boolean.parseBoolean, an int of
     * 1 or 0 that a parsed integer replaces, and a double set only when the string parses.
     */
    public void setRawValue(final String rawValue) {
        this.rawValue = rawValue;
        if (rawValue != null) {
            if (rawValue.equals(ClientStrings.STRINGS[0x1B])) {
                this.parsedBoolean = false;
                return;
            }
            if (rawValue.equals(ClientStrings.STRINGS[0x1C])) {
                this.parsedBoolean = true;
                return;
            }
        }
        this.parsedBoolean = Boolean.parseBoolean(rawValue);
        int parsedInt;
        if (this.parsedBoolean) {
            parsedInt = 1;
        }
        else {
            parsedInt = 0;
        }
        // For non-special input, "42" gives false, 42 and 42.0, while null gives false and 0 and
        // leaves the double unchanged.
        this.parsedInt = parsedInt;
        try {
            this.parsedInt = Integer.parseInt(rawValue);
        }
        catch (NumberFormatException ex2) {
            // not an integer; keep the value derived from the boolean
        }
        try {
            this.parsedDouble = Double.parseDouble(rawValue);
        }
        catch (NumberFormatException | NullPointerException ex) {
            // not a number; keep the previous double
        }
    }
}
