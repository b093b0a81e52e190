/*
 * Visitor that leaves every callback empty except visitWidth, which pushes the current network
 * latency into the given token and writes the result back into the attribute map through
 * AttributeMap.setValue. The map is supplied once by the constructor and shared by all later
 * visitWidth calls.
 */
package unnamed;

public class AttributeListener implements Visitor
{
    public AttributeMap attributes;
    public PushMove config;
    public Entity2 entity;
    
    @Override
    public void visitIndex(final Tween token, final int op) {
    }
    
    @Override
    public void visitOffset(final Tween token, final double offsetX, final double offsetZ) {
    }
    
    @Override
    public void visitDistance(final Tween token, final double _distance) {
    }
    
    @Override
    public void visitVelocity(final Tween token, final double vX, final double vZ, final long unload) {
    }
    
    @Override
    public void visitCount(final Tween token, final int _count) {
    }
    
    @Override
    public void visitHeight(final Tween token, final double bottomFace) {
    }
    
    public AttributeListener(final AttributeMap _attributes) {
        this.attributes = _attributes;
    }
    
    @Override
    public void visitWidth(final Tween token, final double d) {
        // The map's current value is read first, then the token receives the latency, and setValue
        // is given both the old value and whatever token.setValue returns; the width d itself
        // takes no part in the result.
        AttributeMap.setValue(this.attributes, AttributeMap.getValue(this.attributes), token.setValue(GameServices.getNetworkConfig().getLatency()));
    }
}
