package unnamed;

/**
 * Declares signatures only. Null handling and call order are left to implementations.
 */
public interface RenderHandler
{
    ShakeEffect getBuffer();
    
    void draw(final ShakeEffect effect, final Creature3 creature);
    
    ActionKind poll();
    
    boolean intersects(final Creature3 creature, final double x, final double y, final double z, final float delta);
    
    void submit(final ActionKind action);
    
    void attachTarget(final Creature3 creature);
}
