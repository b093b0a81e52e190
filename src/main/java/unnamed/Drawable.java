package unnamed;

/**
 * Draws for an AnimatedEntity from per-frame animation values and a scale.
 */
public interface Drawable {
    boolean isVisible();
    void render(final AnimatedEntity entity, final float swing, final float swingAmount, final float partialTicks, final float age, final float yaw, final float pitch, final float scale);
}
