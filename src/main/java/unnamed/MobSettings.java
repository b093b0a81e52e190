/*
 * Block type built on GrassBlock with a thin bounding box, zero experience reward, fixed constant
 * returns for height, ambient sound delay and priority, and a placement check. The constructor
 * sets the size and drop type, and createBlockEntity turns the box into world coordinates at a
 * given position. applyMovement withholds the inherited behavior from PathingMob entities.
 */
package unnamed;

import java.util.List;

public class MobSettings extends GrassBlock
{
    public BlockModel model;
    public BlockLoot loot;
    public BlockSound sound;
    public BlockTint tint;
    
    /**
     * The products work out to 0.5, so the size arguments come to 0, 0, 0, 1, about 0.015625 and
     * 1.
     */
    public MobSettings() {
        super();
        final float n = 0.0877193f * 5.7f;
        this.setSize(1.1891892f * 0.42045453f - n, 0.0f, 10.333333f * 0.0483871f - n, 0.08695652f * 5.75f + n, 0.9240506f * 0.016909247f, 0.070512824f * 7.090909f + n);
        this.setDropType(DropTypes.GRASS_PLACEHOLDER);
    }
    
    @Override
    public int getHeight() {
        return 0x71C35C;
    }
    
    @Override
    public int getXpReward(final BlockState blockState) {
        return 0;
    }
    
    @Override
    public int getAmbientSoundDelay(final BlockState blockState) {
        return 0x71C35C;
    }
    
    /**
     * Null entities and any entity that is not a PathingMob go to the superclass.
     */
    @Override
    public void applyMovement(final World4 worldAccess, final BlockPos blockPos, final BlockState blockState, final AxisAlignedBB axisAlignedBB, final List list, final Entity2 entity2) {
        if (entity2 == null || !(entity2 instanceof PathingMob)) {
            super.applyMovement(worldAccess, blockPos, blockState, axisAlignedBB, list, entity2);
        }
    }
    
    /**
     * Adds the block position to each bound: at (10, 64, -3) with minX 0 and maxX 1, x spans 10 to
     * 11.
     */
    @Override
    public AxisAlignedBB createBlockEntity(final World4 worldAccess, final BlockPos blockPos, final BlockState blockState) {
        return new AxisAlignedBB(blockPos.getX() + this.minX, blockPos.getY() + this.minY, blockPos.getZ() + this.minZ, blockPos.getX() + this.maxX, blockPos.getY() + this.maxY, blockPos.getZ() + this.maxZ);
    }
    
    /**
     * Identity comparison, so only the DEFAULT_SIDE instance matches.
     */
    @Override
    public boolean isSameBlock(final Block block) {
        if (block == BlockSideType.DEFAULT_SIDE) {
            return true;
        }
        return false;
    }
    
    /**
     * Positions with y below 0 or at least 256 are rejected before the world is read.
     */
    @Override
    public boolean canGrowHere(final World4 worldAccess, final BlockPos blockPos, final BlockState blockState) {
        if (blockPos.getY() < 0 || blockPos.getY() >= 256) {
            return false;
        }
        // The block below must have the matching material and a level of 0
        final BlockState blockState2 = worldAccess.getBlockState(blockPos.hasBarrel());
        return blockState2.getBlock().hasBarrel() == Material.WATER && (int)blockState2.getProperty(AbstractFireBlock.ageProperty) == 0 && ((0x3BF5 ^ 0x7021) & (0x48D0 ^ 0x6F31)) != 0x0;
    }
    
    @Override
    public int getPriority(final BlockAccess blockAccess, final BlockPos blockPos, final int n) {
        return 0x208030;
    }
}
