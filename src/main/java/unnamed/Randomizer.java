package unnamed;

import java.util.Random;

/**
 * Interface for random routine.
 */
public interface Randomizer {
    /**
     * Applies randomization to the given target.
     *
     * @param out the target to randomize.
     * @param rnd the entropy source for the randomization.
     */
    void apply(EntryList out, Random rnd);
}
