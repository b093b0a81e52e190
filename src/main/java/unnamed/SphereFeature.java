package unnamed;

import com.google.common.base.Predicate;

import java.util.Random;

/**
 * Places a vein of block along a short line with a random heading. The line is centred 8 blocks
 * past position in X and Z, and each end sits at a Y from position.getY()-2 to position.getY().
 * radius is both the number of steps along the line and the scale of its length and width. At each
 * step, cells inside an ellipsoid are set to block when their current state passes filter.
 * generate returns true even when radius is 0 and nothing is placed.
 */
public class SphereFeature extends AbstractAction
{
    public BlockState block;
    public int radius;
    public Predicate<BlockState> filter;
    public GenerationSettings settings;
    public GenerationBounds bounds;
    public GenerationCache cache;

    public SphereFeature(BlockState blockIn, int seedIn, Predicate<BlockState> filterIn)
    {
        this.block = blockIn;
        this.radius = seedIn;
        this.filter = filterIn;
    }

    public SphereFeature(BlockState blockIn, int seedIn)
    {
        this(blockIn, seedIn, SelectionPredicate.of(StringTable3.DEFAULT_EFFECT));
    }

    @Override
    public boolean generate(World4 worldIn, Random rand, BlockPos position)
    {
        float f = rand.nextFloat() * (float)Math.PI;
        double d0 = (double)((float)(position.getX() + 8) + MathUtils.fastSin(f) * (float)this.radius / 8.0F);
        double d1 = (double)((float)(position.getX() + 8) - MathUtils.fastSin(f) * (float)this.radius / 8.0F);
        double d2 = (double)((float)(position.getZ() + 8) + MathUtils.fastCos(f) * (float)this.radius / 8.0F);
        double d3 = (double)((float)(position.getZ() + 8) - MathUtils.fastCos(f) * (float)this.radius / 8.0F);
        // nextInt(3)-2 gives -2, -1 or 0, so each end sits at or just below position.getY().
        double d4 = (double)(position.getY() + rand.nextInt(3) - 2);
        double d5 = (double)(position.getY() + rand.nextInt(3) - 2);

        for (int i = 0; i < this.radius; ++i)
        {
            // f1 runs from 0 up to (radius-1)/radius, so the far end (d1, d5, d3) is approached
            // but never reached.
            float f1 = (float)i / (float)this.radius;
            double d6 = d0 + (d1 - d0) * (double)f1;
            double d7 = d4 + (d5 - d4) * (double)f1;
            double d8 = d2 + (d3 - d2) * (double)f1;
            // d9 is a random size in the range [0, radius/16).
            double d9 = rand.nextDouble() * (double)this.radius / 16.0D;
            // sin(PI*f1)+1 goes from 1 at the ends to 2 in the middle, so blobs are widest
            // mid-vein. For example, radius 16, d9=0.5 and f1=0.5 give 2*0.5+1=2. d10 and d11 come
            // out equal; d11 is used only for Y.
            double d10 = (double)(MathUtils.fastSin((float)Math.PI * f1) + 1.0F) * d9 + 1.0D;
            double d11 = (double)(MathUtils.fastSin((float)Math.PI * f1) + 1.0F) * d9 + 1.0D;
            // Integer bounds of the blob's box. Every cell in it is tested against the ellipsoid
            // below.
            int j = MathUtils.floorDouble(d6 - d10 / 2.0D);
            int k = MathUtils.floorDouble(d7 - d11 / 2.0D);
            int l = MathUtils.floorDouble(d8 - d10 / 2.0D);
            int i1 = MathUtils.floorDouble(d6 + d10 / 2.0D);
            int j1 = MathUtils.floorDouble(d7 + d11 / 2.0D);
            int k1 = MathUtils.floorDouble(d8 + d10 / 2.0D);

            for (int l1 = j; l1 <= i1; ++l1)
            {
                double d12 = ((double)l1 + 0.5D - d6) / (d10 / 2.0D);

                // Skips a whole X slice when its X distance alone already lies outside the
                // ellipsoid.
                if (d12 * d12 < 1.0D)
                {
                    for (int i2 = k; i2 <= j1; ++i2)
                    {
                        double d13 = ((double)i2 + 0.5D - d7) / (d11 / 2.0D);

                        if (d12 * d12 + d13 * d13 < 1.0D)
                        {
                            for (int j2 = l; j2 <= k1; ++j2)
                            {
                                double d14 = ((double)j2 + 0.5D - d8) / (d10 / 2.0D);

                                // Uses the cell centre (+0.5): a sum of squared normalized
                                // distances below 1 means the cell is inside the ellipsoid.
                                if (d12 * d12 + d13 * d13 + d14 * d14 < 1.0D)
                                {
                                    BlockPos blockpos = new BlockPos(l1, i2, j2);

                                    // Only cells whose current state passes filter are replaced,
                                    // and the setBlockState call passes flag 2.
                                    if (this.filter.apply(worldIn.getBlockState(blockpos)))
                                    {
                                        worldIn.setBlockState(blockpos, this.block, 2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return true;
    }
}
