/*
 * A block whose drop count adds a random bonus of 2 to 4 to a random extra of up to fortune, then
 * clamps the total.
 */
package unnamed;

import java.util.Random;

import net.minecraft.realms.RealmsButton;

public class RandomDropBlock extends Block {
	public RandomDropBlock(Material region) {
		super(region);
		setDropType(DropTypes.STONE_PLACEHOLDER);
	}

	@Override
	public Tile getDropType(BlockState state) {
		return Tile.tile20;
	}

	@Override
	public ActionBase getExpDrop(BlockState state, Random random, int i) {
		return Items.GLOWSTONE_DUST;
	}

	@Override
	public int getDropCount(int fortune, Random random) {
		// With a bonus of 3 and fortune 2, the sum is 3 to 5 before MathUtils.clampInt is applied
		// with bounds 1 and 4; a fortune below 0 makes nextInt throw.
		return MathUtils.clampInt(getBonusCount(random) + random.nextInt(fortune + 1), 1, 4);
	}

	@Override
	public int getBonusCount(Random random) {
		return 2 + random.nextInt(3);
	}
	
	public RealmsButton button;
}
