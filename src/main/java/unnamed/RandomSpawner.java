package unnamed;

import java.util.Random;

/**
 * The scattered feature's structure start (TileMap makes it): one piece at the chunk, chosen by
 * the biome at the chunk's centre: the jungle temple in the jungles, the witch hut in the swamp,
 * the desert pyramid in the deserts. TypeRegistry2 reads a saved one back through the
 * no-argument constructor.
 */
public class RandomSpawner extends TreeNode {

    public RandomSpawner() {
    }

    public RandomSpawner(World4 world, Random random, int chunkX, int chunkZ) {
        super(chunkX, chunkZ);
        int x = chunkX * 16;
        int z = chunkZ * 16;
        Biome biome = world.getBiome(new BlockPos(x + 8, 0, z + 8));
        if (biome == Biome.jungle || biome == Biome.jungleHills) {
            this.children.add(new TrapTemplePiece(random, x, z));
        } else if (biome == Biome.SWAMP) {
            this.children.add(new DungeonPiece(random, x, z));
        } else if (biome == Biome.desert || biome == Biome.desertHills) {
            this.children.add(new RoomLayoutGenerator(random, x, z));
        }
        this.attachContent();
    }
}
