package unnamed;

/**
 * The key strokes display's own entry: ClientStrings holds another group's text at the index its
 * right mouse cell reads for its short label (below key size 14), so the label stands here.
 */
public class KeystrokesStrings {
    public static String[] STRINGS = new String[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "R" };
}
