package unnamed;

import java.util.Random;

/**
 * The mutated form of a forest that is neither the flower nor the birch kind (the roofed forest's):
 * its terrain is the mutation's, but it is decorated exactly as the forest it comes from.
 */
public class WorldGenFeature2 extends DecoratedBiome {
    public ForestBiome2 owner;

    public WorldGenFeature2(ForestBiome2 owner, int id, Biome biome) {
        super(id, biome);
        this.owner = owner;
    }

    @Override
    public void decorate(World4 world, Random random, Vector3 pos) {
        this.owner.decorate(world, random, pos);
    }
}
