package unnamed;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The game's text formatting codes: a section sign and one character (0-9 and a-f colours, k-o
 * styles, r reset), named as chat text's JSON names them in lower case. toString gives the code to
 * put in front of text.
 */
public enum ChatFormatting2 {
    BLACK('0'),
    DARK_BLUE('1'),
    DARK_GREEN('2'),
    DARK_AQUA('3'),
    DARK_RED('4'),
    DARK_PURPLE('5'),
    GOLD('6'),
    GRAY('7'),
    DARK_GRAY('8'),
    BLUE('9'),
    GREEN('a'),
    AQUA('b'),
    RED('c'),
    LIGHT_PURPLE('d'),
    YELLOW('e'),
    WHITE('f'),
    OBFUSCATED('k'),
    BOLD('l'),
    STRIKETHROUGH('m'),
    UNDERLINE('n'),
    ITALIC('o'),
    RESET('r');

    /** Other names the code uses for some of the codes above. */
    public static final ChatFormatting2 NEUTRAL = GRAY, HEADER = DARK_PURPLE, labelColor = GRAY, valueColor = WHITE, STYLE = GRAY;
    public static final ChatFormatting2 PART_A = GRAY, PART_B = WHITE, PART_C = GREEN, PART_D = RED, PART_E = YELLOW, PART_F = AQUA;
    public static final ChatFormatting2 POSITIVE = BLUE, NEGATIVE = RED, WARNING = DARK_RED, accentColor = GOLD;
    public static final ChatFormatting2 HIGHLIGHT = YELLOW, highlightColor = GREEN, EMPHASIS = BOLD;
    public static final ChatFormatting2 DEFAULT = RESET, NONE = RESET;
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
