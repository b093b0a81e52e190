/*
 * Builds a two-level room eight blocks wide (x 0..7) and sixteen long (z 0..15) by filling and
 * carving boxes, passing the given box to every call. populateSlots reads four cells from bounds:
 * the cell itself and its UP child cover the z 0..7 and z 8..15 halves, and each one's NORTH child
 * is handled in the band at y 5..6 above them. Opening flags on those cells cut two-wide, two-high
 * doorways in the matching walls. Some upper side doorways also get a ledge on posts. Three thin
 * wrappers pass the work on to base-class helpers.
 */
package unnamed;

import java.util.Random;

public class ChestContentsPopulator extends MazeGenerator2
{
    public CacheEntry2 primarySlots;
    public ToStringCallable2 secondarySlots;

    public ChestContentsPopulator(Direction direction, LayerSet layerSet, Random random)
    {
        super(1, BiomeFilter.of(direction), layerSet, 1, 2, 2);
    }

    public ChestContentsPopulator()
    {
    }

    @Override
    public boolean populateSlots(World4 world, Random random, BoundingBox box)
    {
        // The code reads this.bounds, its UP and NORTH children and the UP child's NORTH child
        // without null checks, so all four must exist before this runs.
        LayerSet upper = this.bounds.children[Direction.UP.ordinal()];
        LayerSet current = this.bounds;
        LayerSet upperNorth = upper.children[Direction.NORTH.ordinal()];
        LayerSet north = current.children[Direction.NORTH.ordinal()];

        // Integer division makes this true only for depth 25 or more: depth 30 gives 1 and carves,
        // while depth 24 gives 0 and skips, as does any negative depth down to -24.
        if (this.bounds.depth / 25 > 0)
        {
            // These floor patterns are placed at z 8 for the UP cell and z 0 for this cell, with
            // the flag taken from each cell's DOWN opening.
            this.carveRegion(world, box, 0, 8, upper.openings[Direction.DOWN.ordinal()]);
            this.carveRegion(world, box, 0, 0, current.openings[Direction.DOWN.ordinal()]);
        }

        if (north.children[Direction.NORTH.ordinal()] == null)
        {
            this.fillTiles(world, box, 1, 8, 1, 6, 8, 7, this.emptyTile);
        }

        if (upperNorth.children[Direction.NORTH.ordinal()] == null)
        {
            this.fillTiles(world, box, 1, 8, 8, 6, 8, 14, this.emptyTile);
        }

        // Outer walls; levels 2 and 6 use the empty tile instead of the floor tile
        for (int y = 1; y <= 7; ++y)
        {
            BlockState wall = this.floorTile;

            if (y == 2 || y == 6)
            {
                wall = this.emptyTile;
            }

            // The x 0 and x 7 walls run the full z 0..15. The z 0 and z 15 walls only span x 1..6,
            // so corners are not filled twice.
            this.fillBlocks(world, box, 0, y, 0, 0, y, 15, wall, wall, false);
            this.fillBlocks(world, box, 7, y, 0, 7, y, 15, wall, wall, false);
            this.fillBlocks(world, box, 1, y, 0, 6, y, 0, wall, wall, false);
            this.fillBlocks(world, box, 1, y, 15, 6, y, 15, wall, wall, false);
        }

        // Central column; levels 2 and 6 use the open tile
        for (int y = 1; y <= 7; ++y)
        {
            BlockState pillar = this.doorTile;

            if (y == 2 || y == 6)
            {
                pillar = this.openTile;
            }

            // The column is a 2x2 core at x 3..4, z 7..8, straddling the join between the two z
            // halves.
            this.fillBlocks(world, box, 3, y, 7, 4, y, 8, pillar, pillar, false);
        }

        // Each doorway is two blocks wide and two high. Lower-cell openings use y 1..2, and
        // NORTH-cell openings use y 5..6. WEST cuts the z 0 end, SOUTH the x 0 side and EAST the x
        // 7 side. The UP flag on the upper cells cuts the z 15 end.
        if (current.openings[Direction.WEST.ordinal()])
        {
            this.fillRange(world, box, 3, 1, 0, 4, 2, 0, false);
        }

        if (current.openings[Direction.EAST.ordinal()])
        {
            this.fillRange(world, box, 7, 1, 3, 7, 2, 4, false);
        }

        if (current.openings[Direction.SOUTH.ordinal()])
        {
            this.fillRange(world, box, 0, 1, 3, 0, 2, 4, false);
        }

        if (upper.openings[Direction.UP.ordinal()])
        {
            this.fillRange(world, box, 3, 1, 15, 4, 2, 15, false);
        }

        if (upper.openings[Direction.SOUTH.ordinal()])
        {
            this.fillRange(world, box, 0, 1, 11, 0, 2, 12, false);
        }

        if (upper.openings[Direction.EAST.ordinal()])
        {
            this.fillRange(world, box, 7, 1, 11, 7, 2, 12, false);
        }

        if (north.openings[Direction.WEST.ordinal()])
        {
            this.fillRange(world, box, 3, 5, 0, 4, 6, 0, false);
        }

        if (north.openings[Direction.EAST.ordinal()])
        {
            this.fillRange(world, box, 7, 5, 3, 7, 6, 4, false);
            // With an upper east doorway, a floor-tile ledge is laid at y 4 across x 5..6, z 2..5
            // and held up by single-block posts at z 2 and z 5. The matching south and z 10..13
            // cases mirror this layout.
            this.fillBlocks(world, box, 5, 4, 2, 6, 4, 5, this.floorTile, this.floorTile, false);
            this.fillBlocks(world, box, 6, 1, 2, 6, 3, 2, this.floorTile, this.floorTile, false);
            this.fillBlocks(world, box, 6, 1, 5, 6, 3, 5, this.floorTile, this.floorTile, false);
        }

        if (north.openings[Direction.SOUTH.ordinal()])
        {
            this.fillRange(world, box, 0, 5, 3, 0, 6, 4, false);
            this.fillBlocks(world, box, 1, 4, 2, 2, 4, 5, this.floorTile, this.floorTile, false);
            this.fillBlocks(world, box, 1, 1, 2, 1, 3, 2, this.floorTile, this.floorTile, false);
            this.fillBlocks(world, box, 1, 1, 5, 1, 3, 5, this.floorTile, this.floorTile, false);
        }

        if (upperNorth.openings[Direction.UP.ordinal()])
        {
            this.fillRange(world, box, 3, 5, 15, 4, 6, 15, false);
        }

        if (upperNorth.openings[Direction.SOUTH.ordinal()])
        {
            this.fillRange(world, box, 0, 5, 11, 0, 6, 12, false);
            this.fillBlocks(world, box, 1, 4, 10, 2, 4, 13, this.floorTile, this.floorTile, false);
            this.fillBlocks(world, box, 1, 1, 10, 1, 3, 10, this.floorTile, this.floorTile, false);
            this.fillBlocks(world, box, 1, 1, 13, 1, 3, 13, this.floorTile, this.floorTile, false);
        }

        if (upperNorth.openings[Direction.EAST.ordinal()])
        {
            this.fillRange(world, box, 7, 5, 11, 7, 6, 12, false);
            this.fillBlocks(world, box, 5, 4, 10, 6, 4, 13, this.floorTile, this.floorTile, false);
            this.fillBlocks(world, box, 6, 1, 10, 6, 3, 10, this.floorTile, this.floorTile, false);
            this.fillBlocks(world, box, 6, 1, 13, 6, 3, 13, this.floorTile, this.floorTile, false);
        }

        // Always reports success, whatever was opened or filled.
        return true;
    }

    // This room's spellings of the base's floor, wall fill and water fill.

    public void carveRegion(World4 world, BoundingBox box, int x, int z, boolean opening)
    {
        // This forwards to placeFloorPattern unchanged; it is a different overload from the
        // nine-argument carveRegion that fillRange calls.
        this.placeFloorPattern(world, box, x, z, opening);
    }

    public void fillBlocks(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ,
            BlockState outline, BlockState inside, boolean existingOnly)
    {
        this.fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, outline, inside, existingOnly);
    }

    public void fillRange(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ,
            boolean keepAir)
    {
        // This resolves to the nine-argument carveRegion, not the five-argument wrapper above, and
        // hands the keepAir flag through as is.
        this.carveRegion(world, box, minX, minY, minZ, maxX, maxY, maxZ, keepAir);
    }
}
