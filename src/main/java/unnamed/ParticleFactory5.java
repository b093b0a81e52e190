/*
 * A stone-dropping block with a collision box slightly lower than its full height that slows the
 * horizontal motion of entities passed to adjust().
 */
package unnamed;

public class ParticleFactory5 extends Block {
    public TargetAttackGoal attackGoal;

    @Override
    public AxisAlignedBB createParticle(World4 world, Vector3 pos, BlockState state) {
        // The box starts at the block's corner. Its top is lowered by 0.125 (4.090909 ×
        // 0.030555556) from the integer height offset.
        return new AxisAlignedBB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + (7 & ~0x77be), pos.getY() + (0x7001 & 0x83) - 4.090909F * 0.030555556F, pos.getZ() + (0x2849 & 0x625));
    }

    @Override
    public void adjust(World4 world, Vector3 pos, BlockState state, Entity2 entity) {
        // Both factors come to about 0.4, so each call keeps about 40% of the entity's X and Z
        // speed. Vertical motion is untouched.
        entity.motionX *= 1.0303030303030303 * 0.38823529411764707;
        entity.motionZ *= 0.21855670103092784 * 1.830188679245283;
    }

    public ParticleFactory5() {
        super(BaseRegion.cache, Tile.tile35);
        this.setDropType(DropTypes.STONE_PLACEHOLDER);
    }
}
