package unnamed;

import java.util.Random;

/** A rule that picks a target on a side from a set of layers, when the set suits it. */
public interface Filter {
    boolean isValidTarget(LayerSet layers);

    MazeGenerator2 selectTarget(BiomeFilter side, LayerSet layers, Random random);
}
