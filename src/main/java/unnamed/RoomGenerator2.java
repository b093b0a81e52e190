/*
 * Builds a square, raised room piece of 13 by 14 by 13 blocks in a structure. tryCreate finds the
 * box for a given origin and facing and builds the piece only where that box fits. placeRooms then
 * draws the piece block by block in local coordinates: outer shell, walls with two doorways,
 * windows and battlements, a cross of supports under the floor, and a central well. It ends by
 * giving the block at the well's top a forced update tick. postProcess hands the start piece to
 * addForwardPiece.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomGenerator2 extends AbstractGenerator {
    public EntryMode palette;
    public CollapsiblePanel collapsiblePanel;
    public LayeredPanel layeredPanel;

    @Override
    public void postProcess(StructurePiece2 start, List pieces, Random rng) {
        // The cast throws ClassCastException if start is not a StructureWriter.
        addForwardPiece((StructureWriter) start, pieces, rng, 5, 3, true);
    }

    public static RoomGenerator2 tryCreate(List generators, Random rng, int x, int y, int z,
                                            Direction orientation, int groundLevel) {
        // The sizes 13, 14, 13 match the local extent placeRooms draws in: x and z from 0 to 12, y
        // from 0 to 13.
        BoundingBox bounds = BoundingBox.createBox(
            x, y, z, -5, -3, 0, 13, 14, 13, orientation);

        // Short-circuit order means findInList runs only for a valid box. Null, not an exception,
        // tells the caller that the box is invalid or already overlaps a listed piece.
        return isValid(bounds) && StructurePiece2.findInList(generators, bounds) == null ?
            new RoomGenerator2(groundLevel, rng, bounds, orientation) : null;
    }

    public RoomGenerator2(int groundLevel, Random rng, BoundingBox bounds, Direction orientation) {
        // rng is not used here. Placement depends only on ground level, facing and bounds.
        super(groundLevel);
        this.rotation = orientation;
        this.boundingBox = bounds;
    }

    @Override
    public boolean placeRooms(World4 world, Random rng, BoundingBox bounds) {
        // Floor slab and the hollow space above it
        this.fillShell(world, bounds, 0, 3, 0, 12, 4, 12, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        // Fills y 5..13 with secondary blocks over the primary slab at y 3..4, which clears the
        // room's interior before the walls are drawn.
        this.fillShell(world, bounds, 0, 5, 0, 12, 13, 12, StringTable3.SecondaryBlocks.get(), StringTable3.SecondaryBlocks.get(), false);

        // Walls
        this.fillShell(world, bounds, 0, 5, 0, 1, 12, 12, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        this.fillShell(world, bounds, 11, 5, 0, 12, 12, 12, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        this.fillShell(world, bounds, 2, 5, 11, 4, 12, 12, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        this.fillShell(world, bounds, 8, 5, 11, 10, 12, 12, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        this.fillShell(world, bounds, 5, 9, 11, 7, 12, 12, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        this.fillShell(world, bounds, 2, 5, 0, 4, 12, 1, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        this.fillShell(world, bounds, 8, 5, 0, 10, 12, 1, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        this.fillShell(world, bounds, 5, 9, 0, 7, 12, 1, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        // Ceiling slab at y 11..12 spanning x and z 2..10, inside the side walls.
        this.fillShell(world, bounds, 2, 11, 2, 10, 12, 10, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        // A tertiary row at y 8 across the front doorway, x 5..7, z 0.
        this.fillShell(world, bounds, 5, 8, 0, 7, 8, 0, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), false);

        // Windows and the battlement along the top edge
        for (int i = 1; i <= 11; i += 2) {
            this.fillShell(world, bounds, i, 10, 0, i, 11, 0, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), false);
            this.fillShell(world, bounds, i, 10, 12, i, 11, 12, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), false);
            this.fillShell(world, bounds, 0, 10, i, 0, 11, i, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), false);
            this.fillShell(world, bounds, 12, 10, i, 12, 11, i, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), false);
            this.placeBlock(world, StringTable3.PrimaryBlocks.get(), i, 13, 0, bounds);
            this.placeBlock(world, StringTable3.PrimaryBlocks.get(), i, 13, 12, bounds);
            this.placeBlock(world, StringTable3.PrimaryBlocks.get(), 0, 13, i, bounds);
            this.placeBlock(world, StringTable3.PrimaryBlocks.get(), 12, 13, i, bounds);
            this.placeBlock(world, StringTable3.TertiaryBlocks.get(), i + 1, 13, 0, bounds);
            this.placeBlock(world, StringTable3.TertiaryBlocks.get(), i + 1, 13, 12, bounds);
            this.placeBlock(world, StringTable3.TertiaryBlocks.get(), 0, 13, i + 1, bounds);
            this.placeBlock(world, StringTable3.TertiaryBlocks.get(), 12, 13, i + 1, bounds);
        }

        this.placeBlock(world, StringTable3.TertiaryBlocks.get(), 0, 13, 0, bounds);
        this.placeBlock(world, StringTable3.TertiaryBlocks.get(), 0, 13, 12, bounds);
        this.placeBlock(world, StringTable3.TertiaryBlocks.get(), 0, 13, 0, bounds);
        this.placeBlock(world, StringTable3.TertiaryBlocks.get(), 12, 13, 0, bounds);

        // i = 3, 5, 7, 9: two-high openings at y 7..8 in the side walls at x = 1 and x = 11.
        for (int i = 3; i <= 9; i += 2) {
            this.fillShell(world, bounds, 1, 7, i, 1, 8, i, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), false);
            this.fillShell(world, bounds, 11, 7, i, 11, 8, i, StringTable3.TertiaryBlocks.get(), StringTable3.TertiaryBlocks.get(), false);
        }

        // Supports beneath the floor
        this.fillShell(world, bounds, 4, 2, 0, 8, 2, 12, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        this.fillShell(world, bounds, 0, 2, 4, 12, 2, 8, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        this.fillShell(world, bounds, 4, 0, 0, 8, 1, 3, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        this.fillShell(world, bounds, 4, 0, 9, 8, 1, 12, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        this.fillShell(world, bounds, 0, 0, 4, 3, 1, 8, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        this.fillShell(world, bounds, 9, 0, 4, 12, 1, 8, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);

        for (int j = 4; j <= 8; ++j) {
            for (int k = 0; k <= 2; ++k) {
                // Writes at y -1, below the box's floor, through placeIfAccepted rather than
                // placeBlock. With k = 0..2 and 12 - k, this covers z 0..2 and 10..12 for x 4..8.
                this.placeIfAccepted(world, StringTable3.PrimaryBlocks.get(), j, -1, k, bounds);
                this.placeIfAccepted(world, StringTable3.PrimaryBlocks.get(), j, -1, 12 - k, bounds);
            }
        }

        for (int j = 0; j <= 2; ++j) {
            for (int k = 4; k <= 8; ++k) {
                this.placeIfAccepted(world, StringTable3.PrimaryBlocks.get(), j, -1, k, bounds);
                this.placeIfAccepted(world, StringTable3.PrimaryBlocks.get(), 12 - j, -1, k, bounds);
            }
        }

        // Central well with its lava source
        this.fillShell(world, bounds, 5, 5, 5, 7, 5, 7, StringTable3.PrimaryBlocks.get(), StringTable3.PrimaryBlocks.get(), false);
        // Clears a one-block shaft at x = z = 6 from y 1 to 4, capped below by the primary block
        // at y 0.
        this.fillShell(world, bounds, 6, 1, 6, 6, 4, 6, StringTable3.SecondaryBlocks.get(), StringTable3.SecondaryBlocks.get(), false);

        this.placeBlock(world, StringTable3.PrimaryBlocks.get(), 6, 0, 6, bounds);
        this.placeBlock(world, StringTable3.entityType.get(), 6, 5, 6, bounds);

        final SpawnTable h = new SpawnTable(offsetCoordinate(6, 6), offsetFromOrigin(5), transformCoordinate(6, 6));
        // Ticks only when that point lies within the bounds given to this call.
        if (bounds.contains(h)) {
            world.forceUpdateTick(StringTable3.entityType, new BlockPos(h.getX(), h.getY(), h.getZ()), rng);
        }

        return true;
    }

    /**
     * Leaves rotation and boundingBox unset, unlike the full constructor.
     */
    public RoomGenerator2() {}
}
