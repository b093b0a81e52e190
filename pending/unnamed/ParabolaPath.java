package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A village as the wander goal asks it: its doors (Mover), and the one nearest a position. */
public class ParabolaPath {
    public List<Mover> doors = new ArrayList<>();

    public Mover getTargetFor(BlockPos pos) {
        Vector3 at = new Vector3(pos);
        Mover nearest = null;
        for (Mover door : this.doors) {
            if (nearest == null || door.measureTo(at) < nearest.measureTo(at)) {
                nearest = door;
            }
        }
        return nearest;
    }
}
