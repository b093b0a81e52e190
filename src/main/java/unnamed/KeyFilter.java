package unnamed;

/** Which kinds of entity a search takes (ValidEntryPredicate asks it of each living entity). */
public abstract class KeyFilter {
    public abstract boolean hasKey(KeyKind kind);
}
