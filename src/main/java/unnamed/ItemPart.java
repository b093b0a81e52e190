package unnamed;

/**
 * One model of a custom entity model file: the kind of part it replaces (from the model parser's
 * type) and its root bone.
 */
public class ItemPart {
    public int type;
    public ModelPart2 bone;

    public ItemPart(int type, ModelPart2 bone) {
        this.type = type;
        this.bone = bone;
    }
}
