package unnamed;

/** The position-and-colour vertex layout under the name the performance graph uses. */
public class RenderFormats {
    public static LayoutDefinition canBePushed = DefaultVertexFormats.POSITION_COLOR;
}
