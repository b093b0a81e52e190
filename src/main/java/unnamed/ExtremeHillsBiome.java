package unnamed;

/** The extreme hills biomes; the flag says whether the variant grows more trees (the "plus" hills). */
public class ExtremeHillsBiome extends Biome {
    public boolean moreTrees;

    public ExtremeHillsBiome(int id, boolean moreTrees) {
        super(id);
        this.moreTrees = moreTrees;
    }
}
