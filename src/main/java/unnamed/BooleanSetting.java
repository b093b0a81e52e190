/*
 * A two-choice setting whose choices are ClientStrings entries 27 and 28. parseSetting builds it
 * from a line matched by namePattern plus a separate comment line, and the display methods turn a
 * stored string into text through parseBoolean.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BooleanSetting extends ChoiceOption
{
    public static Pattern namePattern = Pattern.compile(ClientStrings.strings[37]);
    public static Pattern valuePattern;
    public SettingCategory category;
    public SettingListener listener;
    public SettingGroup group;
    
    public BooleanSetting(final String caption, final String description, final String defaultValue, final String currentValue) {
        super(caption, description, defaultValue, new String[] { ClientStrings.strings[27], ClientStrings.strings[28] }, defaultValue, currentValue);
    }
    
    @Override
    public boolean accepts(final String line) {
        final Matcher matcher = BooleanSetting.namePattern.matcher(line);
        if (matcher.matches()) {
            final String sampleValue = matcher.group(2);
            // matches() treats the default value as a regular expression over group 2, unlike
            // isValid, which needs an exactly equal string.
            return sampleValue.matches(this.getDefaultValue());
        }
        return false;
    }
    
    @Override
    public String getDescription(final String value) {
        if (parseBoolean(value)) {
            return ClientStrings.strings[33];
        }
        return ClientStrings.strings[34];
    }
    
    public static boolean parseBoolean(final String value) {
        // Boolean.valueOf yields true only for "true" in any letter case; null or any other text
        // gives false.
        return Boolean.valueOf(value);
    }
    
    @Override
    public boolean isHidden() {
        return true;
    }
    
    @Override
    public String formatValue(final String value) {
        final String v = super.formatValue(value);
        // This is an identity test: a result that is a different object from the argument means
        // the superclass produced its own text, which wins; otherwise on or off text is chosen.
        if (v != value) {
            return v;
        }
        if (parseBoolean(value)) {
            return PropertyFileLoader.getOnText();
        }
        return PropertyFileLoader.getOffText();
    }
    
    @Override
    public boolean isValid(final String line) {
        final Matcher matcher = BooleanSetting.valuePattern.matcher(line);
        return matcher.matches() && matcher.group(2).equals(this.getDefaultValue());
    }
    
    @Override
    public String getTooltip() {
        return parseBoolean(this.canBePushed()) ? (ClientStrings.strings[29] + this.getDefaultValue() + ClientStrings.strings[30]) : (ClientStrings.strings[31] + this.getDefaultValue() + ClientStrings.strings[32]);
    }
    
    public static ChoiceOption parseSetting(final String line, final String commentLine) {
        final Matcher matcher = BooleanSetting.namePattern.matcher(line);
        if (!matcher.matches()) {
            return null;
        }
        final String sampleBool = matcher.group(1);
        final String name = matcher.group(2);
        final String description = matcher.group(3);
        // A missing or empty name rejects the line with null.
        if (name != null && name.length() > 0) {
            // The default becomes "false" only when group 1 equals entry 35, and "true" for any
            // other value, including null.
            final String str = !DisplayBootstrap.equalsNullSafe(sampleBool, ClientStrings.strings[35]) ? "true" : "false";
            // The text after entry 36 in the comment line becomes the current value.
            final String comment = TextUtils.substringAfter(commentLine, ClientStrings.strings[36]);
            return new BooleanSetting(name, description, str, comment);
        }
        return null;
    }
    
    static {
        // Static initializers run in textual order, so this runs after namePattern is set and
        // before any instance method can use either pattern.
        valuePattern = Pattern.compile(ClientStrings.strings[38]);
    }
}
