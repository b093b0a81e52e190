/*
 * Builds and matches pattern-based settings from text with one regular expression, compiled once
 * at class load and shared by parse and accepts. parse splits a whole-string match into name,
 * value and config groups and returns a new setting that starts disabled. accepts checks a
 * candidate string against this setting's key and returns false when the string does not match the
 * pattern.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternResource extends BooleanSetting
{
    public StringArrayTag path;
    public Sections namespace;
    public KeyFactory2 variant;
    public static Pattern pattern;
    
    public PatternResource(final String name, final String parentState, final String variant, final String input) {
        super(name, parentState, variant, input);
    }
    
    public static ChoiceOption parse(final String settingStr, final String rawStr) {
        final Matcher matcher = PatternResource.pattern.matcher(settingStr);
        if (!matcher.matches()) {
            return null;
        }
        // Capture groups 1, 2 and 3 give name, value and config; only an absent or empty name
        // rejects the input.
        final String name = matcher.group(0x1305 & ~0x3bd6);
        final String value = matcher.group(0x4836 & 2);
        final String config = matcher.group(~0x7be4 & 0x7083);
        if (name == null || name.length() <= 0) {
            return null;
        }
        final String extraConfigString = StringUtils2.removePrefix(rawStr, ClientStrings.STRINGS[0x4464 & 0x2124]);
        // Config goes in as the parent state and value as the variant, following the constructor's
        // parameter order.
        final ChoiceOption res = new PatternResource(name, config, value, extraConfigString);
        res.setEnabled((0x0 & 0x1) != 0x0);
        return res;
    }
    
    @Override
    public String getTooltip() {
        return BiomeConstants.STRINGS[0x23e7 & ~0x6d1c] + this.getKey() + ClientStrings.STRINGS[0x2b2 & 0x6f0] + this.getValue() + BiomeConstants.STRINGS[~0x1d13 & 0x16e6] + this.getValue();
    }
    
    @Override
    public boolean accepts(final String value) {
        final Matcher matcher = PatternResource.pattern.matcher(value);
        if (!matcher.matches()) {
            return (~0x4fed & 0x4180) != 0x0;
        }
        // The key is used as the regular expression and group 1 as the text, so regex characters
        // in the key are not taken literally.
        return matcher.group(~0x5bbe & 0x1101).matches(this.getKey());
    }
    
    @Override
    public boolean isHidden() {
        return (0x120 & 0x1200) != 0x0;
    }
    
    static {
        PatternResource.pattern = Pattern.compile(BiomeConstants.STRINGS[0x3eed & ~0x3d1a]);
    }
}
