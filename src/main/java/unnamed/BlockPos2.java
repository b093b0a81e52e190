package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The per-entity emote render handlers, looked up by entity (forEntity) by the shown-through-walls
 * check (EntityRenderHandler.java:23) and the cape renderer (EntityModelRenderer2.java:22, which
 * reads one as this class with its target and context). Emotes reach the client from its service,
 * which cannot be had here, so nothing registers a handler and every lookup finds none.
 * ExplosionContext and SpawnedEntityConverter only declare fields of it.
 */
public class BlockPos2 {
    public static Map<Entity2, RenderHandler> handlers = new WeakHashMap<>();
    /** The cape's switch and the emote model it is drawn on, as the cape renderer reads them. */
    public BooleanConfigOption target;
    public EntityModelRenderer context;

    public static RenderHandler forEntity(Entity2 entity) {
        return handlers.get(entity);
    }
}
