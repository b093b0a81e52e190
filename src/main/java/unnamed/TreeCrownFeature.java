/*
 * Draws one of two fixed block layouts into the world, clipped to sbb, picked by the low bit of
 * the constructor's integer. generate branches on variant and builds each layout from hard-coded
 * local coordinates. It uses the inherited fillShell for boxes, placeIfAccepted for single blocks
 * and carveCell once per branch, with the inherited floorTile, doorTile and openTile. Later calls
 * overwrite cells that earlier fills set.
 */
package unnamed;

import java.util.Random;

public class TreeCrownFeature extends MazeGenerator2 {

    public int variant;
    public MobAiTask blockState;

    public TreeCrownFeature(Direction wood, BoundingBox bb, int n) {
        super(wood, bb);
        // Masking keeps only the lowest bit, so variant is 0 or 1 for any n: n = 5 gives 1, and n
        // = -2 gives 0 under two's complement.
        this.variant = n & 1;
    }

    /**
     * Leaves variant at its default 0, so generate draws the first layout unless the public field
     * is set afterwards.
     */
    public TreeCrownFeature() {
    }

    @Override
    public boolean generate(World4 world, Random rand, BoundingBox sbb) {
        // Only 0 and 1 have branches; any other value assigned straight to variant draws nothing
        // and still returns true.
        if (this.variant == 0) {
            // Each pass lowers y by one and widens x by one on each side while z reaches back
            // toward 20. For i = 0 the box is x 10..12, y 3, z 20. For i = 3 it is x 7..15, y 0, z
            // 17..20, giving a stepped slope.
            for (int i = 0; i < 4; ++i) {
                fillShell(world, sbb, 10 - i, 3 - i, 20 - i, 12 + i, 3 - i, 20, floorTile, floorTile, false);
            }
            fillShell(world, sbb, 7, 0, 6, 15, 0, 16, floorTile, floorTile, false);
            fillShell(world, sbb, 6, 0, 6, 6, 3, 20, floorTile, floorTile, false);
            fillShell(world, sbb, 16, 0, 6, 16, 3, 20, floorTile, floorTile, false);
            fillShell(world, sbb, 7, 1, 7, 7, 1, 20, floorTile, floorTile, false);
            fillShell(world, sbb, 15, 1, 7, 15, 1, 20, floorTile, floorTile, false);
            fillShell(world, sbb, 7, 1, 6, 9, 3, 6, floorTile, floorTile, false);
            fillShell(world, sbb, 13, 1, 6, 15, 3, 6, floorTile, floorTile, false);
            fillShell(world, sbb, 8, 1, 7, 9, 1, 7, floorTile, floorTile, false);
            fillShell(world, sbb, 13, 1, 7, 14, 1, 7, floorTile, floorTile, false);
            fillShell(world, sbb, 9, 0, 5, 13, 0, 5, floorTile, floorTile, false);
            fillShell(world, sbb, 10, 0, 7, 12, 0, 7, doorTile, doorTile, false);
            fillShell(world, sbb, 8, 0, 10, 8, 0, 12, doorTile, doorTile, false);
            fillShell(world, sbb, 14, 0, 10, 14, 0, 12, doorTile, doorTile, false);
            // z takes 18, 15, 12 and 9, putting four openings in each side wall at y 3.
            for (int z = 18; z >= 7; z -= 3) {
                this.placeIfAccepted(world, openTile, 6, 3, z, sbb);
                this.placeIfAccepted(world, openTile, 16, 3, z, sbb);
            }
            this.placeIfAccepted(world, openTile, 10, 0, 10, sbb);
            this.placeIfAccepted(world, openTile, 12, 0, 10, sbb);
            this.placeIfAccepted(world, openTile, 10, 0, 12, sbb);
            this.placeIfAccepted(world, openTile, 12, 0, 12, sbb);
            this.placeIfAccepted(world, openTile, 8, 3, 6, sbb);
            this.placeIfAccepted(world, openTile, 14, 3, 6, sbb);
            // Each of the four corner points (4,4), (18,4), (4,18) and (18,18) gets floor at y 0
            // and 2 with an open cell between them at y 1.
            this.placeIfAccepted(world, floorTile, 4, 2, 4, sbb);
            this.placeIfAccepted(world, openTile, 4, 1, 4, sbb);
            this.placeIfAccepted(world, floorTile, 4, 0, 4, sbb);
            this.placeIfAccepted(world, floorTile, 18, 2, 4, sbb);
            this.placeIfAccepted(world, openTile, 18, 1, 4, sbb);
            this.placeIfAccepted(world, floorTile, 18, 0, 4, sbb);
            this.placeIfAccepted(world, floorTile, 4, 2, 18, sbb);
            this.placeIfAccepted(world, openTile, 4, 1, 18, sbb);
            this.placeIfAccepted(world, floorTile, 4, 0, 18, sbb);
            this.placeIfAccepted(world, floorTile, 18, 2, 18, sbb);
            this.placeIfAccepted(world, openTile, 18, 1, 18, sbb);
            this.placeIfAccepted(world, floorTile, 18, 0, 18, sbb);
            this.placeIfAccepted(world, floorTile, 9, 7, 20, sbb);
            this.placeIfAccepted(world, floorTile, 13, 7, 20, sbb);
            fillShell(world, sbb, 6, 0, 21, 7, 4, 21, floorTile, floorTile, false);
            fillShell(world, sbb, 15, 0, 21, 16, 4, 21, floorTile, floorTile, false);
            this.carveCell(world, sbb, 11, 1, 16);
        } else if (this.variant == 1) {
            fillShell(world, sbb, 9, 3, 18, 13, 3, 20, floorTile, floorTile, false);
            fillShell(world, sbb, 9, 0, 18, 9, 2, 18, floorTile, floorTile, false);
            fillShell(world, sbb, 13, 0, 18, 13, 2, 18, floorTile, floorTile, false);
            // Only x changes between passes, set to 13 at the end of the first, so the
            // floor-open-floor column is placed at x 9 and then x 13.
            for (int x = 9, y = 5, z = 20, step = 0; step < 2; ++step) {
                this.placeIfAccepted(world, floorTile, x, y + 1, z, sbb);
                this.placeIfAccepted(world, openTile, x, y, z, sbb);
                this.placeIfAccepted(world, floorTile, x, y - 1, z, sbb);
                x = 13;
            }
            fillShell(world, sbb, 7, 3, 7, 15, 3, 14, floorTile, floorTile, false);
            // Runs for x = 10 and then x = 12. The openTile placements come after the pillar
            // fills, so they replace the pillar cells at y 0 and y 4.
            for (int step = 0, x = 10; step < 2; ++step) {
                fillShell(world, sbb, x, 0, 10, x, 6, 10, floorTile, floorTile, false);
                fillShell(world, sbb, x, 0, 12, x, 6, 12, floorTile, floorTile, false);
                this.placeIfAccepted(world, openTile, x, 0, 10, sbb);
                this.placeIfAccepted(world, openTile, x, 0, 12, sbb);
                this.placeIfAccepted(world, openTile, x, 4, 10, sbb);
                this.placeIfAccepted(world, openTile, x, 4, 12, sbb);
                x = 12;
            }
            // Same two-pass pattern, for x = 8 and then x = 14.
            for (int step = 0, x = 8; step < 2; ++step) {
                fillShell(world, sbb, x, 0, 7, x, 2, 7, floorTile, floorTile, false);
                fillShell(world, sbb, x, 0, 14, x, 2, 14, floorTile, floorTile, false);
                x = 14;
            }
            fillShell(world, sbb, 8, 3, 8, 8, 3, 13, doorTile, doorTile, false);
            fillShell(world, sbb, 14, 3, 8, 14, 3, 13, doorTile, doorTile, false);
            this.carveCell(world, sbb, 11, 5, 13);
        }
        // Reports success whatever was placed, including when nothing was.
        return true;
    }

}
