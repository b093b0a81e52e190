/*
 * Renders ChargingEntity objects. Each moveAlongRail variant casts its argument down and ends in
 * the ChargingEntity version, which darkens the colour while the entity is charging before
 * delegating to the superclass. The texture location is picked from three static locations loaded
 * from a string table, and the speed factor comes straight from the entity's charge speed.
 */
package unnamed;

public class RailCart extends BaseWidget
{
    public static ResourceLocation POWERED_RAIL;
    
    public static ResourceLocation NORMAL_RAIL;
    
    public static ResourceLocation ACTIVATOR_RAIL;

    public RenderComponent renderComponent;

    public RenderProperty renderProperty;

    @Override
    public void moveAlongRail(AnimatedEntity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // The cast throws ClassCastException if the entity is not a ChargingEntity; the same holds
        // for every casting variant here.
        this.moveAlongRail((ChargingEntity)entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public void moveAlongRail(Entity2 entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.moveAlongRail((ChargingEntity)entity, x, y, z, yaw, partialTicks);
    }

    public void moveAlongRail(ChargingEntity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        if (entity.isCharging())
        {
            // Example: a scale of 0.5 and a speed of 0.8 give a grey level of 0.4, applied to all
            // three colour channels.
            float brightness = entity.getScaleAt(partialTicks) * entity.getSpeedAt(partialTicks);
            GlStateCache.setColor(brightness, brightness, brightness);
        }

        super.moveAlongRail(entity, x, y, z, yaw, partialTicks);
    }

    public ResourceLocation getRailState(ChargingEntity entity)
    {
        // Powered takes priority over hiding, so an entity that is both gets POWERED_RAIL.
        return entity.isPowered() ? POWERED_RAIL : (entity.isHiding() ? RailCart.ACTIVATOR_RAIL : RailCart.NORMAL_RAIL);
    }
    @Override
    public void moveAlongRail(Player2 entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Goes through the Entity2 version, which then casts again to ChargingEntity.
        this.moveAlongRail((Entity2)entity, x, y, z, yaw, partialTicks);
    }

    public float computeSpeedFactor(ChargingEntity entity, float partialTicks)
    {
        // partialTicks is ignored, so the factor does not interpolate between ticks.
        return entity.getChargeSpeed();
    }

    public RailCart(RenderContext3 renderer, AbstractBiome model, float shadow)
    {
        super(renderer, model, shadow);
        this.addLayer(new LayerRenderer3(this));
    }

    @Override
    public ResourceLocation getRailState(Entity2 entity)
    {
        return this.getRailState((ChargingEntity)entity);
    }


    @Override
    public float getSpeedFactor(AnimatedEntity entity, float partialTicks)
    {
        return this.computeSpeedFactor((ChargingEntity)entity, partialTicks);
    }
    
    static
    {
        POWERED_RAIL = new ResourceLocation(ButtonTextures.strings[~0x2e64 & 0x20b]);
        NORMAL_RAIL = new ResourceLocation(ButtonTextures.strings[~0x5fb5 & 0xe]);
        ACTIVATOR_RAIL = new ResourceLocation(ButtonTextures.strings[~0x2f71 & 0x26c]);
    }

    /** The wolf's model, which the collar layer draws again in the collar's colour. */
    public AbstractBiome getRailRenderer()
    {
        return this.getModel();
    }
}
