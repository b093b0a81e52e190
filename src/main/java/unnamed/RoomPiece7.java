/*
 * Builds one randomly laid-out piece of a village structure. The random constructor picks four
 * wing flags once. create() accepts a box only if it is valid and does not overlap any piece
 * already in the list. generate() places blocks for the wings that were picked, and postProcess()
 * attaches neighbouring pieces through those same wings. saveNbt and loadNbt store the four flags,
 * so a reloaded piece, built with the no-argument constructor, keeps the same layout.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece7 extends StructurePieceBuilder {
   public boolean hasLeftWing;
   public boolean hasTopWing;
   public ModuleCategory pieceSpec;
   public boolean hasRightWing;
   public boolean hasFrontWing;

   /**
    * The rotation, orientation and wing flags are all fixed here, before any generation happens.
    */
   public RoomPiece7(int componentType, Random random, BoundingBox box, Direction direction) {
      super(componentType);
      this.rotation = direction;
      this.orientation = randomOrientation(random);
      this.boundingBox = box;
      this.hasFrontWing = random.nextBoolean();
      this.hasRightWing = random.nextBoolean();
      this.hasLeftWing = random.nextBoolean();
      // The result is one of two constant flags, depending on whether nextInt returns a non-zero
      // value.
      this.hasTopWing = random.nextInt(0x50b & 0xd3) > 0 ? (~0x4de8 & 0x4429) != 0 : (~0x348f & 0x2409) != 0;
   }

   /**
    * Used when loading. The wing flags start false until loadNbt restores them.
    */
   public RoomPiece7() {
   }

   /**
    * Returns null when the box is invalid or clashes with a box already in pieces. Callers must
    * handle null and must not add it to the list.
    */
   public static RoomPiece7 create(List pieces, Random random, int x, int y, int z, Direction direction, int componentType) {
      BoundingBox box = BoundingBox.orientedBox(x, y, z, ~3 & ~2, ~2 & ~0, ~0x7ffe & 0x2ee8, 0x83a & ~0x29f1, ~0x7fc2 & 0x449, 0x4c0b & 0x12b, direction);
      return isValidBox(box) && StructurePiece2.findInList(pieces, box) == null ? new RoomPiece7(componentType, random, box, direction) : null;
   }

   @Override
   public boolean generate(World4 world, Random random, BoundingBox box) {
      // If isSurrounded is true, a constant result is returned and no blocks are placed.
      if(this.isSurrounded(world, box)) {
         return (0x831 & 0x148) != 0;
      } else {
         // The base fill runs first and the child pieces are added before any wing shell. Later
         // steps run over what the earlier ones placed, so changing the order can change the
         // result.
         this.fillRandomly(world, box, 0xae0 & 7, 0x1200 & ~0x3fff, 0x11b2 & ~0x57bf, 0x490f & 0x259, 8 & ~0x5ee6, 0xe & 0x182a, (0x891 & ~0x1bfc) != 0, random, VillagePieces.getPieceContext());
         this.addChildPieces(world, random, box, this.orientation, 0xc2c & 0x1284, 7 & 0x141b, 0x200 & 0x4080);
         // Each wing shell is built only when its flag is set, so the blocks match the connections
         // made in postProcess.
         if(this.hasFrontWing) {
            this.fillShell(world, box, ~0x1cff & 0x180a, 0xccb & 3, 0x815 & ~0x5dfe, 0xf & ~0x3aff, 0x602d & 0x47, 0x242b & ~0x7c2c, StringTable3.SecondaryBlocks.getState(), StringTable3.SecondaryBlocks.getState(), (0x6220 & 0x1d10) != 0);
         }

         if(this.hasLeftWing) {
            this.fillShell(world, box, ~0x75d6 & 0x201d, ~0x7f74 & 0x103, 0x75 & 0x483, ~0x2776 & 0x2049, 0x1685 & ~0x5f9a, 0x5003 & 0x42b, StringTable3.SecondaryBlocks.getState(), StringTable3.SecondaryBlocks.getState(), (0x1815 & ~0x7e7f) != 0);
         }

         if(this.hasRightWing) {
            this.fillShell(world, box, 0xaa0 & ~0x6ff5, 0x61c5 & 0x815, ~0x1eb8 & 0xc07, ~0x75af & 0x84, 0x1aa7 & 0x6547, 0x4689 & 9, StringTable3.SecondaryBlocks.getState(), StringTable3.SecondaryBlocks.getState(), (0x106 & ~0x6dae) != 0);
         }

         if(this.hasTopWing) {
            this.fillShell(world, box, ~0x5fa2 & 0x43a9, ~0x3e7a & 0x1005, 0x5077 & ~0x7bf8, 0x702d & ~0x7974, ~0x3f20 & 0x27, 0x38b & ~0x7be6, StringTable3.SecondaryBlocks.getState(), StringTable3.SecondaryBlocks.getState(), (0x5c51 & 0x212a) != 0);
         }

         // From here on every step runs whatever wings were chosen: the shared shell, the random
         // fills, the plank shells, one accent shell and a single trim block.
         this.fillShell(world, box, ~0x5f30 & 0x25, 0x3e21 & 0x4081, 0x201b & 0x30a, ~0x5f98 & 0x140f, 0x2183 & 0x401b, 0x624e & ~0x6fe5, StringTable3.SecondaryBlocks.getState(), StringTable3.SecondaryBlocks.getState(), (0x302c & ~0x72ff) != 0);
         this.fillRandomly(world, box, ~0x37fe & 0x1405, 0x1233 & 0x410e, 0x1559 & ~0x77fe, 0x838 & 0x10c9, 0x42b & 0x4302, ~0x3df9 & 0xe6, (0x1202 & 0x21c5) != 0, random, VillagePieces.getPieceContext());
         this.fillRandomly(world, box, ~0x4bcb & 6, 0x2005 & 0xc09, 0x425d & 0xd85, 0x2a06 & 0x14a4, 0x4114 & ~0x5dfb, 0x239 & 0x1509, (~0x7ffa & 0x7300) != 0, random, VillagePieces.getPieceContext());
         this.fillRandomly(world, box, 0x79 & 0x4688, 0x21 & 0x4551, ~0x3bfa & 0x165, 0x54e & ~0x77e7, 0x2004 & 0x44a4, 0xb & 0xba9, (~0x3ddd & 0xc0) != 0, random, VillagePieces.getPieceContext());
         this.fillRandomly(world, box, 0x433 & 0xc1, 0x4004 & ~0x6deb, 0x104f & ~0x3f48, ~0x3fc4 & 0x443, 0x2d25 & ~0x3dab, 0x109 & 0x461b, (0xa99 & ~0x1efd) != 0, random, VillagePieces.getPieceContext());
         this.fillRandomly(world, box, 0x260d & 0x53, 0x523 & 0x1293, 0x805 & 0x122d, 0x2a53 & 0x10b, 0x4b & 0x6f13, 0x16 & 0xa0e, (0x2da9 & 0x1054) != 0, random, VillagePieces.getPieceContext());
         this.fillShell(world, box, 0x2301 & 0x8c3, ~0x7ffc & 0x240b, 0x1095 & 0x166, 0x44b3 & ~0x7fbc, 0x78f & ~0x6fbc, ~0x4dfa & 0x11c, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), (0x2120 & ~0x3bfb) != 0);
         this.fillShell(world, box, 0x1213 & ~0x77ba, 7 & 0x1b4, 0x1c06 & 0x2147, 0x409f & 0x1543, ~0x53fb & 0x17, 0x22e & 0x406, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), (0x4920 & 0x404) != 0);
         this.fillRandomly(world, box, ~0x3fda & 0xe0d, 0x5023 & 0xc91, 0x217 & 0x907, 0x4207 & 0x1827, 0x2001 & ~0x2cf6, 0x66ed & ~0x7ff5, (0xc0 & ~0x11db) != 0, random, VillagePieces.getPieceContext());
         this.fillShell(world, box, 0x10c5 & 0x2c2f, 0x1409 & ~0x5f7e, 0x2219 & ~0x76f6, 0x50f & ~0x77f8, 0x401 & 0x40cb, ~0x7f56 & 0x30d, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), (0x4d14 & ~0x4dbf) != 0);
         this.fillShell(world, box, 0x4555 & 0x3827, 0x403b & ~0x43fd, 0x7007 & 0xe87, 0x2887 & ~0x7be0, 0x720e & 0x83, 0x1f & 0x447, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), (~0x2ffc & 0x560) != 0);
         this.fillShell(world, box, ~0x5f9a & 0xa9c, 0x404d & 0x1385, 0x4057 & ~0x46f8, 0x54cc & 5, ~0x733a & 0x2315, ~0x7d66 & 0x454b, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), (0x318 & 0x6805) != 0);
         this.fillShell(world, box, 0xe & 0x1b88, ~0x7ee0 & 0x5425, 0x221f & 7, 0x3909 & 0x22a, 0x484d & 0x27b5, 0x3059 & 0x40a9, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), (0x302a & ~0x7fba) != 0);
         this.fillShell(world, box, 0x2a05 & ~0x7b32, 0x4d85 & 0x21f, 0x4027 & ~0x7330, 0x1077 & ~0x1df8, 0x9f & 0x1705, ~0x5ff4 & 0x1009, StringTable3.accentBlocks.getState(), StringTable3.accentBlocks.getState(), (0x43 & 0x4120) != 0);
         // The block is placed only where the helper accepts the position, so it may be skipped.
         this.setBlockIfAccepted(world, StringTable3.trimBlocks.getState(), 0x247 & ~0x77f1, 0x4047 & 0x805, 0x247 & 0x1d16, box);
         return (0x20b & 0x2141) != 0;
      }
   }

   @Override
   public void saveNbt(CompoundTag tag) {
      // The parent's fields are written first, then the four flags under their own keys. loadNbt
      // must read the same keys.
      super.saveNbt(tag);
      tag.putBoolean(ShaderStringTable.strings[0x12fb & ~0x7f0a], this.hasFrontWing);
      tag.putBoolean(ShaderStringTable.strings[0x3af3 & ~0x3b01], this.hasRightWing);
      tag.putBoolean(ShaderStringTable.strings[0x28ff & 0xf3], this.hasLeftWing);
      tag.putBoolean(ShaderStringTable.strings[~0x6f0b & 0x25ff], this.hasTopWing);
   }

   @Override
   public void postProcess(StructurePiece2 start, List pieces, Random random) {
      // Both offsets start at fixed values. For north and south rotations, each one is replaced by
      // a constant minus itself, which mirrors the position along the piece.
      int firstOffset = 0x1497 & 0x2323;
      int secondOffset = 0x805 & 0x5707;
      if(this.rotation == Direction.NORTH || this.rotation == Direction.SOUTH) {
         firstOffset = (0x12ac & 0xd5b) - firstOffset;
         secondOffset = (~0x1aa1 & 0x2a9) - secondOffset;
      }

      // A left neighbour is always tried. The other placements depend on the wing flags.
      this.placeLeftPiece((VillageComponent)start, pieces, random, 0xd7 & ~0x5ffa, ~0x7fb8 & 0x1d91);
      // Front and right wings both use placeRightPiece, with the first and second offsets. Left
      // and top wings use placePiece with the same two offsets.
      if(this.hasFrontWing) {
         // The start piece is cast to VillageComponent, so any other start type throws
         // ClassCastException.
         this.placeRightPiece((VillageComponent)start, pieces, random, firstOffset, 0x1101 & 0x2c01);
      }

      if(this.hasRightWing) {
         this.placeRightPiece((VillageComponent)start, pieces, random, secondOffset, 0x887 & ~0x3bc0);
      }

      if(this.hasLeftWing) {
         this.placePiece((VillageComponent)start, pieces, random, firstOffset, 0x5db & 0x2801);
      }

      if(this.hasTopWing) {
         this.placePiece((VillageComponent)start, pieces, random, secondOffset, 0x204f & 0x5037);
      }

   }

   @Override
   public void loadNbt(CompoundTag tag) {
      // The parent's state is restored before the flags, matching the order used in saveNbt.
      super.loadNbt(tag);
      this.hasFrontWing = tag.getBoolean(ShaderStringTable.strings[~0x6e0e & 0xcf1]);
      this.hasRightWing = tag.getBoolean(ShaderStringTable.strings[0x5cf3 & 0xf2]);
      this.hasLeftWing = tag.getBoolean(ShaderStringTable.strings[0x74f3 & ~0x760c]);
      this.hasTopWing = tag.getBoolean(ShaderStringTable.strings[0x5f4 & 0xfc]);
   }
}
