/*
 * Collects renderables and places each one relative to a shared origin. setOrigin resets the list
 * and sets dirty to true, addItem appends, renderItem translates by the offset, and subclasses
 * supply render.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public abstract class TranslatedDrawList {
    public List items = Lists.newArrayListWithCapacity(0x4e10 & 0x549f);
    public double originX;
    public double originY;
    public double originZ;
    public ObjectDescriptionTask renderer;
    public boolean dirty;

    public abstract void render(FeatureType iWorldTextureObject2);

    /**
     * The second argument is ignored, and duplicates are not checked.
     */
    public void addItem(SpawnedEntity renderable2, FeatureType iWorldTextureObject2){
        this.items.add(renderable2);
    }

    public void renderItem(SpawnedEntity renderable2){
        Vector3 pos = renderable2.getPosition();
        // Subtracting in double before the float cast keeps precision far from zero. For example,
        // position (10.5, 64, -3) with origin (8, 64, 0) translates by (2.5, 0, -3).
        GlStateCache.translate((float) (pos.getX() - this.originX), (float) (pos.getY() - this.originY), (float) (pos.getZ() - this.originZ));
    }

    public void setOrigin(double xIn, double yIn, double zIn){
        // The masked expression is true, so moving the origin marks the list dirty and drops all
        // collected items.
        this.dirty = ((0x261 & 0x1003) != 0);
        this.items.clear();
        this.originX = xIn;
        this.originY = yIn;
        this.originZ = zIn;
    }
}
