/*
 * Dispatches rendering to per-class renderers held by one shared instance, filled in the
 * constructor and extended by caching superclass lookups. updateRenderState must run first, since
 * it sets the world and the interpolated position used for the range test. Visible entities get
 * lightmap coordinates and white color, are placed relative to the static camera offsets, and
 * renderer failures become crash reports.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

public class EntityRenderDispatcher {

    public static double cameraOffsetX;
    public static double cameraOffsetY;
    public static double cameraOffsetZ;
    public FontRenderer2 entityModel;
    public World4 currentEntity;
    public Entity2 entityTransform;
    public float interpolatedYaw;
    public float interpolatedPitch;
    public double interpolatedX;
    public double interpolatedY;
    public double interpolatedZ;
    public ModifiableAttribute renderManager;
    public Map renderersByClass = Maps.newHashMap();
    public Entity2 renderTickData;
    public Button renderContext;
    /**
     * Built once when the class loads; the camera offsets above are static too, so all callers
     * share one set.
     */
    public static EntityRenderDispatcher instance =
        new EntityRenderDispatcher();

    public void renderEntityIfVisible(RegisteredType type, float partialTicks, int flags, World4 world) {

        // Entities are skipped unless the world is a PathFinder or the client world holds them
        // (as its block entity at their place).
        if (!(world instanceof PathFinder)
                && GameClient.initDataWatcher().getWorld().getBlockEntity(type.getLocation()) != type) {
            return;
        }

        // Only entities whose distance from the interpolated position is below their own range
        // limit are drawn.
        if (type.distanceSquaredTo(this.interpolatedX, this.interpolatedY, this.interpolatedZ) < type.getRangeLimit()) {

            int light =
                world.getLightLevel(
                        type.getLocation(), 0x1c0 & 0xa02);
            // split the packed light value into its two texture coordinates
            int lightU = light % (0x21190254 & 0x5c038d01);
            int lightV = light / (0x44450846 & 0x1836020);
            // Dividing by 1.0F only turns the integer halves into floats for the lightmap texture
            // unit.
            GlCompatibility.multiTexCoord2f(
                GlCompatibility.texCoordUnitId, lightU / 1.0F,
                lightV / 1.0F);
            // Opaque white keeps a tint left by earlier drawing from coloring this entity.
            GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            BlockPos pos = type.getLocation();
            // Subtracting the camera offsets makes coordinates camera-relative: a block at x 100
            // with cameraOffsetX 98.5 is drawn at 1.5.
            this.renderEntityAtWithFlags(type,
                    pos.getX() - cameraOffsetX,
                    pos.getY() - cameraOffsetY,
                    pos.getZ() - cameraOffsetZ, partialTicks, flags);
        }
    }

    public EntityRendererBase getRenderer(RegisteredType type) {
        return type == null ? null : this
            .getRendererForClass(type.getClass());
    }

    public void renderEntityAt(RegisteredType type, double x, double y, double z, float partialTicks) {
        // ~0 & ~0 is all bits set (-1), so every flag bit is on.
        this.renderEntityAtWithFlags(type, x, y, z, partialTicks, ~0 & ~0);
    }

    public FontRenderer2 getEntityModel() {
        return this.entityModel;
    }

    public void renderEntityAtWithFlags(RegisteredType type, double x,
            double y, double z, float partialTicks, int flags) {
        EntityRendererBase renderer = this.getRenderer(type);

        if (renderer != null) {

            // Any Throwable, Errors included, is turned into a crash report that gets a section
            // from the entity, then rethrown unchecked, so a failing renderer ends the call
            // instead of being skipped.
            try {
                renderer.render(type, x, y, z, partialTicks,
                        flags);
            } catch (Throwable error) {
                CrashReport2 report = CrashReport2.create(
                        error,
                        LangStrings.strings[0x36f & 0x785d]);
                type.addCrashSection(report
                    .getSection(LangStrings.strings[0x114e & ~0x7fb1]));
                throw new WrappedRuntimeException(report);
            }
        }
    }

    /**
     * Reads light from the world stored by updateRenderState or setCurrentEntity, so one of them
     * must have run first.
     */
    public void renderEntity(RegisteredType type, float partialTicks, int flags) {
        this.renderEntityIfVisible(type, partialTicks, flags,
                this.currentEntity);
    }

    public EntityRenderDispatcher() {
        this.renderersByClass.put(ChunkEntityCache.class,
                new MobNameRenderer());
        this.renderersByClass.put(DelegatingScreen.class,
                new HeldItemRenderer());
        this.renderersByClass.put(SequenceState.class,
                new ArmorLayerRenderer());
        this.renderersByClass.put(WidgetOwner.class,
                new SeasonalHatRenderer());
        this.renderersByClass.put(AmbientMob.class, new HeldItemModel());
        this.renderersByClass.put(WanderingMob.class, new ModelRenderer4());
        this.renderersByClass.put(ContainerData.class,
                new ContainerDataRenderer());
        this.renderersByClass.put(RopeData.class, new RopeRenderer());
        this.renderersByClass.put(SkullEntry.class,
                new PlayerHeadRenderer());
        this.renderersByClass.put(BannerEntity.class, new BannerRenderer());
        // Each registered renderer learns its dispatcher through setHandle; renderers reached
        // later through superclass lookup are these same objects.
        Iterator iterator = this.renderersByClass.values().iterator();

        while (iterator.hasNext()) {
            EntityRendererBase renderer = (EntityRendererBase) iterator.next();
            renderer.setHandle(this);
        }
    }

    public void setCurrentEntity(World4 world) {
        this.currentEntity = world;
    }

    public EntityRendererBase getRendererForClass(Class c) {
        EntityRendererBase renderer = (EntityRendererBase) this.renderersByClass
            .get(c);

        // Walks up the superclass chain: an unregistered subclass of BannerEntity misses, recurses
        // to BannerEntity, and caches that renderer under the subclass. The class must descend
        // from RegisteredType, where the walk stops.
        if (renderer == null && c != RegisteredType.class) {
            renderer =
                this.getRendererForClass(c
                    .getSuperclass());
            this.renderersByClass.put(c, renderer);
        }

        return renderer;
    }

    public void updateRenderState(World4 world, Entity2 transform,
            FontRenderer2 model, Entity2 tickData,
            float partialTicks) {

        if (this.currentEntity != world) {
            this.setCurrentEntity(world);
        }

        this.entityTransform = transform;
        this.renderTickData = tickData;
        this.entityModel = model;
        // Each value is a linear blend between the previous and current tick: prevX 10, x 14 and
        // partialTicks 0.25 give 11.
        this.interpolatedYaw =
            tickData.prevYaw
                    + (tickData.yaw - tickData.prevYaw)
                        * partialTicks;
        this.interpolatedPitch =
            tickData.prevPitch
                    + (tickData.pitch - tickData.prevPitch)
                        * partialTicks;
        this.interpolatedX =
            tickData.prevX
                    + (tickData.x - tickData.prevX) * partialTicks;
        this.interpolatedY =
            tickData.prevY
                    + (tickData.y - tickData.prevY) * partialTicks;
        this.interpolatedZ =
            tickData.prevZ
                    + (tickData.z - tickData.prevZ) * partialTicks;
    }
}
