package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The places a world's guards keep (TargetProvider: a centre, a reach and the mobs to go after),
 * which an iron golem looks up to make its home.
 */
public class GuardedAreas {
    public List<TargetProvider> areas = new ArrayList<>();

    /** The area with the centre nearest the position, of those within its reach plus distance of it; null when none is. */
    public TargetProvider findNearest(BlockPos pos, int distance) {
        TargetProvider nearest = null;
        double best = Double.MAX_VALUE;
        for (TargetProvider area : this.areas) {
            double distSq = area.getPosition().distanceSq(pos);
            double reach = area.getRadius() + distance;
            if (distSq < best && distSq <= reach * reach) {
                nearest = area;
                best = distSq;
            }
        }
        return nearest;
    }
}
