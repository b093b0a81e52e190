/*
 * Converts one raw text value into a typed tag. toTag tries the static patterns in a fixed order
 * and parses the first match into a double, float, byte, long, short, int or double tag. Failing
 * that, it checks two fixed words for a boolean byte, then a list enclosed by two marker strings
 * for an int array. As a last resort it returns a string tag after unquoting and collapsing
 * backslashes. The patterns and the list splitter are shared by all instances and built once when
 * the class loads.
 */
package unnamed;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import java.util.regex.Pattern;

public class StringValueParser extends ParsedEntry {
    /**
     * toTag overwrites this field on its string paths, so a second call starts from the
     * already-processed text.
     */
    public String text;
    public ValueCache cache;
    public ValidatedTextField validatedField;
    public ValueHint valueHint;
    public EntityRenderLayer objectValue;
    public ValueLookup lookup;
    public static Pattern intPattern;
    public static Pattern shortPattern;
    public static Pattern longPattern;
    public static Pattern bytePattern;
    public static Pattern floatPattern;
    public static Pattern doublePattern;
    public static Pattern unsuffixedDoublePattern;
    /**
     * Splits on commas and drops empty pieces, so "1,,2" yields two parts.
     */
    public static Splitter listSplitter;

    static {
        doublePattern = Pattern.compile(FactorStrings.STRINGS[0x2d0]);
        floatPattern = Pattern.compile(FactorStrings.STRINGS[0x2d1]);
        bytePattern = Pattern.compile(FactorStrings.STRINGS[0x2d2]);
        longPattern = Pattern.compile(FactorStrings.STRINGS[0x2d3]);
        shortPattern = Pattern.compile(FactorStrings.STRINGS[0x2d4]);
        intPattern = Pattern.compile(FactorStrings.STRINGS[0x2d5]);
        unsuffixedDoublePattern = Pattern.compile(FactorStrings.STRINGS[0x2d6]);
        listSplitter = Splitter.on(',').omitEmptyStrings();
    }

    /**
     * raw goes into the inherited name field; text is the value that toTag converts.
     */
    public StringValueParser(String raw, String text) {
        this.name = raw;
        this.text = text;
    }

    @Override
    public Tag toTag() {
        try {
            // Order matters: the first pattern that matches decides the type. Each suffixed branch
            // cuts exactly one trailing character before parsing. The int branch and the
            // unsuffixed double branch parse the whole text.
            if (doublePattern.matcher(this.text).matches()) {
                return new DoubleTag(Double.parseDouble(this.text.substring(0, this.text.length() - 1)));
            }

            if (floatPattern.matcher(this.text).matches()) {
                return new FloatValueHolder(Float.parseFloat(this.text.substring(0, this.text.length() - 1)));
            }

            if (bytePattern.matcher(this.text).matches()) {
                return new ByteTag2(Byte.parseByte(this.text.substring(0, this.text.length() - 1)));
            }

            if (longPattern.matcher(this.text).matches()) {
                return new LongTag(Long.parseLong(this.text.substring(0, this.text.length() - 1)));
            }

            if (shortPattern.matcher(this.text).matches()) {
                return new ShortTag(Short.parseShort(this.text.substring(0, this.text.length() - 1)));
            }

            if (intPattern.matcher(this.text).matches()) {
                return new IntTag(Integer.parseInt(this.text));
            }

            if (unsuffixedDoublePattern.matcher(this.text).matches()) {
                return new DoubleTag(Double.parseDouble(this.text));
            }

            // Boolean.parseBoolean is true only for "true" in any letter case, so that word gives
            // byte 1 and the other accepted word gives 0.
            if (this.text.equalsIgnoreCase(ClientStrings.STRINGS[0x1c]) || this.text.equalsIgnoreCase(ClientStrings.STRINGS[0x1b])) {
                return new ByteTag2((byte) (Boolean.parseBoolean(this.text) ? 1 : 0));
            }
        } catch (NumberFormatException ex) {
            // A pattern can match text whose value is out of range for its type, and the parse
            // call then throws. That text becomes a string tag after only this replacement,
            // without the unquoting or backslash collapsing further down.
            this.text = this.text.replaceAll(FactorStrings.STRINGS[0x2cf], StringTable5.strings[0xf7]);
            return new StringTag3(this.text);
        }

        if (this.text.startsWith(ClientStrings.STRINGS[0xc8]) && this.text.endsWith(ClientStrings.STRINGS[0xc9])) {
            // 257 & 0xf and 4849 & 0xf are both 1, so one character is cut from each end of the
            // text.
            String content = this.text.substring(257 & 0xf, this.text.length() - (4849 & 0xf));
            String[] parts = Iterables.toArray(listSplitter.split(content), String.class);

            // Every part must parse as an int after trimming, or the whole text, markers included,
            // is kept as a string tag. Empty content gives a zero-length int array.
            try {
                int[] ints = new int[parts.length];

                for(int i = 0; i < parts.length; ++i) {
                    ints[i] = Integer.parseInt(parts[i].trim());
                }

                return new IntArrayTag(ints);
            } catch (NumberFormatException e) {
                return new StringTag3(this.text);
            }
        } else {
            // A value wrapped in this marker on both sides loses one character at each end.
            if (this.text.startsWith(StringTable5.strings[0xf7]) && this.text.endsWith(StringTable5.strings[0xf7])) {
                this.text = this.text.substring(1, this.text.length() - 1);
            }

            this.text = this.text.replaceAll(FactorStrings.STRINGS[0x2cf], StringTable5.strings[0xf7]);
            StringBuilder builder = new StringBuilder();

            // Collapse each doubled backslash into a single one
            for(int i = 0; i < this.text.length(); ++i) {
                // The bounds check stops a lone trailing backslash from reading past the end.
                // Three backslashes in a row become two: the first pair collapses and the third is
                // copied.
                if (i < this.text.length() - 1 && this.text.charAt(i) == '\\' && this.text.charAt(i + 1) == '\\') {
                    builder.append('\\');
                    ++i;
                } else {
                    builder.append(this.text.charAt(i));
                }
            }

            return new StringTag3(builder.toString());
        }
    }
}
