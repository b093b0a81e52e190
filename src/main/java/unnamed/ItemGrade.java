package unnamed;

/** How rare an item kind shows itself: plain, or raised (an enchanted book that holds enchantments). */
public enum ItemGrade {
    /** What an item kind gives unless it says otherwise (ActionBase.getGrade). */
    COMMON,
    ELEVATED;
}
