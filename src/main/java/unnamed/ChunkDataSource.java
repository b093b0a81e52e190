package unnamed;

import java.util.Random;

/**
 * A pillar generator for the end decorator: where the position is open and stands on the ground
 * block it was made with, it raises an obsidian column of random radius and height with an end
 * crystal (ActorEntity) on its top.
 */
public class ChunkDataSource extends AbstractAction {
    public Block ground;

    public ChunkDataSource(Block ground) {
        this.ground = ground;
    }

    @Override
    public boolean generate(World4 world, Random random, BlockPos pos) {
        if (!world.isAirAt(pos) || world.getBlockState(pos.down()).getBlock() != this.ground)
            return false;
        int radius = random.nextInt(4) + 1;
        int height = random.nextInt(32) + 6;
        // The whole footprint must stand on the ground block.
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++)
                if (x * x + z * z <= radius * radius + 1 && world.getBlockState(pos.add(x, -1, z)).getBlock() != this.ground)
                    return false;
        for (int y = 0; y < height; y++)
            for (int x = -radius; x <= radius; x++)
                for (int z = -radius; z <= radius; z++)
                    if (x * x + z * z <= radius * radius + 1)
                        this.setBlock(world, pos.add(x, y, z), Blocks.OBSIDIAN.getDefaultState());
        world.addEntity(new ActorEntity(world, pos.getX() + 0.5D, pos.getY() + height, pos.getZ() + 0.5D));
        return true;
    }
}
