/*
 * Places a feature at a given origin from three random sizes: height, the layer where the wide
 * part starts, and the wide radius. generate first scans the whole volume, and every cell must be
 * air or water inside the vertical range. It then requires grass, dirt or podzol above the origin
 * and places a ground block there. Next it stacks square layers of solidState from the top down,
 * and finally fills a column of plantState. Both placeBlock overloads write through the inherited
 * setBlock.
 */
package unnamed;

import java.util.Random;

public class FeatureGenerator2 extends AbstractLevelEntity
{
	/**
	 * Set once in the static block below from the log block with two properties applied; every
	 * layer cell uses it.
	 */
	public static BlockState solidState;
	public static BlockState plantState = BlockSideType.PLANT.create().with( ShapedBlock3.propertyKey, Location.ORIGIN );
	public Tooltip ruleSet;
	public AabbOverlapTest palette;

	static
	{
		solidState = Blocks.LOG.create()
			.with( BlockVariantProvider.typeProperty, Location.ORIGIN )
			.with( Biome2.ENABLED, Boolean.valueOf( ( ~0x78FB & 0x704A ) != 0 ) );
	}

	public FeatureGenerator2( boolean hasGravity )
	{
		super( hasGravity );
	}

	// Checks that the space is clear and the ground is suitable, then places the tree layers and the column of plant blocks
	@Override
	public boolean generate( World4 world, Random random, BlockPos origin )
	{
		int height = random.nextInt( ~0x77F9 & 0x24B5 ) + ( ~0x76B9 & 0x1E );
		int leafStart = ( ~0x4FFC & 0x4431 ) + random.nextInt( 0x24E & ~0x5F6C );
		// Number of layered steps placed later, since the layer loop runs up to this value.
		int trunkTop = height - leafStart;
		int leafRadius = ( ~0x5EFD & 0x581F ) + random.nextInt( 0x83 & ~0x5FF5 );
		int clear = 0x43 & ~0x2DD6;
		// Rejects an origin too low, or one whose top would pass the upper limit, before any world
		// read.
		if ( origin.getY() < ( ~0x7FBE & 0x4C85 ) || origin.getY() + height + ( 0x4083 & 0x3325 ) > ( 0xD08 & ~0x1ECD ) )
		{ return ( 0x1011 & 0x274C ) != 0; }
		// Every loop here also tests clear, so the first blocked cell ends the whole scan.
		for ( int y = origin.getY(); y <= origin.getY() + ( ~0x7EC6 & 0x401 ) + height && clear != 0; ++ y )
		{
			int pad = ~0x3FB8 & 0xD01;
			int layerRadius;
			// Layers below leafStart are checked over a narrower square, and the rest over
			// leafRadius.
			if ( y - origin.getY() < leafStart )
			{
				layerRadius = ~0x6FEE & 0x4002;
			}
			else
			{
				layerRadius = leafRadius;
			}
			// One mutable position reused for each cell of the layer instead of a new object per
			// read.
			Vec3Int cursor = new Vec3Int();
			for ( int dx = origin.getX() - layerRadius; dx <= origin.getX() + layerRadius && clear != 0; ++ dx )
			{
				for ( int dz = origin.getZ() - layerRadius; dz <= origin.getZ() + layerRadius && clear != 0; ++ dz )
				{
					if ( y >= 0 && y < ( 0x21C4 & 0x4502 ) )
					{
						Block block = world.getBlockState( cursor.setPosition( dx, y, dz ) ).getBlock();
						if ( block.getMaterial() != Material.AIR && block.getMaterial() != Material.WATER )
						{
							clear = 0x22E & 0;
						}
					}
					else
					{
						// A y outside the range counts as blocked.
						clear = 0x2091 & ~0x7FDD;
					}
				}
			}
		}
		if ( clear == 0 )
		{
			return ( 0x4102 & 0x441 ) != 0;
		}
		// The ground test reads the block above the origin, the same cell that receives the ground
		// block.
		Block topBlock = world.getBlockState( origin.offsetUp() ).getBlock();
		if ( ( topBlock == BlockSideType.GRASS || topBlock == BlockSideType.DIRT || topBlock == BlockSideType.PODZOL ) && origin.getY() < ( 0x5101 & ~0x5AF1 ) - height - ( 0x42B1 & 0x3805 ) )
		{
			placeBlock( world, origin.offsetUp() );
			int radius = random.nextInt( 0x4042 & ~0x7A7D );
			int radiusLimit = ~0x7F7E & 0x326D;
			int radiusReset = 0x2B50 & ~0x6B77;
			for ( int layer = 0x200A & 0x1225; layer <= trunkTop; ++ layer )
			{
				// layerY counts down from the top as layer grows.
				int layerY = origin.getY() + height - layer;
				for ( int x = origin.getX() - radius; x <= origin.getX() + radius; ++ x )
				{
					int dx = x - origin.getX();
					for ( int z = origin.getZ() - radius; z <= origin.getZ() + radius; ++ z )
					{
						int dz = z - origin.getZ();
						// Leaves out the four corners of each square; at radius zero the single
						// centre cell is always kept.
						if ( Math.abs( dx ) != radius || Math.abs( dz ) != radius || radius <= 0 )
						{
							BlockPos candidate = new BlockPos( x, layerY, z );
							if ( world.getBlockState( candidate ).getBlock().isAir() )
							{
								placeBlock( world, candidate, solidState );
							}
							continue;
						}
					}
				}
				// Radius climbs one per layer until it hits radiusLimit, then drops back and the
				// limit grows, capped at leafRadius. For example, radius 1 and limit 2 give 1, 2,
				// then a drop with limit 3.
				if ( radius >= radiusLimit )
				{
					radius = radiusReset;
					radiusReset = 0x401 & 0x2207;
					if ( ++ radiusLimit > leafRadius )
					{
						radiusLimit = leafRadius;
					}
					continue;
				}
				++ radius;
			}
			// Shortens the column by a random amount.
			int stopOffset = random.nextInt( 7 & 0x1D03 );
			for ( int length = 0x2072 & 0x1A08; length < height - stopOffset; ++ length )
			{
				Block block = world.getBlockState( new BlockPos( origin.getX(), origin.getY() + length, origin.getZ() ) ).getBlock();
				// Solid blocks already in the column stay; only air or water cells receive
				// plantState.
				if ( block.getMaterial() != Material.AIR && block.getMaterial() != Material.WATER )
				{
					continue;
				}
				placeBlock( world, new BlockPos( origin.getX(), origin.getY() + length, origin.getZ() ), plantState );
			}
			return ( ~0x2FAE & 0x4AD ) != 0;
		}
		return ( 0x609 & 0x9D6 ) != 0;
	}

	/** Puts dirt at the foot of the trunk, unless dirt is there already. */
	public void placeBlock( World4 world, BlockPos pos )
	{
		// Checks the current block first so an existing one is not written again.
		if ( world.getBlockState( pos ).getBlock() != ItemRegistry.fromName )
		{
			this.setBlock( world, pos, ItemRegistry.fromName.getDefaultState() );
		}
	}

	/**
	 * Writes unconditionally; callers check the target cell themselves.
	 */
	public void placeBlock( World4 world, BlockPos pos, BlockState state )
	{
		this.setBlock( world, pos, state );
	}
}
