package unnamed;

/** A step that a TransformNode runs over its own transform, in the order the steps were added. */
public interface Effect {
    void orientTo(TransformNode node);
}
