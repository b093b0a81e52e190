/*
 * Adapts one or two GuiButtons to the VoxelWriter calls. canPlace hit-tests the buttons, using its
 * y and z as the pointer position, and cycles the option of a hovered Button. fillRegion passes a
 * release to both buttons, and placeBlock gives both one y and renders them. The primary button is
 * tested first and must be non-null there, while secondary may be null.
 */
package unnamed;

public class ChainedSlotHandler implements VoxelWriter
{
    // Fields
    public ParticleApi factory = ParticleApi.getInstance();
    public GuiButton primary;
    public LazyDescription layout;
    public GuiButton secondary;
    public BaseScreen transitions;
    public ModelRenderer wrapper;

    public ChainedSlotHandler( GuiButton primary, GuiButton secondary )
    {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void markDirty( int x, int y, int z )
    {

    }

    @Override
    public boolean canPlace( int x, int y, int z, int replaceState_0, int replaceState_1, int replaceState_2 )
    {
        // Returns true when the primary or the secondary button is hovered and false when neither
        // is; for example, a missed primary and a hit secondary returns true from the second
        // branch.
        if( primary.isMouseOver( factory, y, z ) )
        {
            if( primary instanceof Button )
            {
                factory.settings.cycleOption( ( (Button)(primary) ).getOption(), 0x245 & 0x2009 );
                // After the option is cycled by 1, the label is read again so the button text
                // shows the new value.
                primary.text = factory.settings.getOptionLabel( GameHost.fromId( primary.id ) );
            }

            return ( 0x12D & 0xc41 ) != 0;
        }
        else if( secondary != null && secondary.isMouseOver( factory, y, z ) )
        {
            if( secondary instanceof Button )
            {
                factory.settings.cycleOption( ( (Button)(secondary) ).getOption(), 0x1e5 & ~0x19ee );
                secondary.text = factory.settings.getOptionLabel( GameHost.fromId( secondary.id ) );
            }

            return ( 0x3e03 & 0x139 ) != 0;
        }

        return ( 0x62a4 & ~0x7eff ) != 0;
    }

    @Override
    public void fillRegion( int posA_0, int posA_1, int posA_2, int posB_0, int posB_1, int posB_2 )
    {
        if( primary != null )
            primary.onRelease( posA_1, posA_2 );
        if( secondary != null )
            secondary.onRelease( posA_1, posA_2 );
    }

    @Override
    public void placeBlock( int posA_0, int posA_1, int posA_2, int posB_0, int posB_1, int posB_2, int state, boolean flag )
    {
        if( primary != null )
        {
            // Both buttons get posA_2 as y before rendering, so their y values match after every
            // call.
            primary.y = posA_2;
            primary.render( factory, posB_2, state );
        }

        if( secondary != null )
        {
            secondary.y = posA_2;
            secondary.render( factory, posB_2, state );
        }
    }
}
