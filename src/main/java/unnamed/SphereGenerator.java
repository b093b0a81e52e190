/*
 * Places a block material into a flattened cylinder around a water position, replacing only two
 * block kinds and leaving every other block untouched.
 */
package unnamed;

import java.util.Random;

public class SphereGenerator extends AbstractAction
{
    public Block material;
    public int radius;
    public BiomeLayerE spawnRule;
    public TargetingGoal origin;
    
    public SphereGenerator(final Block material, final int radius) {
        this.material = material;
        this.radius = radius;
    }
    
    // Replaces the matching blocks inside a random-sized disc around the position.
    @Override
    public boolean generate(final World4 worldAccess, final Random random, BlockPos pos) {
        // Nothing is placed unless the block at pos is water, and false is returned then.
        if (worldAccess.getBlockState(pos).getBlock().getMaterial() != Material.WATER) {
            return "".length() != 0;
        }
        // Both masks evaluate to 2, so spread is nextInt(radius - 2) + 2, from 2 to radius - 1;
        // radius must exceed 2 or nextInt throws. With radius 4, spread is 2 or 3.
        final int spread = random.nextInt(this.radius - (~0x1f65 & 3)) + (~0x7fdc & 0x48c2);
        // Evaluates to 2, so five layers from y - 2 to y + 2 are visited in each column.
        final int halfHeight = ~0x79f5 & 0x1012;
        for (int i = pos.getX() - spread; i <= pos.getX() + spread; ++i) {
            for (int j = pos.getZ() - spread; j <= pos.getZ() + spread; ++j) {
                final int dx = i - pos.getX();
                final int dz = j - pos.getZ();
                if (dx * dx + dz * dz <= spread * spread) {
                    for (int k = pos.getY() - halfHeight; k <= pos.getY() + halfHeight; ++k) {
                        final BlockPos blockPos = new BlockPos(i, k, j);
                        final Block block = worldAccess.getBlockState(blockPos).getBlock();
                        if (block == BlockSideType.REPLACEABLE_PRIMARY || block == BlockSideType.REPLACEABLE_SECONDARY) {
                            worldAccess.setBlockState(blockPos, this.material.getDefaultState(), 0x802 & 0x7067);
                        }
                    }
                }
            }
        }
        return " ".length() != 0;
    }
}
