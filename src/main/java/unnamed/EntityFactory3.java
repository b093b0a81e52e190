package unnamed;

import java.util.Random;

public class EntityFactory3 implements Filter {
    public LayerRegistry registry;
    public LayerConfig config;
    public LayerContext context;

    /**
     * Tests if the given {@link LayerSet} should be processed.
     *
     * @param layers The layers to filter.
     * @return True if the target slot is open and its entry is not yet consumed.
     */
    @Override
    public boolean isValidTarget(LayerSet layers) {
        // True only when the target slot is open and its entry has not already been consumed.
        if (layers.countOpen[BiomeFilter.UP
                .getIndex()]
                && !layers.entries[BiomeFilter.UP
                .getIndex()]
                .visited) {
            return true;
        } else {
            return false;
        }
    }

    public EntityFactory3() {}

    /**
     * Marks the given {@link LayerSet} and its target entry as used and returns
     * the result built from them.
     *
     * @param type   The layer type passed to the result.
     * @param layers  The layer set to process.
     * @param random Entropy source passed to the result.
     * @return The created result.
     */
    @Override
    public MazeGenerator2 selectTarget(BiomeFilter type,
                                          LayerSet layers, Random random) {
        // Flagging the entry as consumed makes isValidTarget return false for this same set
        // afterwards, so each target is selected at most once.
        layers.visited = true;
        layers.entries[BiomeFilter.UP
                .getIndex()]
                .visited = true;
        return new FeaturePlacer(type.toDirection(), layers, random);
    }

    /**
     * The token is ignored; this behaves the same as the no-argument constructor.
     */
    public EntityFactory3(FactoryToken token) {
        this();
    }
}
