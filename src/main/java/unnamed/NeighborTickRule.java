/*
 * Places the stored block at a position under netherrack when enough of its neighbours are
 * netherrack, then forces an update tick on it. The position must itself be air or netherrack; the
 * stored block and the invert flag come from the constructor.
 */
package unnamed;

import java.util.Random;

public class NeighborTickRule extends AbstractAction {

	public Block world;
	public boolean invert;
	public AbstractFilter blockType;
	public WorldContext matcher;

	public NeighborTickRule(Block world, boolean invert) {
		this.world = world;
		this.invert = invert;
	}

	@Override
	public boolean generate(World4 world0, Random random, Vector3 pos) {
		if (world0.getBlockState(pos.up()).getBlock() != StringTable3.netherrack)
			return false;
		if (world0.getBlockState(pos).getBlock().getMaterial() != BlockMaterial.air
				&& world0.getBlockState(pos).getBlock() != StringTable3.netherrack)
			return false;
		// Count host blocks and open air among the five side/bottom neighbours
		int i = 0;
		if (world0.getBlockState(pos.west()).getBlock() == StringTable3.netherrack)
			i++;
		if (world0.getBlockState(pos.east()).getBlock() == StringTable3.netherrack)
			i++;
		if (world0.getBlockState(pos.north()).getBlock() == StringTable3.netherrack)
			i++;
		if (world0.getBlockState(pos.south()).getBlock() == StringTable3.netherrack)
			i++;
		if (world0.getBlockState(pos.down()).getBlock() == StringTable3.netherrack)
			i++;
		int j = 0;
		if (world0.isAirBlock(pos.west()))
			j++;
		if (world0.isAirBlock(pos.east()))
			j++;
		if (world0.isAirBlock(pos.north()))
			j++;
		if (world0.isAirBlock(pos.south()))
			j++;
		if (world0.isAirBlock(pos.down()))
			j++;
		// i == 5 (netherrack on all five sides) places regardless of invert; otherwise it needs
		// invert false, four netherrack sides and one air side, e.g. netherrack west, east, north
		// and below with air south.
		if ((!invert && i == 4 && j == 1) || i == 5) {
			world0.setBlockState(pos, world.getDefaultState(), 2);
			world0.forceUpdateTick(world, pos, random);
		}
		// True once the two early checks pass, whether or not a block was placed.
		return true;
	}

}
