/*
 * Builds one room piece in local coordinates 0 to 7 on x and z, clipped to the given box. generate
 * may lay a floor pattern, covers the room when no piece is linked above, scatters short block
 * columns inside, then draws three wall layers with door tiles in the middle layer. It sets a
 * two-by-two doorway in the centre of each wall and carves only the north one open, based on the
 * inherited bounds' opening flags.
 */
package unnamed;

import java.util.Random;

public class ChunkGenerator extends MazeGenerator2 {
    public PieceLayout layout;
    public PiecePalette palette;
    public PieceMarker marker;

    public ChunkGenerator() {
    }

    public ChunkGenerator(Direction direction, LayerSet layers, Random random) {
        super(1, BiomeFilter.of(direction), layers, 1, 1, 1);
    }

    @Override
    public boolean generate(World4 world, Random random, BoundingBox box) {
        // Integer division gates the floor pattern: depth 24 gives 0 and skips it, while depth 25
        // gives 1 and places it.
        if (this.bounds.depth / 25 > 0) {
            placeFloorPattern(world, box, 0, 0, this.bounds.openings[Direction.DOWN.getId()]);
        }
        // Covers the interior at y 4 only when the upward child slot is empty.
        if (this.bounds.children[Direction.UP.getId()] == null) {
            fillTiles(world, box, 1, 4, 1, 6, 4, 6, emptyTile);
        }
        // Inner columns: about two in three get a variant block column of random height
        for (int x = 1; x <= 6; x++) {
            for (int z = 1; z <= 6; z++) {
                if (random.nextInt(3) != 0) {
                    // The minimum y is 2 when nextInt(4) returns 0, so one column in four spans y
                    // 2 to 3 and the rest fill only y 3.
                    fillRange(world, box, x, 2 + (random.nextInt(4) == 0 ? 0 : 1), z, x, 3, z,
                            StringTable3.blocks.getStateFromMeta(1), StringTable3.blocks.getStateFromMeta(1), false);
                }
            }
        }
        fillRange(world, box, 0, 1, 0, 0, 1, 7, floorTile, floorTile, false);
        fillRange(world, box, 7, 1, 0, 7, 1, 7, floorTile, floorTile, false);
        fillRange(world, box, 1, 1, 0, 6, 1, 0, floorTile, floorTile, false);
        fillRange(world, box, 1, 1, 7, 6, 1, 7, floorTile, floorTile, false);
        fillRange(world, box, 0, 2, 0, 0, 2, 7, doorTile, doorTile, false);
        fillRange(world, box, 7, 2, 0, 7, 2, 7, doorTile, doorTile, false);
        fillRange(world, box, 1, 2, 0, 6, 2, 0, doorTile, doorTile, false);
        fillRange(world, box, 1, 2, 7, 6, 2, 7, doorTile, doorTile, false);
        fillRange(world, box, 0, 3, 0, 0, 3, 7, floorTile, floorTile, false);
        fillRange(world, box, 7, 3, 0, 7, 3, 7, floorTile, floorTile, false);
        fillRange(world, box, 1, 3, 0, 6, 3, 0, floorTile, floorTile, false);
        fillRange(world, box, 1, 3, 7, 6, 3, 7, floorTile, floorTile, false);
        // These doorway fills run after the wall layers, so they overwrite the floor and door
        // tiles at the centre of each wall for y 1 to 2.
        fillRange(world, box, 0, 1, 3, 0, 2, 4, doorTile, doorTile, false);
        fillRange(world, box, 7, 1, 3, 7, 2, 4, doorTile, doorTile, false);
        fillRange(world, box, 3, 1, 0, 4, 2, 0, doorTile, doorTile, false);
        fillRange(world, box, 3, 1, 7, 4, 2, 7, doorTile, doorTile, false);
        if (this.bounds.openings[Direction.NORTH.getId()]) {
            // Runs last over the same box as the north doorway fill, so it clears the door tiles
            // just placed there.
            carveRegion(world, box, 3, 1, 0, 4, 2, 0, false);
        }
        return true;
    }

    /** This room's spelling of the base's wall fill. */
    public void fillRange(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ,
            BlockState outline, BlockState inside, boolean existingOnly) {
        this.fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, outline, inside, existingOnly);
    }
}
