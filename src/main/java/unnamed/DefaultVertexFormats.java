package unnamed;

/**
 * The vertex layouts of the render code under the names these callers use; each is the layout
 * ScreenRegistry builds with the same elements.
 */
public class DefaultVertexFormats {

    /** Position, colour, texture, lightmap. */
    public static LayoutDefinition BLOCK = ScreenRegistry.scratchVector;
    /** Position, texture, colour, lightmap. */
    public static LayoutDefinition PARTICLE = ScreenRegistry.colorState;
    public static LayoutDefinition POSITION = ScreenRegistry.textureWidth;
    public static LayoutDefinition POSITION_COLOR = ScreenRegistry.canBePushed;
    public static LayoutDefinition POSITION_TEX = ScreenRegistry.screen;
    public static LayoutDefinition positionTex = POSITION_TEX;
    public static LayoutDefinition vertexFormat = POSITION_TEX;
    public static LayoutDefinition POSITION_TEX_COLOR = ScreenRegistry.TimestampedLog;
    public static LayoutDefinition format = POSITION_TEX_COLOR;
    public static LayoutDefinition POSITION_TEX_NORMAL = ScreenRegistry.TickLimiter;
}
