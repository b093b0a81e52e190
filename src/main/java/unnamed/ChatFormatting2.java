package unnamed;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The game's text formatting codes: a section sign and one character (0-9 and a-f colours, l
 * bold, r reset). toString gives the code to put in front of text.
 */
public enum ChatFormatting2 {
    NEUTRAL('7'),
    HEADER('7'),
    labelColor('7'),
    valueColor('f'),
    PART_A('7'),
    PART_B('f'),
    PART_C('a'),
    PART_D('c'),
    PART_E('e'),
    PART_F('b'),
    POSITIVE('9'),
    NEGATIVE('c'),
    RED('c'),
    WARNING('4'),
    STYLE('6'),
    accentColor('6'),
    HIGHLIGHT('e'),
    highlightColor('a'),
    EMPHASIS('l'),
    RESET('r');

    /** Other names the code uses for some of the codes above. */
    public static final ChatFormatting2 DEFAULT = RESET, NONE = RESET, GRAY = NEUTRAL;
    public static final ChatFormatting2 PREFIX = accentColor, PART_SEPARATOR = NEUTRAL, FIELD_SEPARATOR = valueColor;
    public static final ChatFormatting2 prefix = HIGHLIGHT, middle = RESET, suffix = RESET;

    public static final Pattern FORMATTING_CODE = Pattern.compile("(?i)\u00a7[0-9a-fk-or]");

    public char code;

    ChatFormatting2(char code) {
        this.code = code;
    }

    /** The colour's RGB, or -1 for a code that is not a colour. */
    public int getColor() {
        int index = "0123456789abcdef".indexOf(this.code);
        return index < 0 ? -1 : FontRenderer.COLOR_CODES[index];
    }

    /** The colour's index 0 to 15, or -1 for a code that is not a colour. */
    public int getId() {
        return "0123456789abcdef".indexOf(this.code);
    }

    public String getName() {
        return this.name().toLowerCase(Locale.ROOT);
    }

    /** The name the scoreboard criteria of a team colour end in. */
    public String getSuffix() {
        return this.getName();
    }

    /** The colour index a team stores and sends, or -1 for a code that is not a colour. */
    public int getSourceName() {
        return this.getId();
    }

    /** The first code with this colour index, or null. */
    public static ChatFormatting2 fromId(int id) {
        for (ChatFormatting2 format : values()) {
            if (format.getId() == id) {
                return format;
            }
        }
        return null;
    }

    /** The code of this name, in any case, or null. */
    public static ChatFormatting2 fromName(String name) {
        for (ChatFormatting2 format : values()) {
            if (format.getName().equalsIgnoreCase(name)) {
                return format;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "\u00a7" + this.code;
    }

    public static String stripFormatting(String text) {
        return text == null ? null : FORMATTING_CODE.matcher(text).replaceAll("");
    }

    public static String normalize(String text) {
        return stripFormatting(text);
    }

    public static String sanitize(String text) {
        return stripFormatting(text);
    }

    /** The translation key with the arguments put in; the key stands for its text where none is loaded. */
    public static String translate(String key, Object... args) {
        try {
            return args.length == 0 ? key : String.format(key, args);
        } catch (IllegalFormatException e) {
            return key;
        }
    }
}
