/*
 * Builds a fixed 16-wide block structure inside the given box, using tiles and fill helpers
 * inherited from MazeGenerator2. generate clears an upper layer, raises four walls with two open
 * courses, sets a central core with openTile corners, then adds posts, beams and corner pieces
 * around it; every offset is hard-coded and it always returns true.
 */
package unnamed;

import java.util.Random;

public class LayoutGenerator2 extends MazeGenerator2 {

    public PathFinder level3;
    public RelayHolder blockType;
    public BlockCollisionHandler bounds2;

    @Override
    public boolean generate(World4 world, Random random, BoundingBox box) {
        // Clears layer 8 over 1..14 on both horizontal axes, above the layer-7 rim drawn next.
        this.fillTiles(world, box, 1, 8, 0, 14, 8, 14, emptyTile);

        fillShell(world, box, 0, 7, 0, 0, 7, 15, floorTile, floorTile, false);

        fillShell(world, box, 15, 7, 0, 15, 7, 15, floorTile, floorTile, false);

        fillShell(world, box, 1, 7, 0, 15, 7, 0, floorTile, floorTile, false);

        fillShell(world, box, 1, 7, 15, 14, 7, 15, floorTile, floorTile, false);

        // Walls for layers 1..6; on layers 2 and 6 pp1 becomes emptyTile, so those courses are
        // cleared rather than filled.
        for (int n = 1; n <= 6; ++n) {
            BlockState pp1 = floorTile;
            if (n == 2 || n == 6) {
                pp1 = emptyTile;
            }
            // m is only 0 then 15 (the next step gives 30), so both side walls get segments at
            // 0..1, 6..9 and 14..15, leaving gaps at 2..5 and 10..13.
            for (int m = 0; m <= 15; m += 15) {
                fillShell(world, box, m, n, 0, m, n, 1, pp1, pp1, false);
                fillShell(world, box, m, n, 6, m, n, 9, pp1, pp1, false);
                fillShell(world, box, m, n, 14, m, n, 15, pp1, pp1, false);
            }


            // The edge at third coordinate 0 keeps the same gaps, while the edge at 15 is one
            // solid run from 1 to 14.
            fillShell(world, box, 1, n, 0, 1, n, 0, pp1, pp1, false);
            fillShell(world, box, 6, n, 0, 9, n, 0, pp1, pp1, false);
            fillShell(world, box, 14, n, 0, 14, n, 0, pp1, pp1, false);
            fillShell(world, box, 1, n, 15, 14, n, 15, pp1, pp1, false);
        }

        // Core of doorTile over 6..9 and layers 3..6, with a centerBlock heart at 7..8 on layers
        // 4..5 drawn after it.
        fillShell(world, box, 6, 3, 6, 9, 6, 9, doorTile, doorTile, false);

        fillShell(world, box, 7, 4, 7, 8, 5, 8, Block.centerBlock.getDefaultState(),
                Block.centerBlock.getDefaultState(), false);

        // n is 3 or 6 and m is 6 or 9, giving the eight corner cells of the core, each passed to
        // placeIfAccepted.
        for (int n = 3; n <= 6; n += 3) {
            for (int m = 6; m <= 9; m += 3) {
                this.placeIfAccepted(world, openTile, m, n, 6, box);
                this.placeIfAccepted(world, openTile, m, n, 9, box);
            }
        }

        // Two-high pieces on layers 1..2, one step outside each core face, in line with its edges
        // at 6 and 9.
        fillShell(world, box, 5, 1, 6, 5, 2, 6, floorTile, floorTile, false);
        fillShell(world, box, 5, 1, 9, 5, 2, 9, floorTile, floorTile, false);

        fillShell(world, box, 10, 1, 6, 10, 2, 6, floorTile, floorTile, false);
        fillShell(world, box, 10, 1, 9, 10, 2, 9, floorTile, floorTile, false);

        fillShell(world, box, 6, 1, 5, 6, 2, 5, floorTile, floorTile, false);
        fillShell(world, box, 9, 1, 5, 9, 2, 5, floorTile, floorTile, false);

        fillShell(world, box, 6, 1, 10, 6, 2, 10, floorTile, floorTile, false);
        fillShell(world, box, 9, 1, 10, 9, 2, 10, floorTile, floorTile, false);

        // Posts at the four diagonal corners 5 and 10, rising through layers 2..6.
        fillShell(world, box, 5, 2, 5, 5, 6, 5, floorTile, floorTile, false);
        fillShell(world, box, 5, 2, 10, 5, 6, 10, floorTile, floorTile, false);
        fillShell(world, box, 10, 2, 5, 10, 6, 5, floorTile, floorTile, false);
        fillShell(world, box, 10, 2, 10, 10, 6, 10, floorTile, floorTile, false);

        // Layer-7 beams from the rim toward the core, stopping at 6 and 9 so cells 7..8 stay open.
        fillShell(world, box, 5, 7, 1, 5, 7, 6, floorTile, floorTile, false);
        fillShell(world, box, 10, 7, 1, 10, 7, 6, floorTile, floorTile, false);

        fillShell(world, box, 5, 7, 9, 5, 7, 14, floorTile, floorTile, false);
        fillShell(world, box, 10, 7, 9, 10, 7, 14, floorTile, floorTile, false);

        fillShell(world, box, 1, 7, 5, 6, 7, 5, floorTile, floorTile, false);
        fillShell(world, box, 1, 7, 10, 6, 7, 10, floorTile, floorTile, false);
        fillShell(world, box, 9, 7, 5, 14, 7, 5, floorTile, floorTile, false);
        fillShell(world, box, 9, 7, 10, 14, 7, 10, floorTile, floorTile, false);

        // L-shaped pieces on layer 1, one in each corner two cells in from the walls.
        fillShell(world, box, 2, 1, 2, 2, 1, 3, floorTile, floorTile, false);
        fillShell(world, box, 3, 1, 2, 3, 1, 2, floorTile, floorTile, false);

        fillShell(world, box, 13, 1, 2, 13, 1, 3, floorTile, floorTile, false);
        fillShell(world, box, 12, 1, 2, 12, 1, 2, floorTile, floorTile, false);

        fillShell(world, box, 2, 1, 12, 2, 1, 13, floorTile, floorTile, false);
        fillShell(world, box, 3, 1, 13, 3, 1, 13, floorTile, floorTile, false);

        fillShell(world, box, 13, 1, 12, 13, 1, 13, floorTile, floorTile, false);
        fillShell(world, box, 12, 1, 13, 12, 1, 13, floorTile, floorTile, false);

        return true;
    }

    public LayoutGenerator2() {
    }

    public LayoutGenerator2(Direction facing, LayerSet layerSet, Random rand) {
        super(1, facing, layerSet, 2, 2, 2);
    }
}
