/*
 * Builds one room of a generated structure that spans two cells, x 0 to 7 throughout: this room's
 * LayerSet covers local z 0 to 7 and the cell joined on its GameClient side covers z 8 to 15.
 * update reads the lines and sideFlags of both LayerSets to choose floor halves, roof slabs and
 * wall openings, and draws fixed walls and a central ring between them. The three helpers at the
 * end only forward to the room base's placeFloorPattern and fillBox.
 */
package unnamed;

import java.util.Random;

public class TimedTaskNode extends MazeGenerator2 {
    public SequenceState sequencer;
    /** The plain tile of floors and roofs (the room base's baseBlock), under this room's name. */
    public static BlockState Visitor = baseBlock;

    /**
     * Works in a fixed order: floors, roof slabs, walls, central ring, then openings; the openings
     * must come last because they overwrite wall blocks already placed. Always returns true.
     */
    @Override
    public boolean update(World4 world, Random random, BoundingBox structureBoundingBoxIn) {
        // the room joined to this one on its GameClient side
        LayerSet adjacent = Vector3.lines[BiomeFilter.GameClient.getIndex()];
        LayerSet current = Vector3;
        // Both floor halves are drawn only when the quotient is positive; with integer arithmetic
        // that needs a value of at least 25, so 24 gives 0 and skips them while 25 gives 1.
        if(Vector3.initDataWatcher / 0x19 > 0) {
            // The joined half starts at z = 8 and takes its pattern from the adjacent LayerSet's
            // NORTH flag, while the z = 0 half uses this room's own flag.
            carveRegion(world, structureBoundingBoxIn, 0x0, 0x8, adjacent.sideFlags[BiomeFilter.NORTH.getIndex()]);
            carveRegion(world, structureBoundingBoxIn, 0x0, 0x0, current.sideFlags[BiomeFilter.NORTH.getIndex()]);
        }
        // With no SOUTH line, a Visitor slab is laid at y = 4 over x 1 to 6, z 1 to 7, one block
        // inside the walls; the next check does the same for z 8 to 14 of the joined half.
        if(current.lines[BiomeFilter.SOUTH.getIndex()] == null) {
            fillTiles(world, structureBoundingBoxIn, 0x1, 0x4, 0x1, 0x6, 0x4, 0x7, Visitor);
        }
        if(adjacent.lines[BiomeFilter.SOUTH.getIndex()] == null) {
            fillTiles(world, structureBoundingBoxIn, 0x1, 0x4, 0x8, 0x6, 0x4, 0xE, Visitor);
        }
        // Outer walls at y 1 to 3: the x = 0 and x = 7 walls run the full z 0 to 15 and the z = 0
        // and z = 15 walls close the ends; the y = 2 layer uses Visitor, the layers above and
        // below use hasBarrel.
        createEntity(world, structureBoundingBoxIn, 0x0, 0x3, 0x0, 0x0, 0x3, 0xF, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x7, 0x3, 0x0, 0x7, 0x3, 0xF, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x1, 0x3, 0x0, 0x7, 0x3, 0x0, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x1, 0x3, 0xF, 0x6, 0x3, 0xF, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x0, 0x2, 0x0, 0x0, 0x2, 0xF, Visitor, Visitor, false);
        createEntity(world, structureBoundingBoxIn, 0x7, 0x2, 0x0, 0x7, 0x2, 0xF, Visitor, Visitor, false);
        createEntity(world, structureBoundingBoxIn, 0x1, 0x2, 0x0, 0x7, 0x2, 0x0, Visitor, Visitor, false);
        createEntity(world, structureBoundingBoxIn, 0x1, 0x2, 0xF, 0x6, 0x2, 0xF, Visitor, Visitor, false);
        createEntity(world, structureBoundingBoxIn, 0x0, 0x1, 0x0, 0x0, 0x1, 0xF, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x7, 0x1, 0x0, 0x7, 0x1, 0xF, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x1, 0x1, 0x0, 0x7, 0x1, 0x0, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x1, 0x1, 0xF, 0x6, 0x1, 0xF, hasBarrel, hasBarrel, false);
        // Two-block runs at x = 1 and x = 6 against the end walls, z 1 to 2 and 13 to 14, on y = 1
        // and y = 3 only.
        createEntity(world, structureBoundingBoxIn, 0x1, 0x1, 0x1, 0x1, 0x1, 0x2, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x6, 0x1, 0x1, 0x6, 0x1, 0x2, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x1, 0x3, 0x1, 0x1, 0x3, 0x2, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x6, 0x3, 0x1, 0x6, 0x3, 0x2, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x1, 0x1, 0xD, 0x1, 0x1, 0xE, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x6, 0x1, 0xD, 0x6, 0x1, 0xE, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x1, 0x3, 0xD, 0x1, 0x3, 0xE, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x6, 0x3, 0xD, 0x6, 0x3, 0xE, hasBarrel, hasBarrel, false);
        // Four posts at (2, 6), (5, 6), (2, 9) and (5, 9) from y 1 to 3; the y = 2 fills below
        // join them into a ring around x 3 to 4, z 7 to 8.
        createEntity(world, structureBoundingBoxIn, 0x2, 0x1, 0x6, 0x2, 0x3, 0x6, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x5, 0x1, 0x6, 0x5, 0x3, 0x6, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x2, 0x1, 0x9, 0x2, 0x3, 0x9, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x5, 0x1, 0x9, 0x5, 0x3, 0x9, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x3, 0x2, 0x6, 0x4, 0x2, 0x6, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x3, 0x2, 0x9, 0x4, 0x2, 0x9, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x2, 0x2, 0x7, 0x2, 0x2, 0x8, hasBarrel, hasBarrel, false);
        createEntity(world, structureBoundingBoxIn, 0x5, 0x2, 0x7, 0x5, 0x2, 0x8, hasBarrel, hasBarrel, false);
        // One block beyond the ring toward each end wall, at z = 5 and z = 10, an accentBlock at y
        // = 2 is capped with hasBarrel at y = 3.
        placeBlock(world, accentBlock, 0x2, 0x2, 0x5, structureBoundingBoxIn);
        placeBlock(world, accentBlock, 0x5, 0x2, 0x5, structureBoundingBoxIn);
        placeBlock(world, accentBlock, 0x2, 0x2, 0xA, structureBoundingBoxIn);
        placeBlock(world, accentBlock, 0x5, 0x2, 0xA, structureBoundingBoxIn);
        placeBlock(world, hasBarrel, 0x2, 0x3, 0x5, structureBoundingBoxIn);
        placeBlock(world, hasBarrel, 0x5, 0x3, 0x5, structureBoundingBoxIn);
        placeBlock(world, hasBarrel, 0x2, 0x3, 0xA, structureBoundingBoxIn);
        placeBlock(world, hasBarrel, 0x5, 0x3, 0xA, structureBoundingBoxIn);
        // Each set flag cuts a two-wide, two-high gap at y 1 to 2: this room's flags open z = 0 at
        // x 3 to 4, and x = 7 or x = 0 at z 3 to 4; the joined cell's flags open z = 15 and the
        // side walls at z 11 to 12.
        if(current.sideFlags[BiomeFilter.WEST.getIndex()]) {
            clearBox(world, structureBoundingBoxIn, 0x3, 0x1, 0x0, 0x4, 0x2, 0x0, false);
        }
        if(current.sideFlags[BiomeFilter.UP.getIndex()]) {
            clearBox(world, structureBoundingBoxIn, 0x7, 0x1, 0x3, 0x7, 0x2, 0x4, false);
        }
        if(current.sideFlags[BiomeFilter.EAST.getIndex()]) {
            clearBox(world, structureBoundingBoxIn, 0x0, 0x1, 0x3, 0x0, 0x2, 0x4, false);
        }
        if(adjacent.sideFlags[BiomeFilter.GameClient.getIndex()]) {
            clearBox(world, structureBoundingBoxIn, 0x3, 0x1, 0xF, 0x4, 0x2, 0xF, false);
        }
        if(adjacent.sideFlags[BiomeFilter.EAST.getIndex()]) {
            clearBox(world, structureBoundingBoxIn, 0x0, 0x1, 0xB, 0x0, 0x2, 0xC, false);
        }
        if(adjacent.sideFlags[BiomeFilter.UP.getIndex()]) {
            clearBox(world, structureBoundingBoxIn, 0x7, 0x1, 0xB, 0x7, 0x2, 0xC, false);
        }
        return true;
    }

    public TimedTaskNode(final BiomeFilter biomeFilter, final LayerSet settings, final Random random) {
        // Passes biomeFilter and settings to the base along with fixed numbers; random is not
        // used.
        super(0x1, biomeFilter, settings, 0x1, 0x1, 0x2);
    }
    public TimedTaskNode() {
    }

    /* The room base's building steps under the names this room calls them by. */

    /** The floor of one 8 by 8 half at (x, z), patterned when there is an opening below. */
    public void carveRegion(World4 world, BoundingBox box, int x, int z, boolean patterned) {
        this.placeFloorPattern(world, box, x, z, patterned);
    }

    /** Fills the box with the outline and inside states. */
    public void createEntity(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState outlineState, BlockState insideState, boolean existingOnly) {
        this.fillBox(world, box, minX, minY, minZ, maxX, maxY, maxZ, outlineState, insideState, existingOnly);
    }

    /** Cuts an opening: fills the box with water. */
    public void clearBox(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean existingOnly) {
        // No outline or inside state is passed, so what gets placed is chosen by this fillBox
        // overload, not by the caller.
        this.fillBox(world, box, minX, minY, minZ, maxX, maxY, maxZ, existingOnly);
    }
}
