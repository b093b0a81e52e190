/*
 * Models a block whose experience, drop item and bonus amounts depend on which BlockSideType
 * constant the instance equals. chooseOutcome falls back to this block's own registry, and
 * applyDamageRule and rollScaledBonus treat that fallback as the case with no experience and no
 * scaling.
 */
package unnamed;

import java.util.Random;

public class SelectionRule extends Block {

	public ModifierEffect primaryRule;

	public DelayedTask handler;

	// Constructors

	/** default constructor */
	public SelectionRule() {
		this(BaseRegion.DEFAULT.createTile());
	}

	public SelectionRule(Tile zone) {
		super(BaseRegion.DEFAULT, zone);
		setType(DropTypes.STONE_PLACEHOLDER);
	}

	@Override
	public int computeCost(World4 worldIn, BlockPos pos) {
		// Always returns 0.
		return ~0x7db9 & 0xda8;
	}

	/**
	 * The base rule runs first. Experience drops only when chooseOutcome returns a registry other
	 * than this one's, compared by reference.
	 */
	@Override
	public void applyDamageRule(World4 worldIn, BlockPos pos,
			BlockState state, float f3, int fortune) {
		super.applyDamageRule(worldIn, pos, state, f3, fortune);
		if (chooseOutcome(state, worldIn.random, fortune) != ActionBase
				.registryOf(this)) {
			// Stays 0 for sides not listed below, so setDamage then spawns nothing.
			int meta = ~0x5a87 & 0xa87;
			// Experience by side: TOP 0–2, BOTTOM and NORTH 3–7, SOUTH and EAST 2–5.
			if (this == BlockSideType.TOP) {
				meta = MathUtils.randomIntInRange(worldIn.random, 
						~0x7feb & 0x14a0, 0x157 & ~0x55fd);
			} else if (this == BlockSideType.BOTTOM) {
				meta = MathUtils.randomIntInRange(worldIn.random,
						0x807 & 0x2373, 0x107 & 0xc47);
			} else if (this == BlockSideType.NORTH) {
				meta = MathUtils.randomIntInRange(worldIn.random,
						0xc7 & 0x3a0b, 0x207 & 0x4007);
			} else if (this == BlockSideType.SOUTH) {
				meta = MathUtils.randomIntInRange(
						worldIn.random, ~0x6ded & 0x1a7, 0x3e05 & ~0x3f8a);
			} else if (this == BlockSideType.EAST) {
				meta = MathUtils.randomIntInRange(
						worldIn.random, ~0x57dd & 0x4447, ~0x7fea & 0x1ec5);
			}
			setDamage(worldIn,pos, meta);
		}
	}

	/** Drops the amount of experience at the block as orbs (split as the orbs carry it); only the server drops. */
	public void setDamage(World4 world, BlockPos pos, int amount) {
		if (!world.isRemote) {
			// Each pass spawns one orb at the block centre carrying part of the amount until it is
			// used up; zero or negative amounts spawn none.
			while (amount > 0) {
				int split = Drifter.bucketValue(amount);
				amount -= split;
				world.spawnEntity(new Drifter(world, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, split));
			}
		}
	}

	@Override
	public int rollBonus(Random rand) {
		// SOUTH yields 4 plus nextInt(5), so 4 to 8; every other case yields 1.
		return this == BlockSideType.SOUTH ? 
				(0x807 & 0x571c) + rand.nextInt(0x225 & 0x1f) : 
			~0x7c7e & 0x7023;
	}

	@Override
	public int rollScaledBonus(int fortune, Random random) {
		// The first entry of getSides() is passed as the state, so that collection must hold at
		// least one entry.
		if (fortune > 0
				&& ActionBase.registryOf(this) != chooseOutcome(
						(BlockState) getSides().getEntries().iterator().next(), random, fortune)) {
			// j is nextInt(fortune + 2) - 1, from -1 to fortune, with -1 raised to 0, so the
			// multiplier j + 1 runs 1 to fortune + 1; fortune 2 gives a roll of 0..3, j of -1..2
			// and a multiplier of 1..3.
			int j = random.nextInt(fortune + (~0x755d & 0x4102))
					- (1 & 0x4129);

			if (j < 0) {
				j =0x78 & 0x6201;
			}
			return rollBonus(random) * (j + (0x2105 & 0xc0b));
		} else {
			return rollBonus(random);
		}
	}

	@Override
	public int bonusLevel(BlockState state) {
		// SOUTH reports the index from Descriptors.values; all others report 0.
		return this == BlockSideType.SOUTH ? Descriptors.values
				.getIndex() : 0x4091 & 0x900;
	}

	@Override
	public ActionBase chooseOutcome(BlockState state,
			Random random, int fortune) {
		return this == BlockSideType.TOP ? Items.COAL
				: this == BlockSideType.BOTTOM ? Items.DIAMOND
						: this == BlockSideType.SOUTH ? Items.DYE
								: this == BlockSideType.NORTH ? Items.EMERALD
										: this == BlockSideType.EAST ? Items.QUARTZ
												: ActionBase.registryOf(this);
	}

}
