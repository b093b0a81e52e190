package unnamed;

/**
 * One moving light source: the entity that carries it, the light level it gave at the last tick
 * and where it stood then. SourceReader keeps one per lit entity.
 */
public class ActiveEffect {
    public Entity2 entity;
    public int count;
    public double x;
    public double y;
    public double z;
    public boolean capped;

    public ActiveEffect(Entity2 entity) {
        this.entity = entity;
        this.x = -Double.MAX_VALUE;
        this.y = -Double.MAX_VALUE;
        this.z = -Double.MAX_VALUE;
    }

    /** Reads the entity's level and position; where either changed, the area is drawn again. */
    public void tick(ResourcePack pack) {
        int level = SourceReader.levelFor(entity);
        boolean moved = Math.abs(entity.posX - x) > 0.1 || Math.abs(entity.posY - y) > 0.1
                || Math.abs(entity.posZ - z) > 0.1;
        if (level == count && !moved) {
            return;
        }
        // The old area first, so the light is cleared where the source stood.
        apply(pack);
        count = level;
        x = entity.posX;
        y = entity.posY;
        z = entity.posZ;
        capped = entity.isInWater();
        apply(pack);
    }

    /** Marks the blocks this source can reach for a redraw. */
    public void apply(ResourcePack pack) {
        if (count <= 0) {
            return;
        }
        int bx = (int) Math.floor(x);
        int by = (int) Math.floor(y);
        int bz = (int) Math.floor(z);
        int r = 8;
        pack.markBlockRangeForRenderUpdate(bx - r, by - r, bz - r, bx + r, by + r, bz + r);
    }

    public int getCount() {
        return count;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public boolean isCapped() {
        return capped;
    }
}
