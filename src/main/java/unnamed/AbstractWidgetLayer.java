/*
 * Subclass of AbstractWidgetBase whose three overrides are all empty, so registry, source and
 * buffer calls do nothing here.
 */
package unnamed;

public class AbstractWidgetLayer extends AbstractWidgetBase
{
    public ColorBuffer colorBuffer;
    public CompositeNode compositeNode;
    
    @Override
    public void acceptRegistry(final PacketByteBuf buffer) {
    }
    
    @Override
    public void acceptSource(final SourceHandler handler) {
    }
    
    @Override
    public void handleSource(final PacketByteBuf buffer) {
    }
}
