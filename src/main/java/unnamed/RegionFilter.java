package unnamed;

import com.google.common.base.Predicate;

/** Accepts the entities whose position lies in the box (the lower faces included, the upper ones not). */
public class RegionFilter implements Predicate {
    public AxisAlignedBB box;

    public RegionFilter(AxisAlignedBB box) {
        this.box = box;
    }

    public boolean apply(Object input) {
        if (!(input instanceof Entity2)) {
            return false;
        }
        Entity2 entity = (Entity2) input;
        return entity.posX >= box.minX && entity.posY >= box.minY && entity.posZ >= box.minZ
                && entity.posX < box.maxX && entity.posY < box.maxY && entity.posZ < box.maxZ;
    }
}
