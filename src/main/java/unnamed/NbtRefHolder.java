/*
 * A Container built from one ParticleApi with fixed defaults (peaceful, survival, default layer);
 * its four public fields start null for callers to set.
 */
package unnamed;

public class NbtRefHolder extends Container
{
    public PressurePlateFactory factory;
    public RenderPhaseMap phaseMap;
    public AbstractMovingEntity entity;
    public AbstractLivingEntity sizeField;
    
    public NbtRefHolder(ParticleApi metrics )
    {
        super( new ChunkLoader( metrics ), new ViewState2( 0L, GameType.SURVIVAL, true, false, LayerMode.DEFAULT_LAYER ), 0, Difficulty.PEACEFUL, new SectionProfiler() );
    }
}
