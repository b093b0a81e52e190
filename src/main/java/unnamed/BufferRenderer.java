/*
 * Builds a FunctionLabelFormatter for a block, using three fixed key strings, and overrides
 * identity to scale its input by four.
 */
package unnamed;

import net.minecraft.realms.RealmsBufferBuilder;

public class BufferRenderer extends FunctionLabelFormatter
{
    public PlaylistFetcher state;
    public ItemHolder context;
    public SmoothedValue2 renderer;
    public RealmsBufferBuilder buffer;
    
    @Override
    public int identity(final int value) {
        // Shifting left by two multiplies by four, so 3 gives 12; bits shifted past the top of the
        // int are lost.
        return value << 2;
    }
    
    // Key strings handed to the superclass constructor
    private static String[] buildKeys() {
        final String[] keys = new String[3];
        keys[0] = JsonKeys.KEYS[961];
        keys[1] = JsonKeys.KEYS[962];
        keys[2] = JsonKeys.KEYS[963];
        return keys;
    }
    
    public BufferRenderer(final Block block) {
        // The block fills both of the first two superclass arguments.
        super(block, block, buildKeys());
    }
}
