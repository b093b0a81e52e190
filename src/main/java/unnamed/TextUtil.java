package unnamed;

/**
 * TextHelper under the name these callers use: translate, isTranslatable and format.
 */
public class TextUtil extends TextHelper {
}
