package unnamed;

public class EntityRendererBase {

    public EntityRendererBase(RenderContext3 arg0) {
    }

    public EntityRendererBase(RenderDispatcher arg0) {
    }

    public Object render(RegisteredType arg0, double arg1, double arg2, double arg3, float arg4, int arg5) {
        return null;
    }

    public void setHandle(EntityRenderDispatcher arg0) {

    }

    public void render(RenderTarget target, double x, double y, double z, float alpha, int status) {

    }

    public TextureId getTexture(BaseEntity entity) {
        return null;
    }

    public void render(BaseEntity entity, double x, double y, double z, float yaw, float partialTicks) {

    }

    public void render(ChunkEntity entity, double x, double y, double z, float partialTicks, int cachedTextureId) {

    }

    public boolean isEnabled() {
        return false;
    }

    public TextureLocation getState(GameEntity entity) {
        return null;
    }

    public void drawSegment(GameEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {

    }
}
