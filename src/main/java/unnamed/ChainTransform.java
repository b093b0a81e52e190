package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A transform that runs along a chain of block positions. */
public abstract class ChainTransform implements Vector3Transform {
    public List<BlockPos> points = new ArrayList<>();

    public List<BlockPos> getPoints() {
        return this.points;
    }
}
