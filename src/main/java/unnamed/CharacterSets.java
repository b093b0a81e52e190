/*
 * Holds two shared static character strings, set once when the class loads: the ten decimal digits
 * and the 52 ASCII letters, uppercase before lowercase.
 */
package unnamed;

public class CharacterSets
{
    public CharacterRegistry registry;
    public static String DIGITS;
    public static String ALPHABET;
    public HoverAnimationHandler digitSource;
    public LetterSource letterSource;
    public SymbolSource symbolSource;
    public ExtraCharacterSource extraSource;
    
    static {
        CharacterSets.DIGITS = "0123456789";
        CharacterSets.ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    }
}
