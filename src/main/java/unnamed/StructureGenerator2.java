/*
 * Structure piece that builds count slices along z, each a 5 by 5 square with a PRIMARY border and
 * a secondary interior. count is set from the bounding box in the constructor and round-trips
 * through NBT; findStructure proposes a box for a new piece, shortened to avoid a piece it would
 * hit.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructureGenerator2 extends StructurePieceBuilder {
    public int count;

    public StructureGenerator2(int type, Random random, BoundingBox box, Direction facing) {
        super(type);
        this.rotation = facing;
        this.boundingBox = box;
        // count is the box's X size unless facing north or south, where getSizeY is used.
        this.count = facing != Direction.NORTH && facing != Direction.SOUTH ? box.getXSize() : box.getSizeY();
    }

    @Override
    public void loadNbt(CompoundTag tag) {
        super.loadNbt(tag);
        // Both index expressions evaluate to the same entry, so loading reads the key that saveNbt
        // writes.
        this.count = tag.getInt(SplitPatterns.patterns[(0x46f6 & ~0x7e43)]);
    }

    public StructureGenerator2() {
    }

    public static BoundingBox findStructure(List pieces, Random random, int x, int y, int z, Direction facing) {
        int steps = 0x641b & 0xa23;
        // The arguments evaluate to offsets -1, -1, 0 and sizes 5, 5, 4.
        BoundingBox box = BoundingBox.create(x, y, z, ~0 & ~0, ~0 & ~0, ~0x7ebf & 0x343b, 0x1015 & 0xc25, ~0x7ffa & 0x18d, 0x403c & ~0x73bb, facing);
        StructurePiece2 piece = StructurePiece2.findInList(pieces, box);
        // No piece from findInList for the first box means no box is returned.
        if (piece == null) {
            return null;
        } else if (piece.getBoundingBox().minY == box.minY) {
            // Lengths 3, 2, 1 are tried in turn, each tested with a box one shorter; for length 3,
            // a length-2 test box that clears the piece yields a length-3 result.
            for (int length = (0x1803 & ~0x3da4); length >= (1 & 0x5b7); --length) {
                box = BoundingBox.create(x, y, z, ~0 & ~0, ~0 & ~0, ~0x7fbf & 0x5089, 0x4147 & 0x123d, ~0x775a & 5, length - (0x85d & 1), facing);
                if (!piece.getBoundingBox().intersects(box)) {
                    return BoundingBox.create(x, y, z, ~0 & ~0, ~0 & ~0, 0x1206 & ~0x1fde, ~0x724a & 0x45, 0x515 & 0x2847, length, facing);
                }
            }

            return null;
        } else {
            // A piece on a different base height also gives null.
            return null;
        }
    }

    @Override
    public void saveNbt(CompoundTag tag) {
        super.saveNbt(tag);
        tag.putInt(SplitPatterns.patterns[(0x8b4 & 0x63f4)], this.count);
    }

    @Override
    public boolean tryPlace(World4 world, Random random, BoundingBox box) {
        if (this.isSurrounded(world, box)) {
            // Evaluates to false, so nothing is placed when isSurrounded holds.
            return (~0x7cbf & 0xc24) != 0;
        } else {
            for (int z = (~0xc79 & 0); z < this.count; ++z) {
                // Bottom row: offsets 0 to 4 at y 0 in PRIMARY.
                this.placeIfAccepted(world, StringTable3.PRIMARY.getState(), 0x2380 & 0xc62, 0 & 0x3023, z, box);
                this.placeIfAccepted(world, StringTable3.PRIMARY.getState(), 0x2947 & 0x211, ~0x7cdf & 0x204f, z, box);
                this.placeIfAccepted(world, StringTable3.PRIMARY.getState(), 0x141a & ~0x7fd8, 0x1087 & 0x4000, z, box);
                this.placeIfAccepted(world, StringTable3.PRIMARY.getState(), 0x223b & 0x1107, 0x3204 & 0x41a0, z, box);
                this.placeIfAccepted(world, StringTable3.PRIMARY.getState(), 0x3024 & 0x5c4, 0x1416 & 0x140, z, box);

                // For y 1 to 3, offsets 0 and 4 get PRIMARY and 1 to 3 get secondary, forming
                // walls around a 3 by 3 interior.
                for (int y = (~0x2dbe & 0x409); y <= (~0x51e8 & 0x1123); ++y) {
                    this.placeIfAccepted(world, StringTable3.PRIMARY.getState(), 0x18 & ~0x1f19, y, z, box);
                    this.placeIfAccepted(world, StringTable3.secondary.getState(), ~0x6f1a & 0x403, y, z, box);
                    this.placeIfAccepted(world, StringTable3.secondary.getState(), 0x5892 & 0x202, y, z, box);
                    this.placeIfAccepted(world, StringTable3.secondary.getState(), 0x140b & 0x43, y, z, box);
                    this.placeIfAccepted(world, StringTable3.PRIMARY.getState(), 0x224 & 0x2944, y, z, box);
                }

                // Top row: offsets 0 to 4 at y 4 in PRIMARY, closing the square.
                this.placeIfAccepted(world, StringTable3.PRIMARY.getState(), ~0x77ff & 0x1690, ~0x612b & 0x4004, z, box);
                this.placeIfAccepted(world, StringTable3.PRIMARY.getState(), 0x245 & 1, ~0x67ea & 0x2244, z, box);
                this.placeIfAccepted(world, StringTable3.PRIMARY.getState(), ~0x35b8 & 0x14aa, 0x2324 & ~0x73fa, z, box);
                this.placeIfAccepted(world, StringTable3.PRIMARY.getState(), 0x6407 & 0x106b, 0x4c & ~0x3f5b, z, box);
                this.placeIfAccepted(world, StringTable3.PRIMARY.getState(), 0x528c & 0x24, 0x1224 & 0x2114, z, box);
            }

            // Evaluates to true once all slices are placed.
            return (0x448d & 0x3811) != 0;
        }
    }

}
