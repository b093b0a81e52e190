/*
 * Draws a scrollable list panel with a header, rows, edge shadows and a scroll bar, on top of the
 * ListScreenPanel base. drawScreen runs the whole frame in a fixed order: it clamps the scroll,
 * draws the tiled background, draws the header and rows under a scissor test, then draws the
 * overlays, the shadows and the scroll bar. The GL state is pushed at the start and popped at the
 * end. A single condition on the world configuration decides both whether the tiled background is
 * drawn and whether drawOverlay reaches the base class, so the two always switch on and off
 * together.
 */
package unnamed;

import java.util.List;

import org.lwjgl.opengl.GL11;

public class ClippedListView extends ListScreenPanel
{

    public FogRenderer pageNavigator;
    public Animator pageModel;

    /**
     * All four arguments go unchanged to the ListScreenPanel constructor.
     */
    public ClippedListView( ParticleApi renderer, int visibleCount, int cameraY, List surfaceCoords )
    {
        super( renderer, visibleCount, cameraY, surfaceCoords );
    }

    @Override
    public String getTitle()
    {
        // The title comes from the localization table with an empty argument array, so no
        // placeholders are filled.
        return LocalizationHolder.format( StringPool.titles[ 830 ], new Object[ 0 ] );
    }

    @Override
    public void drawScreen( int nodeSpacing, int panelSpacing, float partialTicks )
    {
        
        // Returning here, before pushState, means a hidden panel changes no GL state and needs no
        // matching popState.
        if ( !visible )
        {
            return;
        }
        
        // The mouse position is stored so that the rows and onDimensionsChanged see the same
        // coordinates this frame.
        mouseX = nodeSpacing;
        this.mouseY = panelSpacing;
        drawBackground();
        // iPosy is the scroll bar's left x, and area is its right x, 6 pixels further over; the
        // scroll bar quads are the only things that use them.
        int iPosy = initDataWatcher();
        int area = iPosy + 6;

        // Clamping first means every offset below uses a scrollAmount that is already in range.
        clampScroll();

        GlStateCache.pushState();
        GlStateCache.bindDefaults();

        ApplicationContext context = ApplicationContext.getInstance();
        BufferBuilder buffer = context.getTessellator();

        // This is the same test as in drawOverlay: the tiled background is drawn only when no
        // world config exists or the scaleFactor setting is off.
        if ( GameServices.getWorldConfig() == null || !GameServices.getRegistry().resources().config().scaleFactor().getValue() )
        {
            EventManager.getTextureManager().bindTexture( GuiRenderer.defaultTexture );
            GlStateCache.setColor( 1.0F, 1.0F, 1.0F, 1.0F );

            // Size in pixels over which the background texture repeats
            float scale = 1.0344827F * 30.933334F;
            buffer.begin( GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR );

            // The v coordinate is offset by scrollAmount, so the texture moves by the same amount
            // as the content.
            buffer.vertex( left, bottom, 0 ).texCoord( left / scale, ( bottom + ( int ) scrollAmount ) / scale ).color( 32, 32, 32, 255 ).endVertex();
            buffer.vertex( right, bottom, 0 ).texCoord( right / scale, ( bottom + ( int ) scrollAmount ) / scale ).color( 32, 32, 32, 255 ).endVertex();
            buffer.vertex( right, top, 0 ).texCoord( right / scale, ( top + ( int ) scrollAmount ) / scale ).color( 32, 32, 32, 255 ).endVertex();
            buffer.vertex( left, top, 0 ).texCoord( left / scale, ( top + ( int ) scrollAmount ) / scale ).color( 32, 32, 32, 255 ).endVertex();

            // Every buffer.begin in this method is closed by context.refreshScene before the next
            // begin starts.
            context.refreshScene();

        }

        // qq is the left x of a column getListWidth() wide, centred in the panel and then moved 2
        // pixels right.
        int qq = left + width / 2 - getListWidth() / 2 + 2;
        // Content starts 4 pixels below top and moves up by scrollAmount.
        int ww = top + 4 - ( int ) scrollAmount;

        GL11.glEnable( GL11.GL_SCISSOR_TEST );

        AbstractOverlayScreen.drawScrollPanel( left, top, right, bottom, ( float ) AbstractOverlayScreen.getAnimationProgress().getProgressValue(), AbstractOverlayScreen.getAnimationProgress().getLoopCount() );

        if ( headerVisible )
        {
            drawHeader( qq, ww, context );
        }

        // The rows get the raw mouse coordinates, so they can test for hover against their
        // scrolled positions.
        drawSlots( qq, ww, nodeSpacing, panelSpacing );

        GL11.glDisable( GL11.GL_SCISSOR_TEST );

        // The overlays are drawn after the scissor test is turned off, so they cover the strips
        // above top and below bottom, where scrolled rows could otherwise show.
        GlStateCache.enableDepth();

        final int z = 4;
        drawOverlay( 0, top, 255, 0xFF );
        drawOverlay( bottom, height, 0xFF, 0xFF );

        GlStateCache.clearState();
        GlStateCache.setTexture( GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ZERO, GL11.GL_ONE );
        GlStateCache.disableLighting();

        // Smooth shading blends the vertex alphas, so each shadow fades from opaque black at the
        // panel edge to clear z pixels inside it.
        GlStateCache.resetTexture( GL11.GL_SMOOTH );
        GlStateCache.disableAlpha();
        /**
         * Draw Upper Shadow
         */
        buffer.begin( GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR );
        buffer.vertex( left, top + z, 0.0D ).texCoord( 0.0D, 1.0D ).color( 0, 0, 0, 0 ).endVertex();
        buffer.vertex( right, top + z, 0.0D ).texCoord( 1.0D, 1.0D ).color( 0, 0, 0, 0 ).endVertex();
        buffer.vertex( right, top, 0.0D ).texCoord( 1.0D, 0.0D ).color( 0, 0, 0, 255 ).endVertex();
        buffer.vertex( left, top, 0.0D ).texCoord( 0.0D, 0.0D ).color( 0, 0, 0, 255 ).endVertex();
        context.refreshScene();

        /**
         * Draw Down Shadow
         */
        buffer.begin( GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR );
        buffer.vertex( left, bottom, 0.0D ).texCoord( 0.0D, 1.0D ).color( 0, 0, 0, 255 ).endVertex();
        buffer.vertex( right, bottom, 0.0D ).texCoord( 1.0D, 1.0D ).color( 0, 0, 0, 255 ).endVertex();
        buffer.vertex( right, bottom - z, 0.0D ).texCoord( 1.0D, 0.0D ).color( 0, 0, 0, 0 ).endVertex();
        buffer.vertex( left, bottom - z, 0.0D ).texCoord( 0.0D, 0.0D ).color( 0, 0, 0, 0 ).endVertex();
        context.refreshScene();

        // This is the largest scroll amount: the content height minus the visible height less 4
        // pixels of top padding. For example, height 200 and content 800 give 800 - 196 = 604.
        int scrollBarWidth = Math.max( 0, getContentHeight() - ( bottom - top - 4 ) );

        // When nothing can scroll no bar is drawn, and the division below never uses a zero maximum.
        if ( scrollBarWidth > 0 )
        {
            // Thumb height is the visible height squared over getContentHeight(), kept within [32, height
            // - 8]. For example, height 200 and content height 800 give 50.
            int textureYPos = MathUtils.clampInt( ( ( bottom - top ) * ( bottom - top ) ) / getContentHeight(), 32, bottom - top - 8 );
            // The thumb's top moves from top to bottom minus the thumb height as the scroll goes
            // from 0 to its largest value. For example, with a thumb of 50 and a scroll of 302 out
            // of 604, 302 * 150 / 604 = 75, so the thumb starts at top + 75.
            int k1 = ( int ) scrollAmount * ( bottom - top - textureYPos ) / scrollBarWidth + top;

            // A negative scrollAmount would put the thumb above the track, so it is pinned to top.
            if ( k1 < top )
            {
                k1 = top;
            }

            /**
             * Draw empty space for scroll bar
             */
            buffer.begin( GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR );
            // The black track fills the full height between iPosy and area.
            buffer.vertex( iPosy, bottom, 0.0D ).texCoord( 0.0D, 1.0D ).color( 0, 0, 0, 255 ).endVertex();
            buffer.vertex( area, bottom, 0.0D ).texCoord( 1.0D, 1.0D ).color( 0, 0, 0, 255 ).endVertex();
            buffer.vertex( area, top, 0.0D ).texCoord( 1.0D, 0.0D ).color( 0, 0, 0, 255 ).endVertex();
            buffer.vertex( iPosy, top, 0.0D ).texCoord( 0.0D, 0.0D ).color( 0, 0, 0, 255 ).endVertex();
            context.refreshScene();

            buffer.begin( GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR );
            buffer.vertex( iPosy, k1 + textureYPos, 0.0D ).texCoord( 0.0D, 1.0D ).color( 128, 128, 128, 255 ).endVertex();
            buffer.vertex( area, k1 + textureYPos, 0.0D ).texCoord( 1.0D, 1.0D ).color( 128, 128, 128, 255 ).endVertex();
            buffer.vertex( area, k1, 0.0D ).texCoord( 1.0D, 0.0D ).color( 128, 128, 128, 255 ).endVertex();
            buffer.vertex( iPosy, k1, 0.0D ).texCoord( 0.0D, 0.0D ).color( 128, 128, 128, 255 ).endVertex();
            context.refreshScene();

            // This lighter quad stops 1 pixel short on the right and at the bottom, leaving the
            // grey thumb showing as an edge there.
            buffer.begin( GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR );
            buffer.vertex( iPosy, k1 + textureYPos - 1, 0.0D ).texCoord( 0.0D, 1.0D ).color( 192, 192, 192, 255 ).endVertex();
            buffer.vertex( area - 1, k1 + textureYPos - 1, 0.0D ).texCoord( 1.0D, 1.0D ).color( 192, 192, 192, 255 ).endVertex();
            buffer.vertex( area - 1, k1, 0.0D ).texCoord( 1.0D, 0.0D ).color( 192, 192, 192, 255 ).endVertex();
            buffer.vertex( iPosy, k1, 0.0D ).texCoord( 0.0D, 0.0D ).color( 192, 192, 192, 255 ).endVertex();
            context.refreshScene();
        }

        // This runs after all drawing, with the mouse position from this frame.
        onDimensionsChanged( nodeSpacing, panelSpacing );

        // These calls undo the shading, texture and alpha changes made above before popState
        // restores the rest of the state.
        GlStateCache.enableTexture();
        GlStateCache.resetTexture( GL11.GL_FLAT );
        GlStateCache.enableAlpha();
        GlStateCache.popState();
    }

    @Override
    public void drawOverlay( int topY, int bottomY, int topAlpha, int bottomAlpha )
    {
        // When a world config exists and scaleFactor is on, both overlays are skipped, just as the
        // tiled background is.
        if ( GameServices.getWorldConfig() == null || !GameServices.getRegistry().resources().config().scaleFactor().getValue() )
        {
            super.drawOverlay( topY, bottomY, topAlpha, bottomAlpha );
        }
    }
}
