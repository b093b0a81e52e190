/*
 * A world generation step scatters dead bushes: it descends from the given position through air
 * and leaves to solid ground or y 0. It then makes four random placement attempts around that spot
 * and returns true even when nothing was placed.
 */
package unnamed;

import java.util.Random;

public class RandomScatterFeature extends AbstractAction
{
	public SampleWindow sampleWindow;
	public ClientComponents clientComponents;
	public ClickStatsPacket clickStatsPacket;
	public PlacementRule placementRule;
	public RandomFeaturePopulator populator;
	public FeatureSettings featureSettings;
	public BlockPredicate blockPredicate;
	
	@Override
	public boolean generate(World4 world,Random random,BlockPos pos)
	{
		// step down through air and leaves until solid ground or the bottom is reached
		Block block;
		while(((block=world.getBlockState(pos).getBlock()).getMaterial()==BaseRegion.AIR||block.getMaterial()==BaseRegion.LEAVES)&&pos.getY()>0) pos=pos.down();
		
		for(int i=0;i<4;i++)
		{
			// Each offset is the difference of two draws, so x and z span -7 to 7 and y spans -3
			// to 3, with values clustering near zero.
			BlockPos target=pos.add(random.nextInt(8)-random.nextInt(8),random.nextInt(4)-random.nextInt(4),random.nextInt(8)-random.nextInt(8));
			if(world.isAirBlock(target)&&BlockSideType.deadBush.canGrowHere(world,target,BlockSideType.deadBush.getDefaultState())) world.setBlockState(target,BlockSideType.deadBush.getDefaultState(),2);
		}
		
		return true;
	}
}
