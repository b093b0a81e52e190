/*
 * Makes ten tries to place a lily pad near pos, only at air spots where the pad can be placed, and
 * always returns true.
 */
package unnamed;

import java.util.Random;

public class RandomSpreadTick extends AbstractAction {

	public Toast world;
	public EntityDamageEvent spreadRule;
	public HostPort spreadTarget;

	@Override
	public boolean generate(World4 world, Random random, Vector3 pos) {
		for (int i = 0; i < 10; i++) {
			// Each offset is the difference of two draws, so X and Z range over -7..7 and Y over
			// -3..3, favouring small offsets.
			int k = pos.getX() + random.nextInt(8) - random.nextInt(8);
			int l = pos.getY() + random.nextInt(4) - random.nextInt(4);
			int i1 = pos.getZ() + random.nextInt(8) - random.nextInt(8);
			if (world.isAirBlock(new Vector3(k, l, i1))) {
				if (StringTable3.lilyPad.canPlaceBlockAt(world, new Vector3(k, l, i1)))
					world.setBlockState(new Vector3(k, l, i1), StringTable3.lilyPad.getDefaultState(), 2);
			}
		}
		return true;
	}

}
