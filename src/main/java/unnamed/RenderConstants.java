package unnamed;

/** The vertex layout of a block face (position, colour, texture, lightmap) under the name the render pipeline uses. */
public class RenderConstants {
    public static LayoutDefinition mainLayer = DefaultVertexFormats.BLOCK;
}
