/*
 * Builds one dungeon structure piece. The random-facing constructor sets the facing and the
 * bounding box. create rotates a box into place and checks it before it builds a piece.
 * addComponentParts then fills the piece's volume with primary and secondary blocks, and adds
 * mirrored strips one layer below its base. postProcess spawns rooms, halls and stairs from this
 * piece, in that order.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class DungeonPiece3 extends AbstractGenerator {
    public PieceInfo info;

    @Override
    public boolean addComponentParts(World4 world, Random random, BoundingBox box) {
        // Each fillShell call receives the clipping box, six local coordinates, two block states
        // and a flag. The calls run in the order written, so where two regions overlap, the later
        // call's result is what remains.
        this.fillShell(world, box, 0x17 & 0x84f, 0x4523 & 0x221f, 0x20c & 0x143, 0x218b & 0x82f, 0x1414 & 0x432c,
                0x2a1f & ~0x7b8d, SharedConstants.PrimaryBlocks.getDefault(),
                SharedConstants.PrimaryBlocks.getDefault(), (~0x4ed2 & 0xa80) != 0);
        this.fillShell(world, box, 0x4935 & 0x4c8, ~0x77f8 & 0x83, 0x2087 & 0x402f, ~0x7be5 & 0x2252, 0xacc & 0x2005,
                0x418b & 0x222f, SharedConstants.PrimaryBlocks.getDefault(),
                SharedConstants.PrimaryBlocks.getDefault(), (0xc0 & 0x211b) != 0);
        // This call and the next one use the secondary block; every other fill in this method uses
        // the primary block.
        this.fillShell(world, box, 0x262d & ~0x2ff5, 0x85 & ~0x2ed2, 0x1410 & 0x2809, 0x140a & 0x1e, 0x408f & ~0x7bd8,
                0x12 & 0x2dd6, SharedConstants.SecondaryBlocks.getDefault(),
                SharedConstants.SecondaryBlocks.getDefault(), (~0x6fbe & 0x2912) != 0);
        this.fillShell(world, box, 0x1880 & 0x216, 0x4095 & ~0x55b2, 9 & 0x6808, 0x4c5e & ~0x5e6d, 0x112f & 0x57,
                ~0x63e5 & 0x420f, SharedConstants.SecondaryBlocks.getDefault(),
                SharedConstants.SecondaryBlocks.getDefault(), (0x40a0 & 0x1852) != 0);
        this.fillShell(world, box, ~0x5bd8 & 0x5a4f, 0x107 & 0x622d, 0x2040 & 0x2a, 0x6a1f & 0x1107, 0x105 & ~0x7fd0,
                0x1037 & 0x487, SharedConstants.PrimaryBlocks.getDefault(),
                SharedConstants.PrimaryBlocks.getDefault(), (2 & 0x680) != 0);
        this.fillShell(world, box, 0x28c7 & 0x417, ~0x3b6a & 0x2205, 0x258b & 0x404f, 0x4a7 & 0x2b57, ~0x3fe8 & 0x24c5, 0x4a9a & 0x513, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (~0x665e & 0x2042) != 0);
        this.fillShell(world, box, 0xa1f & ~0x3f74, 0x2195 & 0x4825, 0x288c & 0x142, ~0x60c4 & 0x208f, 0x2965 & 0x1d, ~0x1f60 & 0x1007, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (~0xf37 & 0xa04) != 0);
        this.fillShell(world, box, ~0x3df4 & 0xeb, 0x2a5 & 0x181d, 0x150b & ~0x3dc4, 0x3b0b & 0x44b, 0x125 & ~0x5de8, ~0x74e9 & 0x74b2, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (~0x3bb7 & 0x1003) != 0);
        this.fillShell(world, box, ~0x2763 & 0x420, ~0x3eda & 0xa55, 0x7107 & 0xa17, 0x2607 & 0x4147, ~0x7332 & 7, 0x511f & ~0x7f78, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (1 & 0x3500) != 0);
        this.fillShell(world, box, 0x708b & 0x60f, 0x2e65 & 0x4195, 0x139f & 0x2847, 0x4132 & 0x21a, 0x147 & 0x4025, 0x100f & ~0x3a98, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (~0x7fda & 0) != 0);
        this.fillShell(world, box, 0x21 & 0x2b88, 0x108d & 0x305, 0xb & ~0x5ad4, ~0x3ff8 & 0xc47, 0x440d & ~0x4d38, 0x8f & 0x22b, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (0x445b & 0x2200) != 0);
        this.fillShell(world, box, 0x40ab & ~0x7bb0, ~0x5f72 & 0x725, 0xc0b & ~0x7ea4, 0x23a & 0x412, 0x6115 & 0x120d, 0x9ef & 0x220b, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (0xe0 & ~0x6cea) != 0);
        this.fillShell(world, box, 0x47 & 0x431f, 0x1246 & ~0x7bdd, 0x40c8 & 0x200, ~0x7d50 & 0x715b, ~0x67f9 & 0x6342, ~0x6752 & 0x4415, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (0x4280 & 0x2520) != 0);
        this.fillShell(world, box, 0xccf & ~0x4ff8, ~0x7ff1 & 0x6433, 0x210f & 0x6d, 0x312b & 0x481b, 0x1102 & 0xa2, 0x1052 & 0x813, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (0x4207 & ~0x7ed7) != 0);
        this.fillShell(world, box, 7 & 0x4997, 0x2808 & 0x245, 0x4080 & 0x822, 0x44bb & ~0x54b0, ~0x2f7e & 0x2d21, ~0x30b8 & 0x2013, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (0x5444 & ~0x7f7f) != 0);
        this.fillShell(world, box, ~0x4f78 & 0x27, 0x625c & 0x400, 0x18f & ~0x3fd0, ~0x7be4 & 0x2a0f, ~0x217e & 0x109, 0x6a12 & ~0x7bed, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (0x36 & 0x3909) != 0);
        // x runs from 7 to 11 and z from 0 to 2. y is ~0 & ~0, which is -1, one layer below the
        // local base.
        for(int x = 0x642f & 0x1c7; x <= (0x66db & 0x80b); ++x){
            for(int z = 0x7064 & 0x200; z <= (0x30f & 0x1842); ++z){
                this.placeIfAccepted(world, SharedConstants.PrimaryBlocks.getDefault(), x, ~0 & ~0, z, box);
                // The second placement mirrors z through 18 - z, so the strip at z 0..2 is
                // repeated at z 18..16 on the opposite side.
                this.placeIfAccepted(world, SharedConstants.PrimaryBlocks.getDefault(), x, ~0 & ~0, (~0x53ed & 0x7e) - z, box);
            }
        }
        this.fillShell(world, box, 0x500 & ~0x57df, 0x142 & 0x6002, ~0x7bb8 & 0x87, ~0x1efa & 0x24d, 0x501e & 0x323, 0xa0b & ~0x5ef4, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (~0x15fb & 0x1130) != 0);
        this.fillShell(world, box, 0x1f & 0xfad, 0x23 & 0x4c0a, 7 & 0x1127, 0x11f & 0xe12, ~0x5f7d & 0x1a03, 0x3a0b & 0x402f, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (0x869 & ~0x6feb) != 0);
        this.fillShell(world, box, ~0x7f4f & 0x3805, 0x40f5 & 0x800, ~0x7ff0 & 0x3817, ~0x7ff8 & 0x604b, 0x4d3 & 0x329, 0x288b & ~0x3ea0, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (0x2084 & 0x1820) != 0);
        this.fillShell(world, box, 0xf & 0x284f, 0x504 & ~0x75b7, ~0x5bd8 & 0x114f, 0x173f & 0x4052, 0x4309 & ~0x6f7e, 0x18b & 0x482b, SharedConstants.PrimaryBlocks.getDefault(), SharedConstants.PrimaryBlocks.getDefault(), (0x2002 & ~0x7d7f) != 0);
        // The same strip shape turned 90 degrees: x runs from 0 to 2 and z from 7 to 11, again at
        // y -1.
        for(int x = 0x481 & ~0x37db; x <= (0xc03 & 0x2062); ++x){
            for(int z = 0x4a87 & ~0x7fb8; z <= (0x200f & ~0x78d4); ++z){
                this.placeIfAccepted(world, SharedConstants.PrimaryBlocks.getDefault(), x, ~0 & ~0, z, box);
                // The x placement is mirrored through 18 - x, so x 0..2 is repeated at x 18..16.
                this.placeIfAccepted(world, SharedConstants.PrimaryBlocks.getDefault(), (0x3312 & ~0x3fad) - x, ~0 & ~0, z, box);
            }
        }
        // The expression evaluates to 1 & 1, so the method always returns true once every
        // placement has run.
        return (0x1103 & 0xe5) != 0;
    }

    /**
     * The facing is drawn from the random source first, because the footprint depends on it. Cases
     * 1 and 2 of the mapped facing share one box, and every other facing uses the second box.
     */
    public DungeonPiece3(Random random, int i, int j) {
        super(0x44ac & 0x1811);
        // The facing is read before the switch because the box's extents depend on it.
        rotation = PhaseChooser.chooser.choose(random).toDirection();
        // The facing's ordinal is looked up in the indices table. Only entries that map to 1 or 2
        // take the first box; any other value, including 0, takes the default box.
        switch(BiomeFilterSwitchMap.indices[rotation.ordinal()]){
            case 1:
            case 2:
                // Both boxes have their corner at (i, j). They differ only in the extents added to
                // i and j and in the vertical bounds.
                boundingBox = new BoundingBox(i, 0x1549 & 0x6052, j, i
                        + (0x1413 & 0x21d3) - (0xd01 & 0x20f1), ~0xf86 & 0xc49, j
                        + (0x93 & 0x3d13) - (0x409 & 0x19b1));
                break;
            default:
                boundingBox = new BoundingBox(i, 0x1861 & 0x5a, j, i
                        + (0x637 & ~0x3eec) - (0xe1 & 0x5101), ~0x43b6 & 0xcf, j
                        + (0x541b & 0x833) - (1 & 0x911));
        }
    }

    /**
     * The box and facing are stored exactly as given, with no check here. create is the path that
     * validates the bounds.
     */
    public DungeonPiece3(int i, Random random, BoundingBox boundingbox,
            BiomeFilter enumskyblockstructurestart) {
        super(i);
        rotation = enumskyblockstructurestart.toDirection();
        boundingBox = boundingbox;
    }

    /**
     * Leaves the facing, the box and info at their field defaults until they are set elsewhere.
     */
    public DungeonPiece3() {
    }

    /**
     * Returns null instead of a piece when the rotated box fails isValidBounds, or when findInList
     * finds a piece in list for that box. The caller must handle null.
     */
    public static DungeonPiece3 create(List list, Random random, int i, int j, int k,
            BiomeFilter enumskyblockstructurestart, int l) {
        // The box is built from the origin (i, j, k) and fixed offsets and sizes, then turned to
        // match the given facing.
        BoundingBox boundingbox = BoundingBox.rotate(i, j, k, ~3 & ~6, ~2 & ~2,
                0x1102 & 0x6670, 0x81b & 0x4033, 0x202a & 0x8cb,
                0x7c17 & 0x53, enumskyblockstructurestart);
        // && short-circuits here, so the list is searched only after the bounds check passes.
        return StructurePiece.isValidBounds(boundingbox) && StructurePiece2.findInList(
                list, boundingbox) == null ? new DungeonPiece3(l, random, boundingbox,
                enumskyblockstructurestart) : null;
    }

    @Override
    public void postProcess(StructurePiece2 structureworld, List list, Random random) {
        // Rooms, halls and stairs are spawned in this order, each with its own two offsets and a
        // flag. Each call casts structureworld to StructureWriter, which throws ClassCastException
        // if it is any other kind of StructurePiece2.
        spawnRooms((StructureWriter)structureworld, list, random, 0x108 & 0x54ab,
                ~0x7efc & 0x3cc3, (~0x77b7 & 0x1435) != 0);
        spawnHalls((StructureWriter)structureworld, list, random, ~0x27a4 & 0x683,
                0xe & 0x228, (0x2068 & 0x1311) != 0);
        spawnStairs((StructureWriter)structureworld, list, random, ~0x7ff4 & 0x4553,
                ~0x3fc3 & 0x2ec8, (~0x5dfd & 0x4451) != 0);
    }
}
