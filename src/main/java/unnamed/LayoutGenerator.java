/*
 * Builds one fixed-shape structure piece. create works out its rotated bounds and refuses to build
 * when those bounds are invalid or overlap a piece already in the list. generate then fills floor,
 * body, walls, patches and steps in local coordinates, passing each call the given box. It
 * finishes by extending support columns under the floor.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class LayoutGenerator extends AbstractGenerator {
	public ContainerData			containerData;
	public Placement				placement;
	public DefaultingValue			defaultingValue;
	public Material					material;
	
	public static LayoutGenerator create(List list, Random random, int x, int y, int z, int facing, BiomeFilter filter)
	{
		// The extents 7, 11 and 7 match the local ranges 0..6, 0..10 and 0..6 used by generate.
		BoundingBox boundsTest = BoundingBox.rotate(x, y, z, -2, 0, 0, 7, 11, 7, filter);
		
		// A null result means nothing is built, so callers must check for it.
		if (!isValid(boundsTest) || StructurePiece2.findInList(list, boundsTest) != null) return null;
		else return new LayoutGenerator(facing, random, boundsTest, filter);
	}
	
	/**
	 * Leaves the depth, rotation and bounding box unset.
	 */
	public LayoutGenerator() {}
	
	@Override
	public boolean generate(World4 world, Random random, BoundingBox box)
	{
		// The floor takes local y 0 and 1 across the whole 7 by 7 footprint.
		fillShell(world, box, 0, 0, 0, 6, 1, 6,
			BlockSideType.PrimaryBlocks.getCenter(), BlockSideType.PrimaryBlocks.getCenter(), false);
		
		// This body fill runs first; the perimeter fills below cover the same outer cells up to y
		// 8 with primary blocks.
		fillShell(world, box, 0, 2, 0, 6, 10, 6,
			BlockSideType.SecondaryBlocks.getCenter(), BlockSideType.SecondaryBlocks.getCenter(), false);
		
		fillShell(world, box, 0, 2, 0, 1, 8, 0,
			BlockSideType.PrimaryBlocks.getCenter(), BlockSideType.PrimaryBlocks.getCenter(), false);
		
		fillShell(world, box, 5, 2, 0, 6, 8, 0,
			BlockSideType.PrimaryBlocks.getCenter(), BlockSideType.PrimaryBlocks.getCenter(), false);
		
		fillShell(world, box, 0, 2, 1, 0, 8, 6,
			BlockSideType.PrimaryBlocks.getCenter(), BlockSideType.PrimaryBlocks.getCenter(), false);
		
		fillShell(world, box, 6, 2, 1, 6, 8, 6,
			BlockSideType.PrimaryBlocks.getCenter(), BlockSideType.PrimaryBlocks.getCenter(), false);
		
		fillShell(world, box, 1, 2, 6, 5, 8, 6,
			BlockSideType.PrimaryBlocks.getCenter(), BlockSideType.PrimaryBlocks.getCenter(), false);
		
		// These tertiary patches lie inside the primary walls at y 3 to 5.
		fillShell(world, box, 0, 3, 2, 0, 5, 4,
			BlockSideType.TertiaryBlocks.getCenter(), BlockSideType.TertiaryBlocks.getCenter(), false);
		
		fillShell(world, box, 6, 3, 2, 6, 5, 2,
			BlockSideType.TertiaryBlocks.getCenter(), BlockSideType.TertiaryBlocks.getCenter(), false);
		
		fillShell(world, box, 6, 3, 4, 6, 5, 4,
			BlockSideType.TertiaryBlocks.getCenter(), BlockSideType.TertiaryBlocks.getCenter(), false);
		
		// Together with the next four fills this makes columns at z 5 whose top rises by one per
		// step: x 5 reaches y 2, x 4 y 3, down to x 1 reaching y 6.
		placeBlock(world, BlockSideType.PrimaryBlocks.getCenter(), 5, 2, 5, box);
		
		fillShell(world, box, 4, 2, 5, 4, 3, 5,
			BlockSideType.PrimaryBlocks.getCenter(), BlockSideType.PrimaryBlocks.getCenter(), false);
		
		fillShell(world, box, 3, 2, 5, 3, 4, 5,
			BlockSideType.PrimaryBlocks.getCenter(), BlockSideType.PrimaryBlocks.getCenter(), false);
		
		fillShell(world, box, 2, 2, 5, 2, 5, 5,
			BlockSideType.PrimaryBlocks.getCenter(), BlockSideType.PrimaryBlocks.getCenter(), false);
		
		fillShell(world, box, 1, 2, 5, 1, 6, 5,
			BlockSideType.PrimaryBlocks.getCenter(), BlockSideType.PrimaryBlocks.getCenter(), false);
		
		fillShell(world, box, 1, 7, 1, 5, 7, 4,
			BlockSideType.PrimaryBlocks.getCenter(), BlockSideType.PrimaryBlocks.getCenter(), false);
		
		fillShell(world, box, 6, 8, 2, 6, 8, 4,
			BlockSideType.SecondaryBlocks.getCenter(), BlockSideType.SecondaryBlocks.getCenter(), false);
		
		// The tertiary row at y 5 sits directly under this primary block.
		fillShell(world, box, 2, 6, 0, 4, 8, 0,
			BlockSideType.PrimaryBlocks.getCenter(), BlockSideType.PrimaryBlocks.getCenter(), false);
		
		fillShell(world, box, 2, 5, 0, 4, 5, 0,
			BlockSideType.TertiaryBlocks.getCenter(), BlockSideType.TertiaryBlocks.getCenter(), false);
		
		// fill the columns below the floor
		for (int i = 0; i <= 6; i++)
		{
			// This loop covers all 49 cells of the footprint, starting one below the floor.
			for (int j = 0; j <= 6; j++)
			{	
				fillDownwards(world, BlockSideType.PrimaryBlocks.getCenter(), i, -1, j, box);
			}
		}
		return true;
	}
	
	public LayoutGenerator(int facing, Random random, BoundingBox bounds, BiomeFilter filter)
	{
		super(facing);
		// The rotation comes from the filter, while facing goes only to the superclass.
		this.rotation = filter.toDirection();
		this.boundingBox = bounds;
	}
	
	/**
	 * The cast throws ClassCastException if the piece is not a StructureWriter.
	 */
	@Override
	public void fillLayers(StructurePiece2 piece, List list, Random random)
	{placeLayers((StructureWriter) piece, list, random, 6, 2, false);}
}
