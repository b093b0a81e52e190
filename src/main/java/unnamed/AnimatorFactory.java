package unnamed;

/** Makes the animator that drives a loaded entity model. */
public interface AnimatorFactory {
    RenderHooks createAnimator(EntityModelRenderer renderer);
}
