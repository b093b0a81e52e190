package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The entity render manager: every entity renderer is made with it. It holds the renderer of each
 * entity class, the camera position entities are drawn relative to, the viewer's yaw and whether
 * shadows are drawn, and draws an entity at a place through the renderer of its class (or of the
 * nearest superclass that has one).
 */
public class RenderContext3 extends RenderManager {

    /** The renderer (an EntityRenderer or EntityRendererBase) of each entity class. */
    public Map<Class, Object> renderers = new HashMap<>();
    public double renderPosX;
    public double renderPosY;
    public double renderPosZ;
    /** The viewer's yaw and pitch, which flat sprites and name tags turn to face. */
    public float playerViewY;
    public float playerViewX;
    public boolean renderShadow = true;
    /** The entity the view is from, which name tags measure their distance to and never show on. */
    public Entity2 livingPlayer;
    /** The player's renderer (the start makes it once the window is open). */
    public LivingEntityLayerRenderer itemStack;

    /** The renderer of the class or of its nearest superclass that has one; null when none has. */
    public Object getRenderer(Class entityClass) {
        for (Class c = entityClass; c != null; c = c.getSuperclass()) {
            Object renderer = this.renderers.get(c);
            if (renderer != null) {
                return renderer;
            }
        }
        return null;
    }

    /** The camera position the drawn entities are offset from. */
    public void setTranslation(double x, double y, double z) {
        this.renderPosX = x;
        this.renderPosY = y;
        this.renderPosZ = z;
    }

    public void setViewYaw(float yaw) {
        this.playerViewY = yaw;
    }

    public void setLocation(float yaw) {
        this.setViewYaw(yaw);
    }

    public void setRenderShadow(boolean renderShadow) {
        this.renderShadow = renderShadow;
    }

    public void setEnabled(boolean renderShadow) {
        this.setRenderShadow(renderShadow);
    }

    /** The client's block renderer, as the path node helper looks up a block's model through the render manager. */
    public ParticleState getPack() {
        return ParticleApi.getInstance().getBlockRenderer();
    }

    /** Draws the entity at x, y, z with its renderer, then its shadow when shadows are on. */
    public void render(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        Object renderer = this.getRenderer(entity.getClass());
        if (renderer instanceof EntityRenderer) {
            EntityRenderer entityRenderer = (EntityRenderer) renderer;
            entityRenderer.renderEntity(entity, x, y, z, yaw, partialTicks);
            if (this.renderShadow && entityRenderer.shadowSize > 0.0F) {
                entityRenderer.renderShadow(entity, x, y, z, entityRenderer.shadowOpaque, partialTicks);
            }
        } else if (renderer instanceof EntityRendererBase) {
            EntityRendererBase entityRenderer = (EntityRendererBase) renderer;
            entityRenderer.renderEntity(entity, x, y, z, yaw, partialTicks);
            if (this.renderShadow) {
                entityRenderer.renderShadow(entity);
            }
        }
    }

    /** render under the names the stuck-arrow layer and the item pickup particle draw by. */
    public void renderParticle(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        this.render(entity, x, y, z, yaw, partialTicks);
    }

    public void renderItem(Entity2 entity, float x, float y, float z, float yaw, float partialTicks) {
        this.render(entity, x, y, z, yaw, partialTicks);
    }
}
