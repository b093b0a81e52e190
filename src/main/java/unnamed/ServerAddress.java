/*
 * Parses and matches entries shaped by one shared regular expression. parse2 splits a line into
 * name, type, suffixes and text, removes a delimited section from the text and builds an instance.
 * accepts runs the same pattern on a string and tests its type group against this entry's key, and
 * getTooltip formats the stored fields.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.realms.RealmsServerStatusPinger$1;

public class ServerAddress extends PatternEntry
{
    public AbstractModelPart status;
    public RealmsServerStatusPinger$1 callback;
    public ResourceStreamHandler context;
    public static Pattern addressPattern;
    public String serverName;
    public FontRenderer owner;
    
    static {
        // Compiled once when the class loads and shared by every instance and by parse2.
        ServerAddress.addressPattern = Pattern.compile(BiomeConstants.strings[~0x7ca0 & 0x4372]);
    }
    
    public ServerAddress(final String type, final String serverName, final String text, final String rawSuffixes, final String[] suffixes, final String origin) {
        super(type, text, rawSuffixes, suffixes, origin);
        this.serverName = null;
        this.serverName = serverName;
    }
    
    @Override
    public boolean accepts(final String s) {
        final Matcher matcher = ServerAddress.addressPattern.matcher(s);
        if (!matcher.matches()) {
            return "".length() != 0;
        }
        // The mask evaluates to 2, the type group as in parse2; the key is applied as a regular
        // expression to that group, so a key with regex metacharacters is not compared literally.
        return matcher.group(0x1a26 & 0x4103).matches(this.getKey());
    }
    
    // Builds an entry from the matched groups; returns null when the input does not match or has no type.
    public static ChoiceOption parse2(final String input, final String origin) {
        final Matcher matcher = ServerAddress.addressPattern.matcher(input);
        if (!matcher.matches()) {
            return null;
        }
        // Groups 1 to 4 are read as name, type, suffixes and text; the masks evaluate to 1, 2, 3
        // and 4.
        final String name = matcher.group(0x431 & 0x4381);
        final String type = matcher.group(0x10f3 & 2);
        final String rawSuffixes = matcher.group(0x3a23 & ~0x7ea4);
        String text = matcher.group(0x1605 & 0x4106);
        final String substringBetween = StringUtils2.substringBetween(text, ClientStrings.strings[0x8ca & ~0x3c27], ClientStrings.strings[0xec9 & ~0x7e36]);
        if (substringBetween != null && substringBetween.length() > 0) {
            text = text.replace(substringBetween, ClientStrings.strings[0x6e05 & ~0x7fca]).trim();
        }
        final String[] splitSuffixes = splitValues(rawSuffixes, substringBetween);
        if (type != null && type.length() > 0) {
            return new ServerAddress(type, name, text, rawSuffixes, splitSuffixes, StringUtils2.removePrefix(origin, ClientStrings.strings[0x78f4 & ~0x7fd9]));
        }
        return null;
    }
    
    @Override
    public String getTooltip() {
        return BiomeConstants.strings[0x773 & 0x13d9] + this.serverName + ClientStrings.strings[0x5b & 0x5451] + this.getKey() + ClientStrings.strings[0x27b4 & 0x2b8] + this.getValue() + BiomeConstants.strings[~0x7519 & 0x53fc] + this.getValue();
    }
}
