/*
 * A path step tied to a panel. It reports a length of 1 and counts as blocked for every effect,
 * since both mask expressions reduce to those constants.
 */
package unnamed;

public class FlagPathStep extends PathStep
{
    public PathHelper2 costHelper;
    public PanelModel panel;
    public PathMarker pathMarker;
    public PathFlagSet flags;

    public FlagPathStep(PanelModel panel, ChunkData layout, int x, int y, int z)
    {
        super(layout, x, y, z);
        this.panel = panel;
    }

    @Override
    public int getPathLength()
    {
        return 0x205 & ~0x2F66;
    }
    
    @Override
    public boolean isBlocked(EffectInstance effect)
    {
        return (0x3119 & 0xE43) != 0;
    }
}
