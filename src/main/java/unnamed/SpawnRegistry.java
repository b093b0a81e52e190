/*
 * Decides region start positions on a grid. canSpawnAt splits the plane into cells distance wide,
 * draws one seeded candidate per cell, and accepts a coordinate only if it is that candidate and
 * the terrain source approves the area around it. The map constructor overrides size and distance
 * from string options before any check runs. createStart builds the start object for an accepted
 * position.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;

public class SpawnRegistry extends RegionGenerator
{
	public int size;
	
	public SeedSource seedSource;
	
	public int distance = 0x2a2a & 0x4024;

	public SpawnLayout layout;
	
	public static List allowedTerrains = Arrays.asList
	(
		Terrain.PRIMARY,
		Terrain.SECONDARY, 
		Terrain.TERTIARY
	);
	
	public SpawnPlacement placement;
	
	public SpawnFilter spawnFilter;
	
	public int minSpacing = 0x1028 & 0x2098;
	public SpawnRules spawnRules;
	
	@Override
	public TreeNode createStart(int x, int z) 
	{
		return new TaskedEntity
		(world, random, x, z, size);
	}
	
	@Override
	public String getRegistryName() 
	{
		return SharedStrings.values[0x789 & ~0x7470];
	}
	
	public SpawnRegistry(Map mapIn)
	{
		this();
		
		// Keys other than the two matched here are ignored.
		for(Iterator objIter = mapIn.entrySet().iterator(); objIter.hasNext();)
		{
			Entry entryObj = (Entry)objIter.next();
			
			if(((String) entryObj.getKey())
			.equals(OptionKeyStrings.values[0x336f & ~0x7a9b]))
			{
				size = MathUtil.parseInt
				(((String) entryObj.getValue()), size, ~0x5e7f & 9);
				
				continue;
			}
			
			if(((String) entryObj.getKey())
			.equals(SettingKeyStrings.values[0x1f3 & 0x10fe]))
			{
				distance = MathUtil.parseInt
				(((String) entryObj.getValue()), distance, 
					  						   		minSpacing + (0x1105 & ~0x5db6));
			}
		}
	}
	
	public SpawnRegistry()
	{
		
	}
	
	// Each grid cell of width distance has one candidate position, chosen by a per-cell random.
	@Override
	public boolean canSpawnAt(int x, int z) 
	{
		int xCoordSaved = x;
		int zCoordSaved = z;
		// Integer division truncates toward zero, so negative coordinates are shifted first;
		// without the shift, coordinates just below and just above zero would share cell 0.
		if(x < 0)
		{
			x -= distance - (0xe17 & 0x2101);
		}

		if(z < 0)
		{
			z -= distance - (~0x7fb4 & 0xc91);
		}

		int regionXCoord = x / distance;
		int regionZCoord = z / distance;
		Random rndGen = world.getRegionRandom
		(regionXCoord, regionZCoord, 0x58bffff0 & 0x19e7f70);
		regionXCoord *= distance;
		regionZCoord *= distance;
		// The offset bound is distance - minSpacing, so distance must exceed minSpacing or nextInt
		// throws IllegalArgumentException.
		regionXCoord += rndGen.nextInt(distance - minSpacing);
		regionZCoord += rndGen.nextInt(distance - minSpacing);

		if
		(
			xCoordSaved == regionXCoord && zCoordSaved == regionZCoord
			&& world.getTerrainSource().
				isAreaSuitable
				(
				 	xCoordSaved * (0x2419 & 0x312) + (0x19 & 0x188), 
				 	zCoordSaved * (0x1834 & ~0x7d2c) + (0x2098 & ~0x2fd5), 
				 	0x4052 & ~0x5af2, 
				 	
				 	allowedTerrains
				)
		)
		{
			return (0x3855 & ~0x39fe) != 0;
		}

		return (0x99 & 0xd00) != 0;
	}
}
