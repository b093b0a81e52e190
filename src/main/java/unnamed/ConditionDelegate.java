package unnamed;

/** Samples a biome's foliage tint, for blending the colours around a position. */
public class ConditionDelegate implements Scorer {

    @Override
    public int score(Biome biome, Vector3 pos) {
        return biome.getFoliageColor(pos);
    }
}
