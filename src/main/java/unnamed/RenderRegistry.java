/*
 * Attaches an extra render layer to living-entity renderers. registerAll walks a map and hands
 * each LivingEntityLayerRenderer value a new instance bound to that renderer. render then draws
 * through PlayerLayerRenderer using the bound renderer's main model.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class RenderRegistry implements Drawable {

    public LivingEntityLayerRenderer listener;
    public Particle5 camera;
    public RenderState renderState;
    public GameProfileCache matrixStack;
    public JsonPageList sprite;
    public EntityFactory texture;

    public RenderRegistry(LivingEntityLayerRenderer listener) {
        this.listener = null;
        this.listener = listener;
    }

    @Override
    public boolean isVisible() {
        // The mask is 0, so this always reports false.
        return (0x4920 & ~0x6fab) != 0;
    }

    @Override
    public void render(AnimatedEntity entity, float x, float y, float z, float yaw, float pitch, float roll,
            float scale) {
        // Only scale and z reach renderEntity, where scale arrives as partialTicks; position and
        // rotation arguments are dropped.
        this.renderEntity(entity, scale, z);
    }

    public static void registerAll(Map map) {
        Iterator keyIt = map.keySet().iterator();
        // Starts at 0 and becomes 1 on the first matching value; values of other types are skipped
        // silently.
        int rendered = (0x410 & 0x6048);
        while (keyIt.hasNext()) {
            // Values are fetched per key, so a renderer stored under several keys receives one new
            // layer for each key.
            Object current = map.get(keyIt.next());
            if (current instanceof LivingEntityLayerRenderer) {
                LivingEntityLayerRenderer renderer = (LivingEntityLayerRenderer) current;
                renderer.registerAll(new RenderRegistry(renderer));
                rendered = (0x1003 & 0xf1d);
            }
        }
        // Warn when no renderer in the map received the layer
        if (rendered == 0) {
            DisplayBootstrap.logWarning(ChatStrings.messages[((0x31a & 0xfffffb1b))]);
        }
    }

    public void renderEntity(AnimatedEntity entity, float partialTicks, float z) {
        if (DisplayBootstrap.isFeatureEnabled()) {
            // Drawing happens only when the feature switch is on and the entity is an
            // AbstractPlayer; anything else returns with no effect.
            if (entity instanceof AbstractPlayer) {
                AbstractPlayer ep = (AbstractPlayer) entity;
                // Resets the colour to opaque white and pushes GL state before drawing; the
                // restoreState call afterwards must stay paired with this push so the caller's
                // state returns.
                GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                GlStateCache.pushState();
                GlStateCache.bindDefault();
                PlayerLayerRenderer.render(listener.getMainModel(), ep, partialTicks, z);
                GlStateCache.restoreState();
            }
        }
    }

}
