/*
 * Subscribes, at construction, a block-render callback that acts only on tinted blocks and only
 * while the display settings flag is on. For those blocks it sets the context's rendering flag and
 * makes four red colour calls on the world renderer, each with a different fourth argument.
 */
package unnamed;

import java.util.function.Consumer;

public class TintRenderHandler implements EventSubscriber {

    public EntryValueIterator stateHolder;
    public MapResourcePack modelCache;
    public SpriteAnimator modelSet;
    public DungeonPiece3 renderSettings;

    public TintRenderHandler() {
        subscribe(BlockRenderContext.class, (Consumer<BlockRenderContext>) c -> {
            if (c.getBlock() instanceof TintedBlock) {
                DisplaySettings settings = GameServices.getRegistry().getSettings().getDisplay();

                // With the flag off the callback returns before touching the context, so the block
                // renders unchanged.
                if (!settings.getFlags().getValue())
                    return;

                c.setRendering((0x1001 & ~0x3dec) != 0);
                c.getWorldRenderer().setColor(1.0f, 0.0f, 0.0f, ~0x77fb & 0x22d4);
                c.getWorldRenderer().setColor(1.0f, 0.0f, 0.0f, 0x621b & 0x583);
                c.getWorldRenderer().setColor(1.0f, 0.0f, 0.0f, 0x2082 & ~0x6cec);
                c.getWorldRenderer().setColor(1.0f, 0.0f, 0.0f, 0x2049 & ~0x7ffe);
            }
        });
    }

}
