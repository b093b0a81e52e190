package unnamed;

import java.util.Comparator;

/** Orders entities by their distance from a position, nearest first (the selector's sort). */
public class ItemComparator implements Comparator<Entity2> {
    public BlockPos pos;

    public ItemComparator(BlockPos pos) {
        this.pos = pos;
    }

    @Override
    public int compare(Entity2 a, Entity2 b) {
        return Double.compare(this.distanceSq(a), this.distanceSq(b));
    }

    public double distanceSq(Entity2 entity) {
        double dx = entity.posX - this.pos.getX();
        double dy = entity.posY - this.pos.getY();
        double dz = entity.posZ - this.pos.getZ();
        return dx * dx + dy * dy + dz * dz;
    }
}
