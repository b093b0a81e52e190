/*
 * Builds one structure piece shaped as a stairway that drops seven blocks over ten slices along z.
 * create places and checks the box, postProcess asks the start piece to attach more rooms, and
 * generate fills each slice with walls, floor, ceiling, steps and supports inside the clipping box
 * it is given.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece4 extends AbstractGenerator {
    public BoundsPacket wallStyle;

    public RoomPiece4(int componentType, Random random, BoundingBox box, Direction facing) {
        super(componentType);
        this.rotation = facing;
        this.boundingBox = box;
    }

    /**
     * The offsets evaluate to (-1, -7, 0) and the size to 5 wide, 14 tall and 10 deep, matching
     * the x 0..4, y 0..13 and layer 0..9 ranges generate writes. Returns null when the box fails
     * isValidBounds or overlaps a piece already in the list.
     */
    public static RoomPiece4 create(List pieces, Random random, int x, int y, int z, Direction facing, int componentType) {
        BoundingBox box = BoundingBox.createBox(x, y, z,
                ~(~0x7fc4 & 0x2644), -7,
                0x16 & 0x8c9,
                5, 14,
                10, facing);
        boolean fits = isValidBounds(box) && StructurePiece2.findInList(pieces, box) == null;
        return fits ? new RoomPiece4(componentType, random, box, facing) : null;
    }

    @Override
    public void postProcess(StructurePiece2 start, List pieces, Random random) {
        // The flag expression evaluates to true, so addRooms is called with 1, 0 and true.
        this.addRooms((StructureWriter) start, pieces, random,
                1, 0,
                (~0x603d & 0xf) != 0);
    }

    public RoomPiece4() {
    }

    @Override
    public boolean generate(World4 world, Random random, BoundingBox box) {
        int paletteIndex = this.pickIndex(StringTable3.palette,
                2);

        // Each slice along z lowers the stair floor by one block.
        for (int layer = 0; layer <= 9; ++layer) {
            // Worked values: layer 0 gives low 7 and high 13, layer 6 gives low 1 and high 8, and
            // layer 9 gives low 1 and high 6. From layer 6 on the floor stays at 1 while the
            // ceiling keeps dropping until it is five above the floor.
            int low = Math.max(1
                    , 7 - layer);
            int high = Math.min(Math.max(low + 5, 14 - layer),
                    13);
            this.fillShell(world, box, 0x38 & ~0x7dff,
                    0, layer, 4,
                    low, layer,
                    StringTable3.PrimaryBlocks.getBlock(),
                    StringTable3.PrimaryBlocks.getBlock(),
                    false);
            this.fillShell(world, box, 1, low + 1, layer,
                    3, high - 1, layer,
                    StringTable3.SecondaryBlocks.getBlock(),
                    StringTable3.SecondaryBlocks.getBlock(),
                    false);
            if (layer <= 6) {
                // Steps are set only while the floor is still falling, at height low + 1. They
                // come after the interior fill, which covers those same cells.
                this.placeIfAccepted(world, StringTable3.palette.getState(paletteIndex),
                        1, low + 1, layer, box);
                this.placeIfAccepted(world, StringTable3.palette.getState(paletteIndex),
                        2, low + 1, layer, box);
                this.placeIfAccepted(world, StringTable3.palette.getState(paletteIndex),
                        3, low + 1, layer, box);
            }

            this.fillShell(world, box, 0, high, layer,
                    4, high, layer,
                    StringTable3.PrimaryBlocks.getBlock(),
                    StringTable3.PrimaryBlocks.getBlock(),
                    false);
            this.fillShell(world, box, 0, low + 1, layer,
                    0, high - 1, layer,
                    StringTable3.PrimaryBlocks.getBlock(),
                    StringTable3.PrimaryBlocks.getBlock(),
                    false);
            this.fillShell(world, box, 4, low + 1, layer,
                    4, high - 1, layer,
                    StringTable3.PrimaryBlocks.getBlock(),
                    StringTable3.PrimaryBlocks.getBlock(),
                    false);
            if ((layer & 1) == 0) {
                // This runs after the side walls, so on even layers the cells at heights low + 2
                // and low + 3 on x 0 and x 4 end up as tertiary blocks.
                this.fillShell(world, box, 0x2 & ~0x41e7, low + 2, layer,
                        0, low + 3, layer,
                        StringTable3.TertiaryBlocks.getBlock(),
                        StringTable3.TertiaryBlocks.getBlock(),
                        false);
                this.fillShell(world, box, 4, low + 2, layer,
                        4, low + 3, layer,
                        StringTable3.TertiaryBlocks.getBlock(),
                        StringTable3.TertiaryBlocks.getBlock(),
                        false);
            }

            // Extends support columns downwards from y -1 under every column of the slice.
            for (int x = 0; x <= 4; ++x) {
                this.fillDownwards(world, StringTable3.PrimaryBlocks.getBlock(),
                        x, -1, layer,
                        box);
            }
        }

        // The expression evaluates to a nonzero value, so generate returns true.
        return (0x5275 & 0x21cb) != 0;
    }
}
