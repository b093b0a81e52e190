package unnamed;

/**
 * The chest's block entity. The built-in item renderer keeps one of each kind (0 normal, 1 trapped)
 * to draw chest items; the sitting goal reads how many players have it open.
 */
public class WidgetOwner extends RegisteredType {
    /** The chest kind: 0 normal, 1 trapped. */
    public int type;
    /** How many players have the chest open; a cat sits only on a closed one. */
    public int slowDown;

    public WidgetOwner(int type) {
        this.type = type;
    }
}
