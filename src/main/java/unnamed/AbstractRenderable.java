/*
 * Abstract Player2 subclass that holds render-pass, vertex buffer, material and transform
 * references. Both overrides return constant false, because neither bit mask shares any set bit.
 */
package unnamed;

public abstract class AbstractRenderable
extends Player2
implements Marker2 {
    public PacketMessage renderPass;
    public CachedArray vertexBuffer;
    public NamedOrdinal material;
    public RealmsConnectStateMap transform;

    public AbstractRenderable(World4 world) {
        super(world);
    }

    @Override
    public boolean isOpaque() {
        return (~0x5d37 & 0x4924) != 0;
    }

    @Override
    public boolean canRender(Player2 radius) {
        return (0x4040 & 0x331) != 0;
    }
}
