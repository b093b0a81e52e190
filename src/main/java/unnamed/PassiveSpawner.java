/*
 * A small plant-like block that lives above certain ground and spreads or grows into a larger
 * shape. canGrowHere decides placement and is reused by canSurvive and by the spreading in
 * randomTick. Growing goes through trySpawn, which swaps the block for a shaped feature chosen by
 * which spawner instance this is.
 */
package unnamed;

import java.util.Random;

public class PassiveSpawner extends GrassBlock implements RandomTickListener {

    public CachedException failure;
    public ItemSelectionList selectionList;

    @Override
    public boolean canSurvive(World4 world, Vector3 pos) {
        return super.canSurvive(world, pos) && this.canGrowHere(world, pos, this.getDefaultState());
    }

    @Override
    public boolean canGrowHere(World4 world, Vector3 pos, BlockState state) {
        // Valid only for y in 0..255. fertileGround or the podzol variant always qualify, whatever
        // the light.
        if (pos.getY() >= 0) {
            if (pos.getY() < 256) {
                BlockState below = world.getBlockState(pos.down());
                if (below.getBlock() == Blocks.fertileGround) {
                    return true;
                } else if (below.getBlock() == Blocks.variantGround && below.getValue(SoilBlock.VARIANT) == DirtType.PODZOL) {
                    return true;
                } else {
                    // elsewhere it needs low light and a suitable block underneath
                    return world.getLight(pos) < 13 &&
                            this.isSameBlock(below.getBlock());
                }
            }
        }

        return false;
    }

    @Override
    public boolean canRandomTick(World4 world, Random random, Vector3 pos, BlockState state) {
        // Gives a 40% chance per call.
        return random.nextFloat() < 0.4;
    }

    @Override
    public boolean isSameBlock(Block block) {
        return block.isSolid();
    }

    public boolean trySpawn(World4 world, Vector3 pos, BlockState state, Random random) {
        // The block is removed first so the feature can occupy its position. On failure it is
        // restored with flag 3.
        world.removeBlock(pos);
        AbstractAction feature = null;
        // Chosen by instance identity. Any other instance gets no feature, so it always restores
        // itself and returns false.
        if (this == Blocks.firstSpawner) {
            feature = new ShapedBlockFeature(Blocks.firstLargeForm);
        } else if (this == Blocks.secondSpawner) {
            feature = new ShapedBlockFeature(Blocks.secondLargeForm);
        }
        if (feature != null && feature.generate(world, random, pos)) {
            return true;
        } else {
            // the feature could not be placed, so the block is put back
            world.setBlockState(pos, state, 3);
            return false;
        }
    }

    @Override
    public boolean canGrow(World4 world, Vector3 pos, BlockState state, boolean flag) {
        return true;
    }

    @Override
    public void grow(World4 world, Random random, Vector3 pos, BlockState state) {
        this.trySpawn(world, pos, state, random);
    }

    public PassiveSpawner() {
        // a small box around the block's centre
        float halfWidth = 14.8F * 0.013513514F;
        // halfWidth is 14.8/74 = 0.2, and each of the three products is 0.5. The box therefore
        // spans 0.3 to 0.7 on x and z, and 0 to 0.4 on y.
        this.setBlockBounds(0.23636363F * 2.1153846F - halfWidth, 0.0F, 3.2272727F * 0.15492958F - halfWidth, 0.8030303F * 0.6226415F + halfWidth, halfWidth * 2.0F, 0.5F * 1.0F + halfWidth);
        this.setTickable(true);
    }

    @Override
    public void randomTick(World4 world, Vector3 pos, BlockState state, Random random) {
        // Spreading is attempted on 1 in 25 random ticks.
        if (random.nextInt(25) == 0) {
            // The 9×3×9 scan includes this block itself. Spreading stops once five matching blocks
            // are found, meaning this one plus four others.
            int remaining = 5;
            int attempt = 4;

            // stop when enough copies are already nearby
            for (Vector3 nearby : (Iterable<Vector3>) Vector3.allInBoxMutable(pos.add3(-4, -1, -4), pos.add3(4, 1, 4))) {
                // Because of short-circuiting, remaining is only decremented when the block
                // matches.
                if (world.getBlockState(nearby).getBlock() == this && --remaining <= 0) {
                    return;
                }
            }

            // x and z offsets fall in -1..1. y also falls in -1..1 but is 0 half the time.
            Vector3 target = pos.add3(random.nextInt(3) - 1, random.nextInt(2) - random.nextInt(2), random.nextInt(3) - 1);

            // wander a few steps to pick the spot to spread to
            for (attempt = 0; attempt < 4; attempt++) {
                if (world.isEmpty(target)) {
                    if (this.canGrowHere(world, target, this.getDefaultState())) {
                        // pos moves only to an empty, suitable target. This makes the next target
                        // a step from the last good spot, so four steps form a short walk.
                        pos = target;
                    }
                }

                target = pos.add3(random.nextInt(3) - 1, random.nextInt(2) - random.nextInt(2), random.nextInt(3) - 1);
            }

            // The final target is drawn after the last move and has not been checked, so it is
            // tested once more before placing with flag 2.
            if (world.isEmpty(target)) {
                if (this.canGrowHere(world, target, this.getDefaultState())) {
                    world.setBlockState(target, this.getDefaultState(), 2);
                }
            }
        }
    }
}
