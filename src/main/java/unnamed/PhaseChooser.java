package unnamed;

import java.util.Random;

/** Picks a random horizontal facing, as a structure piece picks the way it faces. */
public class PhaseChooser {
    public static PhaseChooser chooser = new PhaseChooser();

    public BiomeFilter[] choices = {BiomeFilter.NORTH, BiomeFilter.EAST, BiomeFilter.SOUTH, BiomeFilter.WEST};

    public BiomeFilter choose(Random random) {
        return this.choices[random.nextInt(this.choices.length)];
    }
}
