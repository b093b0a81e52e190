/*
 * Builds an L-shaped house with a front block, a rear wing, gabled roofs, windows, a door with a
 * lamp and foundations. The static create method fixes a 9-by-7-by-12 box facing the entrance, and
 * the constructor keeps that facing and its rotation. generate then lifts the box to ground level
 * once, and draws every block through the fillBox and placeIfAccepted helpers inside the given
 * area, in local coordinates that the rotation maps to the world.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPlacer extends AbstractStructure {
    public RoomBounds roomBounds;
    public FloorRegion floorRegion;
    public EntranceTile entranceTile;
    /** The way the entrance faces, which the lamp over the door faces too. */
    public Facing entrance;

    /**
     * Stores the facing and derives rotation from it. The roof, lamp and door placed in generate
     * all read this rotation.
     */
    public RoomPlacer(Walker walkerRef,
                     int entranceZ,
                     Random random,
                     BoundingBox boundingBox,
                     Facing direction) {
        super(walkerRef, entranceZ);
        this.entrance = direction;
        this.rotation = direction.toDirection();
        this.boundingBox = boundingBox;
    }

    public RoomPlacer() {
    }

    /**
     * Draws the house in a fixed order: interior air, floors and foundation walls, upper walls and
     * roof, openings, then the door and the supports below. Later placements overwrite earlier
     * ones. It returns true in every path, including when no ground level is found yet.
     */
    @Override
    public boolean generate(World4 iServerWorld,
                            Random random,
                            BoundingBox mutableBoundingBox) {
        // lift the piece onto the ground level once it is known
        if (this.cursor < 0) {
            // A negative result leaves cursor negative, so the next generate call repeats the
            // lookup instead of building at a wrong height.
            this.cursor = this.findEntranceY(iServerWorld, mutableBoundingBox);
            if (this.cursor < 0) {
                return true;
            }

            // Moves the box so that maxY becomes this.y + 6, which puts minY at this.y. For example,
            // with maxY 70 and y 70 the offset is 70 - 70 + 6 = 6, giving a new minY of 70. This runs
            // only on the first successful lookup, because this.y is no longer negative afterwards.
            this.boundingBox.offset(0, this.cursor - this.boundingBox.maxY + 7 - 1, 0);
        }

        // The interior is cleared in two parts: the front block (x 1..7, z 1..4) and the rear wing
        // (x 2..8, z 6..10). Together these give the L shape.
        this.fillBox(iServerWorld, mutableBoundingBox, 1, 1, 1, 7, 4, 4, BlockTypes.AIR.getSide(), BlockTypes.AIR.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 2, 1, 6, 8, 4, 10, BlockTypes.AIR.getSide(), BlockTypes.AIR.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 2, 0, 5, 8, 0, 10, BlockTypes.WALL.getSide(), BlockTypes.WALL.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 1, 0, 1, 7, 0, 4, BlockTypes.WALL.getSide(), BlockTypes.WALL.getSide(), false);
        // Outer foundation walls of both parts, up to height 3. The front wall (z 0) stops at
        // height 2 so the row above can hold the wall course placed next.
        this.fillBox(iServerWorld, mutableBoundingBox, 0, 0, 0, 0, 3, 5, BlockTypes.FOUNDATION.getSide(), BlockTypes.FOUNDATION.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 8, 0, 0, 8, 3, 10, BlockTypes.FOUNDATION.getSide(), BlockTypes.FOUNDATION.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 1, 0, 0, 7, 2, 0, BlockTypes.FOUNDATION.getSide(), BlockTypes.FOUNDATION.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 1, 0, 5, 2, 1, 5, BlockTypes.FOUNDATION.getSide(), BlockTypes.FOUNDATION.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 2, 0, 6, 2, 3, 10, BlockTypes.FOUNDATION.getSide(), BlockTypes.FOUNDATION.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 3, 0, 10, 7, 3, 10, BlockTypes.FOUNDATION.getSide(), BlockTypes.FOUNDATION.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 1, 2, 0, 7, 3, 0, BlockTypes.WALL.getSide(), BlockTypes.WALL.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 1, 2, 5, 2, 3, 5, BlockTypes.WALL.getSide(), BlockTypes.WALL.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 0, 4, 1, 8, 4, 1, BlockTypes.WALL.getSide(), BlockTypes.WALL.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 0, 4, 4, 3, 4, 4, BlockTypes.WALL.getSide(), BlockTypes.WALL.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 0, 5, 2, 8, 5, 3, BlockTypes.WALL.getSide(), BlockTypes.WALL.getSide(), false);
        this.placeIfAccepted(iServerWorld, BlockTypes.WALL.getSide(), 0, 4, 2, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WALL.getSide(), 0, 4, 3, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WALL.getSide(), 8, 4, 2, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WALL.getSide(), 8, 4, 3, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WALL.getSide(), 8, 4, 4, mutableBoundingBox);
        // Meta values for the front and back roof slopes, passed to ROOF_STAIRS.get below.
        int frontRoofMeta = pick(BlockTypes.ROOF_STAIRS, 3);
        int backRoofMeta = pick(BlockTypes.ROOF_STAIRS, 2);
        // Each row rises by one: the front slope sits at z = row and the back slope at z = 5 -
        // row, so the two meet at the ridge.
        for (int row = -1; row <= 2; ++row) {
            for (int x = 0; x <= 8; ++x) {
                this.placeIfAccepted(iServerWorld, BlockTypes.ROOF_STAIRS.get(frontRoofMeta), x, 4 + row, row, mutableBoundingBox);
                // Cuts the back slope where the wing roof joins it. Row -1 (z 6) keeps x 0..1, row
                // 0 (z 5) keeps x 0..3, row 1 (z 4) keeps every x but 5, and row 2 keeps all nine.
                if ((row > -1 || x <= 1) && (row > 0 || x <= 3) && (row > 1 || x <= 4 || x >= 6)) {
                    this.placeIfAccepted(iServerWorld, BlockTypes.ROOF_STAIRS.get(backRoofMeta), x, 4 + row, 5 - row, mutableBoundingBox);
                }
            }
        }

        // Gable infill and ridge line of the rear wing, which runs along z up to the back wall at
        // z 10.
        this.fillBox(iServerWorld, mutableBoundingBox, 3, 4, 5, 3, 4, 10, BlockTypes.WALL.getSide(), BlockTypes.WALL.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 7, 4, 2, 7, 4, 10, BlockTypes.WALL.getSide(), BlockTypes.WALL.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 4, 5, 4, 4, 5, 10, BlockTypes.WALL.getSide(), BlockTypes.WALL.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 6, 5, 4, 6, 5, 10, BlockTypes.WALL.getSide(), BlockTypes.WALL.getSide(), false);
        this.fillBox(iServerWorld, mutableBoundingBox, 5, 6, 3, 5, 6, 10, BlockTypes.WALL.getSide(), BlockTypes.WALL.getSide(), false);
        int westRoofMeta = pick(BlockTypes.ROOF_STAIRS, 0);
        // West slope of the wing: height is 2 + x, so x 4 sits at y 6 and x 1 at y 3. Each step
        // starts one z further back (z from 8 - x), so the lower stairs clear the front block's
        // roof.
        for (int x = 4; x >= 1; --x) {
            this.placeIfAccepted(iServerWorld, BlockTypes.WALL.getSide(), x, 2 + x, 7 - x, mutableBoundingBox);
            for (int z = 8 - x; z <= 10; ++z) {
                this.placeIfAccepted(iServerWorld, BlockTypes.ROOF_STAIRS.get(westRoofMeta), x, 2 + x, z, mutableBoundingBox);
            }
        }

        int eastRoofMeta = pick(BlockTypes.ROOF_STAIRS, 1);
        this.placeIfAccepted(iServerWorld, BlockTypes.WALL.getSide(), 6, 6, 3, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WALL.getSide(), 7, 5, 4, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.ROOF_STAIRS.get(eastRoofMeta), 6, 6, 4, mutableBoundingBox);
        // East slope: height 12 - x gives y 6, 5 and 4 for x 6, 7 and 8, over z 5..10. It mirrors
        // the west side about the ridge at x 5.
        for (int x = 6; x <= 8; ++x) {
            for (int z = 5; z <= 10; ++z) {
                this.placeIfAccepted(iServerWorld, BlockTypes.ROOF_STAIRS.get(eastRoofMeta), x, 12 - x, z, mutableBoundingBox);
            }
        }

        // Windows framed by pillars on each outer wall. The pillar positions line up with the wall
        // ends and corners drawn above.
        this.placeIfAccepted(iServerWorld, BlockTypes.PILLAR.getSide(), 0, 2, 1, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.PILLAR.getSide(), 0, 2, 4, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WINDOW.getSide(), 0, 2, 2, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WINDOW.getSide(), 0, 2, 3, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.PILLAR.getSide(), 4, 2, 0, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WINDOW.getSide(), 5, 2, 0, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.PILLAR.getSide(), 6, 2, 0, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.PILLAR.getSide(), 8, 2, 1, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WINDOW.getSide(), 8, 2, 2, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WINDOW.getSide(), 8, 2, 3, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.PILLAR.getSide(), 8, 2, 4, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WALL.getSide(), 8, 2, 5, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.PILLAR.getSide(), 8, 2, 6, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WINDOW.getSide(), 8, 2, 7, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WINDOW.getSide(), 8, 2, 8, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.PILLAR.getSide(), 8, 2, 9, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.PILLAR.getSide(), 2, 2, 6, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WINDOW.getSide(), 2, 2, 7, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WINDOW.getSide(), 2, 2, 8, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.PILLAR.getSide(), 2, 2, 9, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.PILLAR.getSide(), 4, 4, 10, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WINDOW.getSide(), 5, 4, 10, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.PILLAR.getSide(), 6, 4, 10, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.WALL.getSide(), 5, 5, 10, mutableBoundingBox);
        // Opens the doorway at x 2 in the front wall. The lamp goes one block inside and above it
        // and takes the piece's rotation, so it faces the same way as the entrance.
        this.placeIfAccepted(iServerWorld, BlockTypes.AIR.getSide(), 2, 1, 0, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.AIR.getSide(), 2, 2, 0, mutableBoundingBox);
        this.placeIfAccepted(iServerWorld, BlockTypes.LAMP.getSide().resolve(PrimitiveCodec.key, this.rotation), 2, 3, 1, mutableBoundingBox);
        // The door placed in the doorway just opened takes its direction from the door meta
        // returned by pick.
        this.placeFeature(iServerWorld, mutableBoundingBox, random, 2, 1, 0, Direction.fromHorizontalIndex(pick(BlockTypes.DOOR, 1)));
        // Clears a 3-wide, 3-high space just outside the front wall (z -1), so the door is not
        // blocked by terrain.
        this.fillBox(iServerWorld, mutableBoundingBox, 1, 0, -1, 3, 2, -1, BlockTypes.AIR.getSide(), BlockTypes.AIR.getSide(), false);
        // put a step in front of the door when the ground there drops away
        if (this.getStateAt(iServerWorld, 2, 0, -1, mutableBoundingBox).getBlock().getMaterial() == BlockMaterial.AIR && this.getStateAt(iServerWorld, 2, -1, -1, mutableBoundingBox).getBlock().getMaterial() != BlockMaterial.AIR) {
            this.placeIfAccepted(iServerWorld, BlockTypes.STEP.get(pick(BlockTypes.STEP, 3)), 2, 0, -1, mutableBoundingBox);
        }

        // Front block footprint, x 0..8 by z 0..4. For each column it handles the cell at y 7 and
        // extends foundation downward from y -1. The next loop does the same for the wing.
        for (int z = 0; z < 5; ++z) {
            for (int x = 0; x < 9; ++x) {
                this.setBlockIfAccepted(iServerWorld, x, 7, z, mutableBoundingBox);
                this.fillBelow(iServerWorld, BlockTypes.FOUNDATION.getSide(), x, -1, z, mutableBoundingBox);
            }
        }

        // Wing footprint, x 2..8 by z 5..10. Together with the previous loop this covers the whole
        // L with no overlap.
        for (int z = 5; z < 11; ++z) {
            for (int x = 2; x < 9; ++x) {
                this.setBlockIfAccepted(iServerWorld, x, 7, z, mutableBoundingBox);
                this.fillBelow(iServerWorld, BlockTypes.FOUNDATION.getSide(), x, -1, z, mutableBoundingBox);
            }
        }

        this.placeBlocks(iServerWorld, mutableBoundingBox, 4, 1, 2, 2);
        return true;
    }

    /**
     * Returns a new piece only when the box passes isValidBounds and intersects no piece already
     * in the list. Otherwise it returns null, so callers must check for null before adding the
     * piece.
     */
    public static RoomPlacer create(Walker walker,
                                    List pieces,
                                    Random random,
                                    int x,
                                    int y,
                                    int z,
                                    Facing entrance,
                                    int step) {
        // The box size is 9 wide, 7 high and 12 deep, oriented by the entrance.
        BoundingBox boundingBox = BoundingBox.create(x, y, z, 0, 0, 0, 9, 7, 12, entrance);
        return isValidBounds(boundingBox) && StructurePiece2.findInList(pieces, boundingBox) == null ? new RoomPlacer(walker, step, random, boundingBox, entrance) : null;
    }
}
