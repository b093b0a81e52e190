package unnamed;

/**
 * Formatting codes the screens put around text (a section sign and one character), and the
 * translation of a key.
 */
public enum TextStyle {
    PREFIX('c'),
    HIGHLIGHT('e'),
    RESET('r'),
    prefixCode('f'),
    midCode('e'),
    closeCode('c');

    public char code;

    TextStyle(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + this.code;
    }

    public static String translate(String key) {
        return Translator.getInstance().translate(key);
    }
}
