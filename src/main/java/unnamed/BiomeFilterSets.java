package unnamed;

import java.util.Random;

/** Sets of block faces: PRIMARY holds the four horizontal faces, SECONDARY the two vertical ones. */
public enum BiomeFilterSets {
    PRIMARY(BiomeFilter.NORTH, BiomeFilter.EAST, BiomeFilter.SOUTH, BiomeFilter.WEST),
    SECONDARY(BiomeFilter.UP, BiomeFilter.DOWN);

    public BiomeFilter[] faces;

    BiomeFilterSets(BiomeFilter... faces) {
        this.faces = faces;
    }

    /** One face of the set, picked at random. */
    public BiomeFilter randomFilter(Random random) {
        return faces[random.nextInt(faces.length)];
    }
}
