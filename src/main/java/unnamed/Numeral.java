package unnamed;

/** The letters of a Roman numeral and their values. */
public enum Numeral {
    I('I', 1), V('V', 5), X('X', 10), L('L', 50), C('C', 100), D('D', 500), M('M', 1000);

    public final char letter;
    public final int value;

    Numeral(char letter, int value) {
        this.letter = letter;
        this.value = value;
    }

    /** The numeral written with this letter (either case), or null for any other character. */
    public static Numeral fromChar(char c) {
        char upper = Character.toUpperCase(c);
        for (Numeral numeral : values()) {
            if (numeral.letter == upper) {
                return numeral;
            }
        }
        return null;
    }

    /** The value of the numeral; a character that is no numeral counts 0. */
    public static int getValue(Numeral numeral) {
        return numeral == null ? 0 : numeral.value;
    }
}
