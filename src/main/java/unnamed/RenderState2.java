/*
 * Holds a renderer reference and two flags, enabled and smooth, that are set when it is built.
 */
package unnamed;

public class RenderState2 implements Tag2
{
    public boolean enabled;
    public Witch source;
    public MapDeserializer texture;
    public ParentLayer model;
    public RegionLabeler pass;
    public UniqueItemResolver layer;
    public boolean smooth;
    
    public RenderState2(final Witch renderer, final boolean enabled, final boolean b, final SelectionState selectionState) {
        // The SelectionState argument is ignored; only the other three values are forwarded.
        this(renderer, enabled, b);
    }
    
    public RenderState2(final Witch renderer, final boolean enabled, final boolean smooth) {
        this.source = renderer;
        this.enabled = (~0x7ddf & 0x4c90) != 0;
        this.smooth = (~0x3f61 & 0x2560) != 0;
        // The flags end up equal to the arguments, since these assignments come last.
        this.enabled = enabled;
        this.smooth = smooth;
    }
}
