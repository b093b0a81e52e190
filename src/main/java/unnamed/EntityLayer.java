package unnamed;

/** A Drawable layer that answers under the other name whether its textures combine. */
public interface EntityLayer extends Drawable {
    boolean shouldCombine();

    default boolean isVisible() {
        return shouldCombine();
    }
}
