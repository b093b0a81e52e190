package unnamed;

/**
 * The kinds of token in an option expression: the characters a token of the kind starts with and
 * those it goes on with. Brackets and commas are one character long; two-character operators
 * (&&, ||, <=, >=, ==, !=) go on with their second character.
 */
public enum TokenKind {
    NAME("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_", "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_."),
    NUMBER("0123456789", "0123456789."),
    OPERATOR("+-*/%!&|<>=", "&|="),
    OPEN_BRACKET("(", ""),
    CLOSE_BRACKET(")", ""),
    COMMA(",", "");

    public String first;
    public String next;

    TokenKind(String first, String next) {
        this.first = first;
        this.next = next;
    }

    /** Whether a token of this kind goes on with the character. */
    public boolean accepts(char ch) {
        return this.next.indexOf(ch) >= 0;
    }

    /** The kind whose tokens start with the character, or null. */
    public static TokenKind fromChar(char ch) {
        for (TokenKind kind : values()) {
            if (kind.first.indexOf(ch) >= 0) {
                return kind;
            }
        }
        return null;
    }
}
