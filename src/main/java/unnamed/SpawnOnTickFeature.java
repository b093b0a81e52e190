/*
 * Biome subclass whose constructor clears the spawnable creature list, sets the top and filler
 * blocks from StringTable3.surfaceBlock and fixes the decorator's tree, dead bush, reed and cactus
 * counts. Each tick first runs the base biome tick. Occasionally it then runs a CaveGenerator2 at
 * a random spot near the given offset.
 */
package unnamed;

import java.util.Random;

public class SpawnOnTickFeature extends Biome {
    public SpawnTable spawnList;
    public FadingParticle world;
    public ModInfoPacket ticker;
    public CustomMob spawner;

    @Override
    public void tick(final World4 world, final Random rand, final Vector3 posOffset) {
        super.tick(world, rand, posOffset);
        // Rarely generates an extra feature at a random spot of the area.
        if (rand.nextInt(0x43e9 & 0x3bf8) == 0x0) {
            // x and z are random draws plus fixed offsets from posOffset with a constant y. The
            // point is then adjusted through world.getHeight before it is passed to the generator.
            final Vector3 blockpos = world.getHeight(posOffset.add3(rand.nextInt(~0x7783 & 0x1411) + (~0x3793 & 0x188), ~0x6dcb & 0xc2, rand.nextInt(0x1631 & 0x4090) + (0x1018 & ~0x3f55)));
            new CaveGenerator2().generate(world, rand, blockpos);
        }
    }

    public SpawnOnTickFeature(final int id) {
        super(id);
        this.spawnableCreatureList.clear();
        this.topBlock = StringTable3.surfaceBlock.create();
        this.fillerBlock = StringTable3.surfaceBlock.create();
        decorator.treeCount = (~0x3e6 & ~0x1a6);
        decorator.deadBushCount = (~0x5d9d & 0x448e);
        decorator.reedCount = (0x1ba & ~0x73cc);
        decorator.cactusCount = (~0x2fb1 & 0x22aa);
        this.spawnableCreatureList.clear();
    }
}
