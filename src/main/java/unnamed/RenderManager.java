package unnamed;

/** The entity render manager's base (RenderContext3 is the one the client makes). */
public class RenderManager extends EntityRenderManager {
}
