/*
 * Village-aware decorator that picks a block state at random on each decorate call and keeps it in
 * feature, which getRng returns. Without a village it always takes the secondary fallback; until
 * decorate runs, getRng returns air.
 */
package unnamed;

import java.util.Random;

public class TerrainDecorator extends WorldDecorator
{
	public TerrainDecorator(IntRangeFilter tConfig)
	{
		this();
	}

	public TerrainDecorator()
	{

	}

	public NamedCallable secondaryOre;
	public CompositeNode primaryOre;
	public Registry2 rareOre;
	/** The stone kind picked for this village's decoration, which the decorator hands out. */
	public BlockState feature = Blocks.AIR.getDefaultState();

	@Override
	public BlockState getRng()
	{
		return this.feature;
	}

	@Override
	public void decorate(Random r, int x, int y, int z, boolean hasVillageGenerated)
	{
		if (hasVillageGenerated)
		{
			float nestrand = r.nextFloat();

			// The branches are tested in order, so with the products about 0.2, 0.5 and 0.55 a
			// draw of 0.3 takes the second branch: roughly 20% first, 30% second, 5% scaled side,
			// 45% fallback.
			if (nestrand < 0.053846154f * 3.7142856f)
			{
				this.feature = BlockSideType.sideValues.getValueAt(DecorationKinds.first);
			} else if (nestrand < 42.0f * 0.011904762f)
			{
				this.feature = BlockSideType.sideValues.getValueAt(DecorationKinds.second);
			} else if (nestrand < 1.3720931f * 0.40084743f)
			{
				// The scaled-side lookup is indexed by a shared entry's label id, not by the
				// random draw.
				int id = PropertyValue2.entry.getLabelId();
				this.feature = BlockSideType.scaleSides.getValueAt(id);
			} else
			{
				this.feature = BlockSideType.sideValues.getFallback();
			}
		} else
		{
			this.feature = BlockSideType.SecondaryBlocks.getFallback();
		}
	}
}
