package unnamed;

/**
 * Declares signatures only. Null handling and call order are left to implementations.
 */
public interface RenderHandler
{
    ShakeEffect getBuffer();
    
    void draw(final ShakeEffect effect, final AnimatedEntity creature);
    
    ActionKind poll();
    
    boolean intersects(final AnimatedEntity creature, final double x, final double y, final double z, final float delta);
    
    void submit(final ActionKind action);
    
    void attachTarget(final AnimatedEntity creature);
}
