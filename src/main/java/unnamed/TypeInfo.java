package unnamed;

/** A mob kind's spawn egg: the kind's id and the egg's two colours (base and spots). */
public class TypeInfo {
    public int nodeView;
    public int posY;
    public int blockType;

    public TypeInfo(int id, int primaryColor, int secondaryColor) {
        this.nodeView = id;
        this.posY = primaryColor;
        this.blockType = secondaryColor;
    }
}
