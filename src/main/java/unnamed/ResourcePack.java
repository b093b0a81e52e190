package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The world renderer: the world it draws, the entity the view is from, and the counts the debug
 * line shows. The terrain is a plain stand-in: no chunk geometry is built here, so the block
 * layers, the marked areas and the bounded pass draw nothing; the entity pass hands each entity the
 * view can see to the entity render manager.
 */
public class ResourcePack {
    public World4 world;
    public Entity2 player;
    public int countEntitiesRendered;
    /** The chunk renders, and those the frame draws (the stand-in builds none). */
    public ViewFrustum viewFrustum = new ViewFrustum();
    public List<RenderInfo> renderInfos = new ArrayList<>();

    public ResourcePack(World4 world) {
        this.world = world;
    }

    public World4 getWorld() {
        return this.world;
    }

    /** The chunk renderers at work: none, as no chunk geometry is built. */
    public int getCountActiveRenderers() {
        return 0;
    }

    public int getCountEntitiesRendered() {
        return this.countEntitiesRendered;
    }

    /** Block entities are drawn with the blocks, which the stand-in does not draw. */
    public int getCountTileEntitiesRendered() {
        return 0;
    }

    /** Marks the blocks in the box to be drawn again; the stand-in keeps no geometry to rebuild. */
    public void markBlockRangeForRenderUpdate(int x1, int y1, int z1, int x2, int y2, int z2) {
    }

    /** Has the whole world drawn again (the x-ray module's toggle): the chunk renders to draw are dropped, to be rebuilt. */
    public void setLocation() {
        this.renderInfos.clear();
    }

    public void flush() {
        this.setLocation();
    }

    /** Draws one block layer as seen from the entity; the stand-in has no geometry to draw. */
    public void renderBlockLayer(FeatureType layer, double partialTicks, int pass, Entity2 view) {
    }

    /** The pass the pipeline runs with the view's bounds; the stand-in draws nothing in it. */
    public void renderWithBounds(Entity2 view, AabbOverlapTest bounds, float partialTicks) {
    }

    /** Draws the world's entities that lie in the bounds, relative to the render manager's camera; the view entity itself is not drawn. */
    public void dispatch(Entity2 view, double partialTicks, BoundsCheck bounds, int pass, boolean flag) {
        this.player = view;
        this.countEntitiesRendered = 0;
        if (this.world == null) {
            return;
        }
        RenderContext3 manager = ParticleApi.getInstance().getRenderManager();
        for (Entity2 entity : this.world.getEntities()) {
            if (entity != view && bounds.contains(entity.getBoundingBox())) {
                manager.render(entity, entity.posX - manager.renderPosX, entity.posY - manager.renderPosY, entity.posZ - manager.renderPosZ, entity.rotationYaw, (float) partialTicks);
                ++this.countEntitiesRendered;
            }
        }
    }
}
