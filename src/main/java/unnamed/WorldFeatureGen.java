/*
 * A rock-material feature rule that is switched off, has weight 0 and priority 3, and returns null
 * from both its location and action factories. The one working behaviour is that placing it also
 * drops experience orbs at the block centre.
 */
package unnamed;

import java.util.Random;

public class WorldFeatureGen extends AbstractPathRule {
    public WorldFeatureGen() {
        super(Material.ROCK);
    }

    @Override public FeatureType getFeatureType() {
        return FeatureType.CUTOUT;
    }

    @Override public RegisteredType createType(World4 world, int checkFace) {
        return new DelegatingScreen();
    }

    @Override public int getWeight(Random random) {
        return 0;
    }

    @Override public ActionBase setLocation(World4 world, BlockPos pos) {
        return null;
    }

    @Override public void placeFeature(World4 world, BlockPos pos, BlockState state, float size, int blend) {
        super.placeFeature(world, pos, state, size, blend);

        // Each nextInt(15) gives 0 to 14, so the amount ranges from 15 to 43, weighted towards the
        // middle.
        int yHeight = 15 + world.random.nextInt(15) + world.random.nextInt(15);

        dropExperience(world, pos, yHeight);
    }

    /** Drops the amount of experience at the block as orbs (split as the orbs carry it); only the server drops. */
    public void dropExperience(World4 world, BlockPos pos, int amount) {
        if (!world.isRemote) {
            // The loop keeps spawning orbs until the remaining amount reaches zero.
            while (amount > 0) {
                int split = Drifter.bucketValue(amount);
                amount -= split;
                // The half-block offset puts each orb at the centre of the block rather than its
                // corner.
                world.spawnEntity(new Drifter(world, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, split));
            }
        }
    }

    @Override public boolean isEnabled() {
        return false;
    }

    @Override public int getPriority() {
        return 3;
    }

    @Override public ActionBase createAction(BlockState state, Random random, int data) {
        return null;
    }
}
