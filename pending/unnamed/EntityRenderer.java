package unnamed;

public class EntityRenderer<T> {

    public ResourceLocation getKey(Entity2 entity) {
        return null;
    }

    public void renderEntity(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {

    }

    public ResourceLocation getTexture(Entity entity) {
        return null;
    }

    public void render(Entity entity, double x, double y, double z, float yaw, float partialTicks) {

    }

    public ResourceLocation getEntityTexture(Entity entity) {
        return null;
    }

    public void doRender(Entity entity, double d, double d1, double d2, float f, float f1) {

    }

    public ResourceLocation createPath(Entity2 entity) {
        return null;
    }

    public void renderBox(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {

    }

    public ResourceLocation getDefaultModel(Entity2 entity) {
        return null;
    }

    public void renderModel(Entity2 entity, double x, double y, double z, float entityYaw, float partialTicks) {

    }

    public boolean canRenderName(Entity entity) {
        return false;
    }

    public void renderEntityLabel(Entity entity, double x, double y, double z) {

    }

    public ResourceLocation getDefaultResult(Entity2 entity2) {
        return null;
    }

    public void renderMob(Entity2 entity, double x, double y, double z, float yaw, float partialTick) {

    }

    public ResourceLocation getRenderer(Entity2 entity) {
        return null;
    }

    public ResourceLocation getTexture(Entity2 entity) {
        return null;
    }

    public void render(Entity2 entity, double x, double y, double z, float entityYaw, float partialTicks) {

    }
}
