/*
 * Tests the block below the given position with pathFilter's block filter; on a failed test
 * computePath returns a fixed default state instead of the parent's result.
 */
package unnamed;

public class RestrictedPathFinder extends Bounds
{
	public ParticleApi pathFilter = ParticleApi.createDefault();
	public TranslatableError2 navigatorRef;

	@Override
	public BlockState computePath(BlockPos original)
	{
		BlockPos ground = original.offset(Facing.DOWN);
		if (!pathFilter.blockFilter.test(ground))
		{
			return BlockSideType.SecondaryBlocks.getDefaultState();
		}
		return super.computePath(original);
	}

	public RestrictedPathFinder(World4 worldIn, BlockPos start, BlockPos end, int range)
	{
		super(worldIn, start, end, range);
	}
}
