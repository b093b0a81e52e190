/*
 * Draws a BufferBuilder's vertices through client-side vertex arrays. For each element of the
 * builder's format, the shared byte buffer is moved to that element's offset, the matching
 * position, texture-coordinate, color or normal pointer is set with the vertex stride, and that
 * array is enabled. Drawing then goes through the builder's custom draw, VertexStream, or
 * glDrawArrays. A second pass over the same elements disables each array that was enabled. Every
 * call ends by resetting the builder, empty or not.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class VertexArrayRenderer
{
    public StateWrapper vertexFormat;
    public StateAdapter normalBuffer;
    public static String sourceId= "CL_00002567";
    public FiniteNumberPredicate vertexBuffer;
    public IntValueNode attributeType;
    public EntryRegistry   colorBuffer;

    public void render(BufferBuilder renderBuffer)
    {
        // An empty builder skips all GL work, but it still gets reset at the end.
        if (renderBuffer.getVertexCount() > 0)
        {
            LayoutDefinition vertexAttribute = renderBuffer.getVertexFormat();
            // The stride is the byte size of one whole vertex, so each pointer steps over the
            // interleaved elements of every vertex.
            int stride = vertexAttribute.getStride();
            ByteBuffer buffer = renderBuffer.getByteBuffer();
            List elements = vertexAttribute.getElements();
            int i;
            LayoutEntry element;
            SlotUsage usage;
            int value;
            int textureIndex;

            for (i = ~0x7efe & 0xcc0; i < elements.size(); ++i)
            {
                element = (LayoutEntry)elements.get(i);
                usage = element.getUsage();
                value = element.getType().getGlType();
                textureIndex = element.getIndex();
                // Each pointer call reads from the buffer's current position, so moving to the
                // element's offset first is what makes each array start at its own attribute
                // instead of at byte 0.
                buffer.position(vertexAttribute.getOffset(i));

                // Usages whose mapped value is not 1 to 4 fall through with no array set or
                // enabled.
                switch (ClickHandler.switchMap[usage.ordinal()])
                {
                    case 1:
                        GL11.glVertexPointer(element.getElementCount(), value, stride, buffer);
                        GL11.glEnableClientState(0x14088f4 & 0x19474);
                        break;
                    case 2:
                        // Texture-coordinate arrays belong to the client-active texture unit, so
                        // the unit is switched to DEFAULT_TEXTURE_UNIT plus the element's index
                        // and switched back afterwards.
                        GlCompatibility.clientActiveTexture(GlCompatibility.DEFAULT_TEXTURE_UNIT + textureIndex);
                        GL11.glTexCoordPointer(element.getElementCount(), value, stride, buffer);
                        GL11.glEnableClientState(0x130c827c & 0x8040887b);
                        GlCompatibility.clientActiveTexture(GlCompatibility.DEFAULT_TEXTURE_UNIT);
                        break;
                    case 3:
                        GL11.glColorPointer(element.getElementCount(), value, stride, buffer);
                        GL11.glEnableClientState(0x23209d76 & 0x10198077);
                        break;
                    case 4:
                        // Normals always have three components, so no element count is passed.
                        GL11.glNormalPointer(value, stride, buffer);
                        GL11.glEnableClientState(0x365d8d77 & 0x800082f5);
                }
            }

            // A custom draw on the builder takes priority, and the alternate VertexStream path is
            // used only when RenderSettings asks for it.
            if (renderBuffer.hasCustomDraw())
            {
                renderBuffer.drawCustom();
            }
            else if (RenderSettings.useAlternateDraw())
            {
                VertexStream.drawArrays(renderBuffer.getDrawMode(), 0x204 & ~0x7ff7, renderBuffer.getVertexCount(), renderBuffer);
            }
            else
            {
                // Draws from vertex 0 through getVertexCount vertices in the builder's draw mode.
                GL11.glDrawArrays(renderBuffer.getDrawMode(), 0x45 & 0x2580, renderBuffer.getVertexCount());
            }

            // i is reused here to hold the element count for the disable pass.
            i = elements.size();

            // This pass mirrors the enable switch, so every enabled array is turned off and later
            // draws do not read stale pointers.
            for (int j = ~0x2dae & 0x484; j < i; ++j)
            {
                element = (LayoutEntry)elements.get(j);
                usage = element.getUsage();
                value = element.getIndex();

                switch (ClickHandler.switchMap[usage.ordinal()])
                {
                    case 1:
                        GL11.glDisableClientState(0x100084f4 & 0x251a17d);
                        break;
                    case 2:
                        // The same texture unit that was enabled must be made active again before
                        // its coordinate array can be disabled.
                        GlCompatibility.clientActiveTexture(GlCompatibility.DEFAULT_TEXTURE_UNIT + value);
                        GL11.glDisableClientState(0xa078 & 0x60cdf8);
                        GlCompatibility.clientActiveTexture(GlCompatibility.DEFAULT_TEXTURE_UNIT);
                        break;
                    case 3:
                        GL11.glDisableClientState(0x348876 & 0x1680c1f7);
                        GlStateCache.resetColor();
                        break;
                    case 4:
                        GL11.glDisableClientState(0x3080997f & 0x4056a4f5);
                }
            }
        }

        // Runs for both empty and non-empty builders, so each render call clears the builder's
        // data.
        renderBuffer.reset();
    }
}
