/*
 * Builds one fixed structure piece five blocks wide, ten high and nineteen long in its own local
 * coordinates. create places a rotated box relative to a given origin and accepts it only if the
 * box is valid and no piece already in the list is found for it. populate forwards to the
 * StructureWriter overload with fixed arguments. generate then lays primary, secondary and
 * tertiary blocks in a fixed sequence of boxes, all clipped to the box it is given.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class CorridorPiece extends AbstractGenerator
{
    public Placement placement;

    public CorridorPiece(int typeIndex, Random random, BoundingBox boundingBox, Direction direction)
    {
        super(typeIndex);
        this.rotation = direction;
        this.boundingBox = boundingBox;
    }

    /**
     * Leaves rotation and boundingBox unset by this class, so both must be assigned before
     * generate or populate use them.
     */
    public CorridorPiece() {}

    public static CorridorPiece create(List list, Random random, int x, int y, int z, Direction direction, int typeIndex)
    {
        // Sizes 5, 10 and 19 give local extents x 0–4, y 0–9, z 0–18, which the x and z
        // coordinates in generate stay within; the offsets -1, -3, 0 shift the box from the given
        // origin before rotation.
        BoundingBox boundingBox = BoundingBox.rotate(x, y, z, -1, -3, 0, 5, 10, 19, direction);
        // Null means the box failed isValid or overlaps an existing piece, so callers must check
        // for null before adding the result.
        if (isValid(boundingBox) && StructurePiece2.findInList(list, boundingBox) == null)
            return new CorridorPiece(typeIndex, random, boundingBox, direction);
        else
            return null;
    }

    @Override
    public void populate(StructurePiece2 parent, List list, Random random)
    {
        // parent must be a StructureWriter; any other type throws ClassCastException at this cast.
        populate((StructureWriter)parent, list, random, 1, 3, false);
    }

    @Override
    public boolean generate(World4 world, Random random, BoundingBox boundingBox)
    {
        // Primary floor slab at y 3–4 across the full width and length.
        fillShell(world, boundingBox, 0, 3, 0, 4, 4, 18, StringTable3.PrimaryBlocks.getBlock(), StringTable3.PrimaryBlocks.getBlock(), false);
        fillShell(world, boundingBox, 1, 5, 0, 3, 7, 18, StringTable3.SecondaryBlocks.getBlock(), StringTable3.SecondaryBlocks.getBlock(), false);
        fillShell(world, boundingBox, 0, 5, 0, 0, 5, 18, StringTable3.PrimaryBlocks.getBlock(), StringTable3.PrimaryBlocks.getBlock(), false);
        fillShell(world, boundingBox, 4, 5, 0, 4, 5, 18, StringTable3.PrimaryBlocks.getBlock(), StringTable3.PrimaryBlocks.getBlock(), false);
        // y 2 primary rows at the two ends only, z 0–5 and z 13–18, leaving z 6–12 unfilled at
        // that height.
        fillShell(world, boundingBox, 0, 2, 0, 4, 2, 5, StringTable3.PrimaryBlocks.getBlock(), StringTable3.PrimaryBlocks.getBlock(), false);
        fillShell(world, boundingBox, 0, 2, 13, 4, 2, 18, StringTable3.PrimaryBlocks.getBlock(), StringTable3.PrimaryBlocks.getBlock(), false);
        fillShell(world, boundingBox, 0, 0, 0, 4, 1, 3, StringTable3.PrimaryBlocks.getBlock(), StringTable3.PrimaryBlocks.getBlock(), false);
        fillShell(world, boundingBox, 0, 0, 15, 4, 1, 18, StringTable3.PrimaryBlocks.getBlock(), StringTable3.PrimaryBlocks.getBlock(), false);
        // Place blocks at y = -1 under both ends of the piece.
        for(int brickX = 0; brickX <= 4; brickX++)
        {
            // Each brickZ is mirrored to 18 − brickZ, so z 0, 1, 2 and 18, 17, 16 each get a block
            // at y −1.
            for(int brickZ = 0; brickZ <= 2; brickZ++)
            {
                placeBlock(world, StringTable3.PrimaryBlocks.getBlock(), brickX, -1, brickZ, boundingBox);
                placeBlock(world, StringTable3.PrimaryBlocks.getBlock(), brickX, -1, 18 - brickZ, boundingBox);
            }

        }

        // Tertiary columns at x 0 and x 4 share cells with earlier primary boxes, e.g. (0, 3, 1)
        // lies inside the y 3–4 slab, so this call order decides the final block. Columns at z 1
        // and 17 span y 1–4; those at z 4 and 14 span only y 3–4.
        fillShell(world, boundingBox, 0, 1, 1, 0, 4, 1, StringTable3.TertiaryBlocks.getBlock(), StringTable3.TertiaryBlocks.getBlock(), false);
        fillShell(world, boundingBox, 0, 3, 4, 0, 4, 4, StringTable3.TertiaryBlocks.getBlock(), StringTable3.TertiaryBlocks.getBlock(), false);
        fillShell(world, boundingBox, 0, 3, 14, 0, 4, 14, StringTable3.TertiaryBlocks.getBlock(), StringTable3.TertiaryBlocks.getBlock(), false);
        fillShell(world, boundingBox, 0, 1, 17, 0, 4, 17, StringTable3.TertiaryBlocks.getBlock(), StringTable3.TertiaryBlocks.getBlock(), false);
        fillShell(world, boundingBox, 4, 1, 1, 4, 4, 1, StringTable3.TertiaryBlocks.getBlock(), StringTable3.TertiaryBlocks.getBlock(), false);
        fillShell(world, boundingBox, 4, 3, 4, 4, 4, 4, StringTable3.TertiaryBlocks.getBlock(), StringTable3.TertiaryBlocks.getBlock(), false);
        fillShell(world, boundingBox, 4, 3, 14, 4, 4, 14, StringTable3.TertiaryBlocks.getBlock(), StringTable3.TertiaryBlocks.getBlock(), false);
        fillShell(world, boundingBox, 4, 1, 17, 4, 4, 17, StringTable3.TertiaryBlocks.getBlock(), StringTable3.TertiaryBlocks.getBlock(), false);
        // Returns true unconditionally, whatever the box clipped.
        return true;
    }
}
