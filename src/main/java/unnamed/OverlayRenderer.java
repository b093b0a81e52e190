package unnamed;

public class OverlayRenderer extends EntityRendererBase
{
    public ArmorModel fillStyle;

    public  static TextureLocation sharedState = new TextureLocation(EntityStrings.VALUES[0x7c7 & 0x43ef]);

    public TextureLocation getState(ActorEntity blockentity)
    {
        return sharedState;
    }

    public OverlayRenderer(RenderContext3 manager)
    {
        super(manager);
        fillStyle = new ArmorModel(0.0F, (0x811 & 0x1009) != 0);
        shadowSize = 5.5F * 0.09090909F;
    }

    public void drawSegment(ActorEntity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // Adding partialTicks makes the motion advance smoothly between ticks.
        float age = entity.pauseTicks + partialTicks;
        GlStateCache.pushMatrix();
        GlStateCache.translate((float) x, (float) y, (float) z);
        bindTexture(sharedState);
        // bob stays within 0..1: sin(age * 0.2) / 2 + 0.5.
        float bob = MathUtil.sin(age * (0.42000002F * 0.47619048F)) / 2.0F + 1.2837838F * 0.38947368F;
        // The model gets age * 3, (bob² + bob) * 0.2 in 0..0.4, and scale 0.0625.
        fillStyle.render(entity, 0.0F, age * (14.25F * 0.21052632F), (bob * bob + bob) * (0.2974359F * 0.67241377F), 0.0F, 0.0F, 0.5972222F * 0.10465117F);
        GlStateCache.popMatrix();
        // This call comes after popMatrix, so the translation above does not reach it.
        super.drawSegment(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    public TextureLocation getState(Entity2 entity)
    {
        // Any entity that is not a ActorEntity throws ClassCastException here.
        return this.getState((ActorEntity) entity);
    }

    @Override
    public void drawSegment(Entity2 entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.drawSegment((ActorEntity) entity, x, y, z, entityYaw, partialTicks);
    }
}
