package unnamed;

import java.util.ArrayList;

import org.lwjgl.opengl.GL11;
import java.util.List;

/**
 * Base of the living-entity renderers: made with the render manager, a model and a shadow size; it
 * holds the model and the layers drawn over it. Each kind names its texture method its own way; every
 * spelling here falls back to the entity texture of EntityRenderer. A creature is drawn at its place
 * turned by its yaw, through the hooks (scale, offset, rotation) that the kinds override.
 */
public class BaseWidget<T> extends EntityRenderer<T> {
    public AbstractBiome mainModel;
    /** The same model as mainModel; some kinds read it under this name. */
    public AbstractBiome model;
    public List<Object> layers = new ArrayList<>();

    public BaseWidget(RenderContext3 renderManager, AbstractBiome model, float shadowSize) {
        super(renderManager);
        this.mainModel = model;
        this.model = model;
        this.shadowSize = shadowSize;
    }

    public boolean addLayer(Object layer) {
        return this.layers.add(layer);
    }

    // addLayer under the other names the kinds call it
    public boolean attach(Object layer) { return this.addLayer(layer); }
    public boolean createState(Object layer) { return this.addLayer(layer); }
    public boolean setLocation(Object layer) { return this.addLayer(layer); }
    public boolean setModel(Object layer) { return this.addLayer(layer); }
    public boolean setRenderer(Object layer) { return this.addLayer(layer); }
    public boolean setRenderPass(Object layer) { return this.addLayer(layer); }

    // bindTexture under the names the layers call it by with the texture they draw (the sheep's wool, the spider's eyes)
    public void createState(ResourceLocation texture) { this.bindTexture(texture); }
    public void setLocation(ResourceLocation texture) { this.bindTexture(texture); }

    public AbstractBiome getModel() {
        return this.mainModel;
    }

    // ---- the entity's texture, under the further names the kinds override (see textureOf)

    @Override
    @SuppressWarnings("unchecked")
    protected ResourceLocation askSpellings(Entity2 entity) {
        ResourceLocation location = super.askSpellings(entity);
        if (location == null && entity instanceof BaseEntity base) {
            location = this.getEntityTexture(base);
        }
        if (location == null && entity instanceof AnimatedEntity living) {
            location = this.getDefaultTint(living);
        }
        if (location == null && entity instanceof TrainEntity train) {
            location = this.getTrainTexture(train);
        }
        if (location == null) {
            location = this.createEmptyState((T) entity);
        }
        if (location == null) {
            location = this.brushFor(entity);
        }
        if (location == null) {
            location = this.findTexture(entity);
        }
        if (location == null) {
            location = this.getIcon(entity);
        }
        if (location == null) {
            location = this.getLocation(entity);
        }
        if (location == null) {
            location = this.getRailState(entity);
        }
        if (location == null) {
            location = this.getResource(entity);
        }
        if (location == null) {
            location = this.getStyle(entity);
        }
        if (location == null) {
            location = this.getTransform(entity);
        }
        if (location == null) {
            location = this.pickAnimation(entity);
        }
        if (location == null) {
            location = this.resolve(entity);
        }
        if (location == null) {
            location = this.selectOrb(entity);
        }
        if (location == null) {
            location = this.selectTint(entity);
        }
        if (location == null) {
            location = this.pickCache(entity);
        }
        return location;
    }

    public ResourceLocation getEntityTexture(BaseEntity entity) { return this.textureOf(entity); }
    public ResourceLocation getTrainTexture(TrainEntity entity) { return this.textureOf(entity); }
    public ResourceLocation getDefaultTint(AnimatedEntity entity) { return this.textureOf(entity); }
    public ResourceLocation createEmptyState(T entity) { return this.textureOf((Entity2) entity); }
    public ResourceLocation brushFor(Entity2 entity) { return this.textureOf(entity); }
    public ResourceLocation findTexture(Entity2 entity) { return this.textureOf(entity); }
    public ResourceLocation getIcon(Entity2 entity) { return this.textureOf(entity); }
    public ResourceLocation getLocation(Entity2 entity) { return this.textureOf(entity); }
    public ResourceLocation getRailState(Entity2 entity) { return this.textureOf(entity); }
    public ResourceLocation getResource(Entity2 entity) { return this.textureOf(entity); }
    public ResourceLocation getStyle(Entity2 entity) { return this.textureOf(entity); }
    public ResourceLocation getTransform(Entity2 entity) { return this.textureOf(entity); }
    public ResourceLocation pickAnimation(Entity2 entity) { return this.textureOf(entity); }
    public ResourceLocation resolve(Entity2 entity) { return this.textureOf(entity); }
    public ResourceLocation selectOrb(Entity2 entity) { return this.textureOf(entity); }
    public ResourceLocation selectTint(Entity2 entity) { return this.textureOf(entity); }
    public ResourceLocation pickCache(Entity2 entity) { return this.textureOf(entity); }

    // ---- hooks the kinds override while a creature is drawn; where a hook has several names, each
    // base hands on to the next, so the one a kind overrides is reached

    public void applyScale(AnimatedEntity entity, float partialTicks) {
        this.updateCost(entity, partialTicks);
    }

    /** The scale hook under the name the ocelot's renderer overrides. */
    public void updateCost(AnimatedEntity entity, float partialTicks) {
        this.render(entity, partialTicks);
    }

    /** Moves the model to its origin; some kinds override it as resetOrigin. */
    public void applyOffset() {
        this.resetOrigin();
    }

    public void resetOrigin() {
    }

    public void applyRotation() {
    }

    public void applyDistanceScale(AnimatedEntity entity, float partialTicks) {
        this.applyScale(entity, partialTicks);
    }

    public void updateFog(AnimatedEntity entity, float partialTicks) {
    }

    /** The colour multiplied over the model; 0 for none. */
    public int getTexture(AnimatedEntity entity, float brightness, float partialTicks) {
        return 0;
    }

    public float getShadowSize(AnimatedEntity entity) {
        return this.shadowSize;
    }

    public float getWidth(AnimatedEntity entity) {
        return this.shadowSize;
    }

    /** The angle a dying creature falls to on its side (the spider's renderer turns it over). */
    public float getBaseSpeed(AnimatedEntity living) {
        return 90.0F;
    }

    public float getSpeedFactor(AnimatedEntity entity, float partialTicks) {
        return this.lerp(entity, partialTicks);
    }

    /** The age of the entity in ticks, between the last tick and the next. */
    public float interpolate(AnimatedEntity entity, float partialTicks) {
        return entity.ticksExisted + partialTicks;
    }

    public float lerp(AnimatedEntity entity, float partialTicks) {
        return this.interpolate(entity, partialTicks);
    }

    public void renderOverlay(AnimatedEntity entity, float partialTicks) {
    }

    public void renderName(AnimatedEntity entity, float partialTicks) {
    }

    public void render(AnimatedEntity entity, float partialTicks) {
        this.renderOverlay(entity, partialTicks);
    }

    /** Turns the body by its yaw (the age in ticks, the yaw, the partial tick), under the name the squid's renderer overrides; a dying one falls on its side in the steps of the living-entity renderer's applyHurtTilt. */
    public void render(AnimatedEntity entity, float ticks, float yaw, float partialTicks) {
        GlStateCache.rotate(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        if (entity.deathTime > 0) {
            GlStateCache.rotate(Math.min(1.0F, MathUtils.sqrtFloat((entity.deathTime + partialTicks - 1.0F) / 20.0F * 1.6F)) * this.getBaseSpeed(entity), 0.0F, 0.0F, 1.0F);
        }
    }

    /** Turns the body by its yaw; kinds add their own sway. */
    public void renderBeam(AnimatedEntity entity, float ticks, float yaw, float partialTicks) {
        this.render(entity, ticks, yaw, partialTicks);
    }

    /** Scales the model before it is drawn (the partial tick); the slime-like kinds squish it. */
    public void drawLayer(AnimatedEntity entity, float partialTicks) {
    }

    /**
     * Draws the creature at the place: turned by its body's yaw between ticks, through the hooks
     * the kinds override (scale, offset, rotation), mirrored into the model's space, then its
     * model with its texture in the pose of its walk and look, then its layers.
     */
    public void doRenderCreature(AnimatedEntity entity, double x, double y, double z, float yaw, float partialTicks) {
        GlStateCache.pushMatrix();
        GlStateCache.disableCull();
        float bodyYaw = entity.prevBodyYaw + MathUtil.wrapDegrees(entity.bodyYaw - entity.prevBodyYaw) * partialTicks;
        float headYaw = entity.prevHeadYaw + MathUtil.wrapDegrees(entity.headYaw - entity.prevHeadYaw) * partialTicks;
        float pitch = entity.prevPitch + (entity.pitch - entity.prevPitch) * partialTicks;
        float ticks = this.getSpeedFactor(entity, partialTicks);
        GlStateCache.translate(x, y, z);
        this.renderBeam(entity, ticks, bodyYaw, partialTicks);
        this.applyDistanceScale(entity, partialTicks);
        this.drawLayer(entity, partialTicks);
        this.updateFog(entity, partialTicks);
        GlStateCache.scale(-1.0F, -1.0F, 1.0F);
        this.applyOffset();
        this.applyRotation();
        GlStateCache.translate(0.0F, -1.5078125F, 0.0F);
        float swingAmount = Math.min(1.0F, entity.prevLimbY + (entity.limbY - entity.prevLimbY) * partialTicks);
        float swing = entity.limbZ - entity.limbY * (1.0F - partialTicks);
        if (this.mainModel instanceof ModelBase) {
            ((ModelBase) this.mainModel).setLivingAnimations(entity, swing, swingAmount, partialTicks);
        }
        if (this.mainModel != null) {
            // the child flag the models draw their young form by, as the living-entity renderer sets it
            this.mainModel.enabled = entity.isChild();
            this.mainModel.render(entity, swing, swingAmount, partialTicks);
            if (this.bindEntityTexture(entity)) {
                this.mainModel.render((Entity2) entity, swing, swingAmount, ticks, headYaw - bodyYaw, pitch, 0.0625F);
                // hurt or dying, it is tinted red as the living-entity renderer's renderOutline tints it; else the kind's colour
                int tint = entity.hurtTime > 0 || entity.deathTime > 0 ? 0x4CFF0000 : this.getTexture(entity, entity.getBrightness(partialTicks), partialTicks);
                if ((tint >>> 24) > 0) {
                    // the kind's colour over the model by its alpha (the creeper's flash as it swells), only where its art was drawn
                    GlStateCache.depthFunc(GL11.GL_EQUAL);
                    GlStateCache.disableTexture2D();
                    GlStateCache.enableBlend();
                    GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GlStateCache.color((tint >> 16 & 255) / 255.0F, (tint >> 8 & 255) / 255.0F, (tint & 255) / 255.0F, (tint >>> 24) / 255.0F);
                    this.mainModel.render((Entity2) entity, swing, swingAmount, ticks, headYaw - bodyYaw, pitch, 0.0625F);
                    GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
                    GlStateCache.disableBlend();
                    GlStateCache.enableTexture2D();
                    GlStateCache.depthFunc(GL11.GL_LEQUAL);
                }
            }
        }
        for (Object layer : this.layers) {
            if (layer instanceof Drawable) {
                ((Drawable) layer).render(entity, swing, swingAmount, partialTicks, ticks, headYaw - bodyYaw, pitch, 0.0625F);
            }
        }
        this.renderName(entity, partialTicks);
        GlStateCache.enableCull();
        GlStateCache.popMatrix();
        // a named creature's label, as the living renderers draw names: while the player looks at it, or always where its name is set to show
        RenderContext lookedAt = ParticleApi.getInstance().input.objectMouseOver;
        if (entity.hasCustomName() && (entity.isNameAlwaysShown() || lookedAt != null && lookedAt.source == entity)) {
            DefaultRenderer.instance.renderName(entity, x, y, z);
        }
    }

    // ---- the draw call, under the names the kinds override: the render manager's call (doRender of an
    // Entity2) goes through each spelling in turn, doRender, draw, moveAlongRail, doRenderTrain, to the
    // creature's draw; each base spelling hands on to the next, so a kind's override of any one is
    // reached once and its call to super goes on down the chain.

    @Override
    public void doRender(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        // The living-entity renderer draws the creature itself and then asks only for what every entity shows.
        if (this instanceof LivingEntityLayerRenderer) {
            super.doRender(entity, x, y, z, yaw, partialTicks);
        } else if (entity instanceof AnimatedEntity) {
            this.doRender((AnimatedEntity) entity, x, y, z, yaw, partialTicks);
        }
    }

    public void doRender(BaseEntity entity, double x, double y, double z, float yaw, float partialTicks) { this.doRender((Entity2) entity, x, y, z, yaw, partialTicks); }
    /** A kind's draw of a creature; for the living-entity renderer it is the base step its own draw ends with (the name tag). */
    public void doRender(AnimatedEntity entity, double x, double y, double z, float yaw, float partialTicks) {
        if (this instanceof LivingEntityLayerRenderer) {
            super.doRender((Entity2) entity, x, y, z, yaw, partialTicks);
        } else {
            this.draw((Entity2) entity, x, y, z, yaw, partialTicks);
        }
    }
    public void doRender(MobEntity entity, double x, double y, double z, float yaw, float partialTicks) { this.doRender((Entity2) entity, x, y, z, yaw, partialTicks); }
    public void doRenderPlayer(Player2 entity, double x, double y, double z, float yaw, float partialTicks) { this.doRender((Entity2) entity, x, y, z, yaw, partialTicks); }
    public void draw(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) { this.moveAlongRail(entity, x, y, z, yaw, partialTicks); }
    public void draw(AnimatedEntity entity, double x, double y, double z, float yaw, float partialTicks) { this.moveAlongRail((Entity2) entity, x, y, z, yaw, partialTicks); }
    public void draw(MobEntity entity, double x, double y, double z, float yaw, float partialTicks) { this.moveAlongRail((Entity2) entity, x, y, z, yaw, partialTicks); }
    public void moveAlongRail(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) { this.drawTrainOrCreature(entity, x, y, z, yaw, partialTicks); }
    public void moveAlongRail(AnimatedEntity entity, double x, double y, double z, float yaw, float partialTicks) { this.drawTrainOrCreature(entity, x, y, z, yaw, partialTicks); }
    public void moveAlongRail(Player2 entity, double x, double y, double z, float yaw, float partialTicks) { this.drawTrainOrCreature(entity, x, y, z, yaw, partialTicks); }

    /** The chain's last step: a train through the train spelling, any other creature through its draw. */
    private void drawTrainOrCreature(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        if (entity instanceof TrainEntity) {
            this.doRenderTrain((TrainEntity) entity, x, y, z, partialTicks, yaw);
        } else if (entity instanceof AnimatedEntity) {
            this.doRenderCreature((AnimatedEntity) entity, x, y, z, yaw, partialTicks);
        }
    }

    public void doRenderTrain(TrainEntity entity, double x, double y, double z, float partialTicks, float yaw) { this.doRenderCreature(entity, x, y, z, yaw, partialTicks); }
    public void renderEntity(AnimatedEntity entity, double x, double y, double z, float yaw, float partialTicks) { this.doRender((Entity2) entity, x, y, z, yaw, partialTicks); }
    public void renderEntity(Player2 entity, double x, double y, double z, float yaw, float partialTicks) { this.doRender((Entity2) entity, x, y, z, yaw, partialTicks); }

    /** The effects drawn over a train after its model; the train renderer overrides it. */
    public void renderTrainEffects(TrainEntity entity, float x, float y, float z, float yaw, float cameraYaw, float cameraX) {
    }

    public void applyEntityRotations(TrainEntity entity, float x, float y, float z) {
        GlStateCache.rotate(180.0F - y, 0.0F, 1.0F, 0.0F);
    }
}
