package unnamed;

/** Marks a model part that takes the animation position transform; nothing calls a member on it. */
public interface AnimationState {
}
