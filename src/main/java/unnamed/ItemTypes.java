package unnamed;

/**
 * Items the code compares against or hands out, looked up by their numeric ids once
 * ActionBase.registerAll has registered every item (as in Items).
 */
public class ItemTypes {
    /** Crafting it counts for the bread notice. */
    public static ActionBase ITEM_TYPE_A = ActionBase.fromId(297);
    /** The sign: what the sign block drops and picks. */
    public static ActionBase DEFAULT_ITEM = ActionBase.fromId(323);
    /** The empty bucket left once a drink is used up. */
    public static ActionBase duration = ActionBase.fromId(325);
    /** Golden apple: one crafted counts for its notice. */
    public static ActionBase ITEM_TYPE_C = ActionBase.fromId(322);
    /** Dye: colours a tame animal's collar. */
    public static ActionBase COLOR_ITEM = ActionBase.fromId(351);
    /** Bone: tames the wild animal. */
    public static ActionBase TAMING_ITEM = ActionBase.fromId(352);
    /** Crafting it counts for the cake notice. */
    public static ActionBase ITEM_TYPE_B = ActionBase.fromId(354);
}
