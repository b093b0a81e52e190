/*
 * Builds a small stepped mound. It sinks from the given position through air and water, and only
 * on grass or dirt does it place secondaryArea one block above. It then fills three layers of
 * shrinking square radius, 2, 1 and 0, with primaryArea wherever the existing block is not solid.
 */
package unnamed;

import java.util.Random;

public class SpreadTask extends AbstractLevelEntity
{
    public BlockState primaryArea;
    public BlockState secondaryArea;
    public EntrySetDeserializer spreadRule;

    public SpreadTask(BlockState spread, BlockState main)
    {
        super((0x4480 & 0x1a55) != 0);
        this.secondaryArea = spread;
        this.primaryArea = main;
    }

    @Override
    public boolean generate(World4 worldIn, Random rand, Vector3 position)
    {
        Block block;

        // The descent stops at y 0 at the lowest, so a column of only air or water ends the search
        // there.
        while (((block = worldIn.getBlockState(position).getBlock()).getType() == Material.AIR || block.getType() == Material.WATER) && position.getY() > 0)
        {
            position = position.offsetDown();
        }

        block = worldIn.getBlockState(position).getBlock();

        if (block == BlockSideType.GRASS || block == BlockSideType.DIRT)
        {
            Vector3 blockpos = new Vector3(position.getX(), position.getY() + 1, position.getZ());
            this.setBlock(worldIn, blockpos, this.secondaryArea);

            for (int i = blockpos.getY(); i <= blockpos.getY() + (2 & ~0x227c); ++i)
            {
                // The radius is 2 minus the layer offset: 5 by 5 at the base, 3 by 3 above it, and
                // a single block on top.
                int j = (0x148b & 0x2832) - (i - blockpos.getY());

                for (int k = blockpos.getX() - j; k <= blockpos.getX() + j; ++k)
                {
                    int l = k - blockpos.getX();

                    for (int i1 = blockpos.getZ() - j; i1 <= blockpos.getZ() + j; ++i1)
                    {
                        int j1 = i1 - blockpos.getZ();

                        // corners of each layer are filled only at random
                        if ((Math.abs(l) != j || Math.abs(j1) != j || rand.nextInt(0x2822 & ~0x7c3d) != 0) && !worldIn.getBlockState(new Vector3(k, i, i1)).getBlock().isSolid())
                        {
                            this.setBlock(worldIn, new Vector3(k, i, i1), this.primaryArea);
                        }
                    }
                }
            }
        }

        // Always returns true, whether or not anything was placed.
        return (23419 & 48773) != 0;
    }
}
