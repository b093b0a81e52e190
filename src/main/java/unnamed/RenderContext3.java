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

    /** Draws what has no renderer of its own: its bounding box. */
    public BoxRenderer defaultRenderer;

    /**
     * Puts every entity renderer under the entity class it draws; the start calls it once the window
     * (and so GL) is open, as the renderers make their textures when they load.
     */
    public void registerRenderers(ModelSource itemRenderer) {
        this.defaultRenderer = new BoxRenderer(this);
        // the shared living-entity renderer whose name and hurt-tint checks the model renderers ask
        DefaultRenderer.init();
        this.renderers.put(Drifter.class, new OrbRenderer(this));
        this.renderers.put(TargetSeekingEntity.class, new EntityRenderer2(this));
        this.renderers.put(Projectile3.class, new ModelEntityRenderer(this));
        this.renderers.put(HerdAnimal.class, new ShadowedEntityRenderer(this));
        this.renderers.put(EntityStub.class, new PieceRenderer(this));
        this.renderers.put(EntityState4.class, new ControlledEntity(this));
        this.renderers.put(Player2.class, new PlayerRenderer(this));
        this.renderers.put(AbstractEntity2.class, new MobRenderer(this));
        this.renderers.put(TankEntity.class, new FadingEntityRenderer(this));
        this.renderers.put(MobEntity.class, new DragHandler(this));
        this.renderers.put(PathingMob.class, new MobRenderer2(this));
        this.renderers.put(LookupCache.class, new FogRenderer(this));
        this.renderers.put(WanderingEntity4.class, new EntityModelHolder(this));
        this.renderers.put(AiMob.class, new EntityMobAi(this));
        this.renderers.put(FlyingEntity.class, new ShadowRenderer(this));
        this.renderers.put(SizedWidget.class, new ScaledWidget(this, new AnimatedLeg(), 0.5F, 6.0F));
        this.renderers.put(Witch.class, new SimulatedEntity(this));
        this.renderers.put(ChickenEntity.class, new SpriteRenderer2(this, new LayeredPanel(16), 0.25F));
        this.renderers.put(Creature2.class, new ModelPartRenderer(this));
        this.renderers.put(SpecialEntity.class, new SpreadProjectile(this));
        this.renderers.put(CreatureEntity.class, new DefaultAreaProvider(this));
        this.renderers.put(BatEntity.class, new DefaultRequestHandler(this));
        this.renderers.put(WanderingEntity3.class, new EntityModelRenderer3(this));
        this.renderers.put(TrainEntity.class, new TrainRenderer(this));
        this.renderers.put(EntityState3.class, new PartRenderer(this));
        this.renderers.put(CustomMob.class, new TankVehicle(this));
        this.renderers.put(WanderingEntity2.class, new ItemSlotWidget(this));
        this.renderers.put(AiMobEntity.class, new TexturedWidget(this, new ScaledWidget2(), 0.7F));
        this.renderers.put(Sheep.class, new AnimatedWidget(this, new LimbModel(), 0.7F));
        this.renderers.put(Creature.class, new DefaultResolvingHandler(this, new Ball(), 0.7F));
        // the kinds no other renderer draws, over existing models (the horse's, which no file holds, the four-legged one with long legs)
        this.renderers.put(TaskedCreature.class, new CreatureRenderer(this, new Ball(), 0.7F, "textures/entity/cow/cow.png", 1.0F));
        this.renderers.put(CaveBat.class, new CreatureRenderer(this, new WingedModel(), 0.25F, "textures/entity/bat.png", 0.35F));
        this.renderers.put(ModelLayer.class, new CreatureRenderer(this, new AnimatedModel(), 0.5F, "textures/entity/guardian.png", 1.0F));
        this.renderers.put(ChunkSource2.class, new CreatureRenderer(this, new AnimatedLimb(16, 0.0F), 0.75F, "textures/entity/horse/horse_white.png", 1.1F));
        this.renderers.put(GrazingAnimal.class, new InterpolatedPose(this, new BipedModel(), 0.3F));
        this.renderers.put(Chicken.class, new InterpolatingRenderer(this, new RingModel(), 0.7F));
        this.renderers.put(ChargingEntity.class, new RailCart(this, new SpiritModel(), 0.5F));
        this.renderers.put(PassiveCreature.class, new ShaderRenderHolder(this));
        this.renderers.put(Creeper.class, new PathCacheNavigator(this, new ModelEntity(), 0.4F));
        this.renderers.put(WanderingCreature.class, new ModelRenderer3(this));
        this.renderers.put(ResolvedEntry.class, new ExperienceOrbManager(this));
        this.renderers.put(RabbitEntity.class, new BiomeProvider(this, new RabbitModel(), 0.3F));
        this.renderers.put(ActorEntity.class, new OverlayRenderer(this));
        this.renderers.put(StrikeEntity.class, new NoiseTrailRenderer(this));
        this.renderers.put(EntityFishHook.class, new FishingHookRenderer(this));
        // the thrown items, drawn as their item's sprite through the client's item renderer
        this.renderers.put(BurstParticle.class, new ItemModelRenderer(this, Items.SNOWBALL, itemRenderer));
        this.renderers.put(GroupEntity.class, new ItemModelRenderer(this, Items.ENDER_PEARL, itemRenderer));
        this.renderers.put(SteeringAgent.class, new ItemModelRenderer(this, Items.ENDER_EYE, itemRenderer));
        this.renderers.put(ParticleSpawnerEntity.class, new ItemModelRenderer(this, ActionBase.fromId(344), itemRenderer));
        this.renderers.put(SilverfishEntity.class, new ItemModelRenderer(this, Items.EXPERIENCE_BOTTLE, itemRenderer));
        this.renderers.put(Entity3.class, new DroppedItemRenderer(this, itemRenderer));
        this.renderers.put(PlayerTrail.class, new ItemModelRenderer(this, Items.FIREWORKS, itemRenderer));
        this.renderers.put(ProfileRef.class, new ItemModelRenderer(this, Items.FIRE_CHARGE, itemRenderer));
        this.renderers.put(SteeringEntity.class, new ButtonFactory(this, itemRenderer));
        // the graphics layer's player items layer on each living renderer
        RenderRegistry.registerAll(this.renderers);
    }

    /** The renderer of the class or of its nearest superclass that has one; the box renderer when none has. */
    public Object getRenderer(Class entityClass) {
        for (Class c = entityClass; c != null; c = c.getSuperclass()) {
            Object renderer = this.renderers.get(c);
            if (renderer != null) {
                return renderer;
            }
        }
        return this.defaultRenderer;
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
        // the entity's light picks its lightmap texel (block light first, then sky light)
        int light = entity.getBrightnessForRender(partialTicks);
        GlCompatibility.setLightmapCoords(GlCompatibility.lightmapTexUnit, light & 65535, light >> 16 & 65535);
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
