package unnamed;

import java.util.Random;

/**
 * The jungle's big tree (RandomMobSpawner): a two-by-two trunk of the given log, the base height
 * plus less than the extra height tall, on grass or dirt, under a crown of the given leaves laid
 * as the roofed forest's big tree lays its crown.
 */
public class LargeSpawn extends EntityLookup {
    public int baseHeight;
    public int extraHeight;
    public BlockState log;
    public BlockState leaves;

    public LargeSpawn(boolean notify, int baseHeight, int extraHeight, BlockState log, BlockState leaves) {
        super(notify);
        this.baseHeight = baseHeight;
        this.extraHeight = extraHeight;
        this.log = log;
        this.leaves = leaves;
    }

    @Override
    public boolean generate(World4 world, Random random, BlockPos pos) {
        int height = this.baseHeight + random.nextInt(this.extraHeight);
        if (!this.hasRoom(world, pos, height)) {
            return false;
        }
        for (int dx = 0; dx < 2; ++dx) {
            for (int dz = 0; dz < 2; ++dz) {
                this.setBlock(world, pos.add(dx, -1, dz), Blocks.DIRT.getDefaultState());
                for (int dy = 0; dy < height; ++dy) {
                    this.setBlock(world, pos.add(dx, dy, dz), this.log);
                }
            }
        }
        int top = pos.getY() + height - 1;
        this.placeLeafLayer(world, pos.getX(), top - 1, pos.getZ(), 3, this.leaves);
        this.placeLeafLayer(world, pos.getX(), top, pos.getZ(), 2, this.leaves);
        this.placeLeafLayer(world, pos.getX(), top + 1, pos.getZ(), 1, this.leaves);
        return true;
    }
}
