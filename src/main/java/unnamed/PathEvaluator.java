/*
 * Places a two-part bed when the top face of a block is clicked. The first part goes on the
 * clicked block if it is passable, or one block up if not. The second part goes one step further
 * along the direction the player faces. Both spots must pass the player's tryMove check, be
 * passable or air, and have a replaceable block above. Only then are both states set and one item
 * taken from the stack.
 */
package unnamed;

public class PathEvaluator extends ActionBase {
	public NamedItemList navigator;
	public SelectionState graph;

	@Override
	public boolean shouldApply(final EffectInstance stack, final Player2 player, final World4 worldIn,
			final Vector3 pos, final BiomeFilter side, final float hitX, final float hitY, final float hitZ) {
		// A blocked world reports the click as handled without placing anything or using up the
		// item.
		if (worldIn.blocked) {
			return true;
		}
		// Clicks on any face but the top do nothing and return false.
		if (side != BiomeFilter.TOP) {
			return false;
		}
		final boolean clickedPassable = worldIn.getState(pos).getBlock().canPassThrough(worldIn, pos);
		Vector3 blockpos2 = pos;
		// If the clicked block cannot be passed through, placement starts one block up.
		if (!clickedPassable) {
			blockpos2 = pos.up();
		}
		// The constants reduce to floor(yaw * 4 / 360 + 0.5) & 3, e.g. yaw 45 gives
		// 0.5 + 0.5 = 1. The mask keeps the id in 0–3.
		final int i = MathUtils.floorDouble(player.rotationYaw * (32.666668F * 0.12244897F) / (2.7777777F * 129.6F)
				+ 1.09375 * 0.45714285714285713) & 0x3;
		final Direction direction = BiomeFilter.resolve(i);
		final Vector3 blockpos3 = blockpos2.step(direction);
		if (player.tryMove(blockpos2, side, stack) && player.tryMove(blockpos3, side, stack)) {
			final boolean secondPassable = worldIn.getState(blockpos3).getBlock().canPassThrough(worldIn, blockpos3);
			final boolean firstClear = clickedPassable || worldIn.isAir(blockpos2);
			final boolean secondClear = secondPassable || worldIn.isAir(blockpos3);
			// The block above each part must also be replaceable, so the bed gets headroom on both
			// halves.
			if (firstClear && secondClear && World4.isReplaceable(worldIn, blockpos2.offsetUp())
					&& World4.isReplaceable(worldIn, blockpos3.offsetUp())) {
				final BlockState iblockstate = Blocks.BED.getDefaultState().with(StateKey.FLAG, false)
						.with(StateKey.DIRECTION, direction).with(StateKey.PART, StateValue.FIRST_PART);
				// The second part is written only if the first part's state change reports
				// success.
				if (worldIn.setState(blockpos2, iblockstate, 3)) {
					worldIn.setState(blockpos3, iblockstate.with(StateKey.PART, StateValue.SECOND_PART), 3);
				}
				--stack.count;
				return true;
			}
			return false;
		} else {
			return false;
		}
	}

	public PathEvaluator() {
		this.setHandler(DropTypes.DECORATIONS);
	}
}
