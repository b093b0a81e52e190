/*
 * An image processor tied to a player. applyFilter returns ImageUtils.padToPowerOfTwo's result.
 * flush calls setSpawnPointIfAbsent with the stored filterMode, and does nothing once clearTarget
 * has nulled the player.
 */
package unnamed;

import java.awt.image.BufferedImage;

public class RenderTaskAdapter implements ImageProcessor {

    public SmoothedValue renderer;
    public KeyedEntryFactory surface;
    public AbstractPlayer target;
    public LayerSet pipeline;
    public TextureLocation filterMode;

    public RenderTaskAdapter(AbstractPlayer player, TextureLocation filterMode) {
        this.target = player;
        this.filterMode = filterMode;
    }

    @Override
    public BufferedImage applyFilter(BufferedImage image) {
        return ImageUtils.padToPowerOfTwo(image);
    }

    @Override
    public void flush() {
        if (target != null) {
            target.setSpawnPointIfAbsent(filterMode);
        }
    }

    public void clearTarget() {
        this.target = null;
    }
}
