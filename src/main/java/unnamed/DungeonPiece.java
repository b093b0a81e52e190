/*
 * Builds a small spruce hut with log corner posts and a stair-edged roof, and spawns one CustomMob
 * inside it. generate first calls isClear and places nothing until that succeeds; every block is
 * then written in local coordinates, clipped to the given area. The placed flag, written to and
 * read from NBT, records that the mob exists, so a reloaded piece does not spawn a second one.
 */
package unnamed;

import java.util.Random;

public class DungeonPiece extends RandomRegion
{
	public ItemDropper lootType;
	public LoreTooltipAppender direction;
	public boolean placed;
	
	@Override public void loadNbt(CompoundTag tag)
	{
		super.loadNbt(tag);
		this.placed = tag.getBoolean(outrun.strings[534]);
	}
	
	@Override public void saveNbt(CompoundTag tag)
	{
		super.saveNbt(tag);
		tag.putBoolean(outrun.strings[534], this.placed);
	}
	
	public DungeonPiece(Random random, int x, int z)
	{
		super(random, x, 64, z, 7, 7, 9);
	}

	@Override
	public boolean generate(World4 level, Random random, BoundingBox area)
	{
		// A false result leaves the world untouched, so a call whose area misses the piece can be
		// retried with another area.
		if(!this.isClear(level, area, 0))
			return false;
		
		// The floor lies at local y 1 over x 1 to 5 and z 1 to 7; the ceiling at y 4 starts from z
		// 2, and the strip at z 0 is a front step.
		this.fillShell(level, area, 1, 1, 1, 5, 1, 7, 
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()),
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()), false);
		
		this.fillShell(level, area, 1, 4, 2, 5, 4, 7, 
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()),
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()), false);
		
		this.fillShell(level, area, 2, 1, 0, 4, 1, 0, 
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()),
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()), false);
		
		// The front wall at z 2 covers only x 2 and 3, leaving x 4 open; the side walls at x 1 and
		// 5 and the back wall at z 7 close the rest.
		this.fillShell(level, area, 2, 2, 2, 3, 3, 2, 
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()),
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()), false);
		
		this.fillShell(level, area, 1, 2, 3, 1, 3, 6, 
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()),
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()), false);
		
		this.fillShell(level, area, 5, 2, 3, 5, 3, 6, 
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()),
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()), false);
		
		this.fillShell(level, area, 2, 2, 7, 4, 3, 7, 
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()),
			Blocks6.PLANKS.stateFromMeta(CacheVariant.SPRUCE.getIndex()), false);
		
		// Log columns stand at the corners (1,2), (5,2), (1,7) and (5,7), rising from y 0 to y 3.
		this.fillShell(level, area, 1, 0, 2, 1, 3, 2, 
			Blocks6.LOG.get(), Blocks6.LOG.get(), false);
		
		this.fillShell(level, area, 5, 0, 2, 5, 3, 2, 
			Blocks6.LOG.get(), Blocks6.LOG.get(), false);
		
		this.fillShell(level, area, 1, 0, 7, 1, 3, 7, 
			Blocks6.LOG.get(), Blocks6.LOG.get(), false);
		
		this.fillShell(level, area, 5, 0, 7, 5, 3, 7, 
			Blocks6.LOG.get(), Blocks6.LOG.get(), false);
		
		this.placeIfAccepted(level, Blocks6.FENCE.get(), 2, 3, 2, area);
		this.placeIfAccepted(level, Blocks6.FENCE.get(), 3, 3, 7, area);
		
		// Air replaces wall blocks at y 3, cutting gaps into the side walls.
		this.placeIfAccepted(level, Blocks6.AIR.get(), 1, 3, 4, area);
		this.placeIfAccepted(level, Blocks6.AIR.get(), 5, 3, 4, area);
		this.placeIfAccepted(level, Blocks6.AIR.get(), 5, 3, 5, area);
		
		// The line set Facing.NORTH, which is no block property, to Axis.Y; no registered block here has an
		// axis property for it, so the block is placed in its default state.
		this.placeIfAccepted(level, Blocks6.STONE.get(), 1, 3, 5, area);
		this.placeIfAccepted(level, Blocks6.MOSSY_COBBLE.get(), 3, 2, 6, area);
		this.placeIfAccepted(level, Blocks6.SMILING_BLOCK.get(), 4, 2, 6, area);
		
		this.placeIfAccepted(level, Blocks6.FENCE.get(), 1, 2, 1, area);
		this.placeIfAccepted(level, Blocks6.FENCE.get(), 5, 2, 1, area);
		
		// stair states for the four roof edges
		int frontMeta = this.rotatedMeta(Blocks6.STAIRS, 3);
		int rightMeta = this.rotatedMeta(Blocks6.STAIRS, 1);
		int leftMeta = this.rotatedMeta(Blocks6.STAIRS, 0);
		int backMeta = this.rotatedMeta(Blocks6.STAIRS, 2);
		// Each edge uses its own stair meta from rotatedMeta; the front edge runs x 0 to 6 at z 1
		// and the back edge at z 8, one block past the walls.
		this.fillShell(level, area, 0, 4, 1, 6, 4, 1,
			Blocks6.ROOF_STAIRS.stateFromMeta(frontMeta),
			Blocks6.ROOF_STAIRS.stateFromMeta(frontMeta), false);
		
		this.fillShell(level, area, 0, 4, 2, 0, 4, 7,
			Blocks6.ROOF_STAIRS.stateFromMeta(leftMeta),
			Blocks6.ROOF_STAIRS.stateFromMeta(leftMeta), false);
		
		this.fillShell(level, area, 6, 4, 2, 6, 4, 7,
			Blocks6.ROOF_STAIRS.stateFromMeta(rightMeta),
			Blocks6.ROOF_STAIRS.stateFromMeta(rightMeta), false);
		
		this.fillShell(level, area, 0, 4, 8, 6, 4, 8,
			Blocks6.ROOF_STAIRS.stateFromMeta(backMeta),
			Blocks6.ROOF_STAIRS.stateFromMeta(backMeta), false);
		
		// corner posts, starting one below the floor
		for(int column = 2; column <= 7; column += 5)
		{
			// Rows 1 and 5 in columns 2 and 7 give the four corners, extending each log column one
			// block down to y -1.
			for(int row = 1; row <= 5; row += 4)
			{
				this.placeBlock(level, Blocks6.LOG.get(), row, -1, column, area);
			}
		}
		
		// the entity is spawned only once per piece
		if(!this.placed)
		{
			// Local x 2, y 2, z 5 converted to world coordinates.
			int spawnX = this.offsetCoordinate(2, 5);
			int spawnY = this.offsetFromOrigin(2);
			int spawnZ = this.transformCoordinate(2, 5);
			
			if(area.contains(new BlockPos(spawnX, spawnY, spawnZ)))
			{
				// The flag is set only when the spawn point is in the current area, so a call that
				// misses it leaves the spawn to a later call.
				this.placed = true;
				CustomMob spawner = new CustomMob(level);
				
				// Adding 0.5 centres the mob on the block.
				spawner.setPosition((double)spawnX + 0.5, (double)spawnY, (double)spawnZ + 0.5, 0.0F, 0.0F);
				
				spawner.onInitialSpawn(level.getSpawnData(new BlockPos(spawnX, spawnY, spawnZ)), (Tag2) null);
				level.addEntity(spawner);
			}
		}
		
		return true;
	}
	
	public DungeonPiece()
	{
	}

	/** Moves the hut onto the area's average ground level once; false while no column of it lies in the area. */
	public boolean isClear(World4 level, BoundingBox area, int yOffset)
	{
		return this.adjustToAverage(level, area, yOffset);
	}
}
