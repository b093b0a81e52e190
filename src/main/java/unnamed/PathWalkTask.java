/*
 * Action that climbs a column from the given position to y 128. It shifts sideways off unwalkable
 * spots and, on walkable ones, sets flags for the first direction that passes the step check.
 */
package unnamed;

import java.util.Random;

public class PathWalkTask extends AbstractAction {
	public PathTarget target;
	public RealmsButtonController navigator3;

	@Override
	public boolean tryWalkPath(World4 world, Random random, BlockPos pos) {
		while (pos.getY() < 128) {
			if (!world.isWalkable(pos)) {
				// Each axis moves by the difference of two nextInt(4) draws, from -3 to 3; for
				// example 1 - 3 gives -2.
				pos = pos.offset(random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
			}else {
				for (Direction step : Directions.instance.getDirections()) {
					if (StringTable3.stepCheck.canStep(world, pos, step)) {
						world.updateFlags(pos, StringTable3.stepCheck.flags().with(StepProperties.CAN_WALK, step == Direction.UP).with(StepProperties.CAN_JUMP, step == Direction.DOWN).with(StepProperties.CAN_CLIMB, step == Direction.NORTH).with(StepProperties.CAN_SWIM, step == Direction.SOUTH), 2);
						break;
					}
				}
			}
			pos = pos.offsetUp();
		}
		// The result is true in every case, including a start at or above y 128.
		return true;
	}
}
