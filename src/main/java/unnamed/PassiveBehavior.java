/*
 * Gives a TrackedEntity2 subtype fixed answers. It drops the stone placeholder type and reports
 * persistent, and therefore fixed. Its roll weight is 0, it renders in the GameClient layer and it
 * is not a full cube.
 */
package unnamed;

import java.util.Random;

public class PassiveBehavior extends TrackedEntity2 {
	public ResourceReaders entityData;

	public PassiveBehavior(Material region, boolean takeAll) {
		super(region, takeAll);
		this.setDropType(DropTypes.STONE_PLACEHOLDER);
	}

	@Override
	public boolean isPersistent() {
		return (0x1a1 & ~0x7fbc) != 0;
	}

	/** Silk touch gives the glass itself, as isPersistent answers. */
	@Override
	public boolean isFixed() {
		return this.isPersistent();
	}

	@Override
	public int getRollWeight(Random random) {
		return 0xa4 & 0x4552;
	}

	@Override
	public FeatureType getRenderLayer() {
		return FeatureType.GameClient;
	}

	@Override
	public boolean isFullCube() {
		return (0x528 & ~0x5f7a) != 0;
	}
}
