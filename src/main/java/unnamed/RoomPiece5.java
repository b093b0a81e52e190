/*
 * Builds one fixed village room. create checks the rotated box against the existing pieces.
 * tryPlace then fills, shells and sets blocks at coordinates relative to that box, and postProcess
 * asks for a neighbouring piece.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece5 extends StructurePieceBuilder {
   public EntrySetView spec;
   public MeshMaterial orientation2;
   public Inventory2 boundingBox;

   public RoomPiece5(int componentType, Random random, BoundingBox bounds, BiomeFilter biomeFilter) {
      super(componentType);
      // Takes the facing from the biome filter and an orientation from the given Random, then
      // stores the box.
      this.rotation = biomeFilter.toDirection();
      this.orientation = randomOrientation(random);
      super.boundingBox = bounds;
   }

   @Override
   public boolean tryPlace(World4 world, Random random, BoundingBox box) {
      // When isSurrounded holds, builds nothing and returns false; otherwise every step below runs
      // and true is returned.
      if (this.isSurrounded(world, box)) {
         return (0x1c92 & 0x434c) != 0;
      } else {
         // The first random fill spans 0,0,0 to 8,4,10 with its flag true.
         this.fillRandomly(
            world,
            box,
            0x48 & ~0x7bde,
            0x5006 & 0x2d50,
            0x5240 & 0x2082,
            ~0x29e5 & 0xc9,
            0x20cd & 0x4034,
            ~0x5b95 & 0xa0f,
            (~0x5eae & 0x1a0b) != 0,
            random,
            VillagePieces.getPieceContext()
         );
         // Places the orientation chosen in the constructor at 1, 1, 0.
         this.placeOriented(world, random, box, this.orientation, 0x5851 & ~0x7dde, 0x2c11 & 0x185, ~0x7dfb & 0x3013);
         // The SecondaryBlocks shell takes 1,1,10 and 3,3,10 with its flag false.
         this.fillShell(
            world,
            box,
            0x8cf & 0x2001,
            0x105 & ~0x7be6,
            ~0x1d75 & 0x55e,
            0x3a03 & 0x497,
            ~0x7b74 & 0xa23,
            0x1e0a & 0x60de,
            StringTable3.SecondaryBlocks.getDefault(),
            StringTable3.SecondaryBlocks.getDefault(),
            (0x2d80 & 0x405c) != 0
         );
         this.fillRandomly(
            world,
            box,
            0x1446 & 0x4215,
            0x2441 & 3,
            0xd41 & 0x1201,
            0x114 & 0x22a6,
            0x117 & ~0x1fdc,
            3 & 0x3249,
            (~0x7bda & 0x1218) != 0,
            random,
            VillagePieces.getPieceContext()
         );
         this.fillRandomly(world, box, ~0x61f3 & 0x41d5, 0x249 & 0x191, 0x33 & 0x1487, 0x18ad & 0x54, 0x2203 & ~0x32bc, ~0x56dc & 3, (0x339 & 0x6006) != 0, random, VillagePieces.getPieceContext());
         this.fillRandomly(world, box, 0x292d & 0x406, 0x6c89 & ~0x7ece, 0x4e7 & 0x17, ~0x377b & 0x1407, 0x3c1b & 3, 0x3207 & 0x410f, (~0x54ec & 0) != 0, random, VillagePieces.getPieceContext());
         this.fillRandomly(
            world,
            box,
            0x58c4 & ~0x7af0,
            0x20a3 & 0x4a11,
            0x608d & 0x979,
            0x3094 & 0x326,
            ~0x6f40 & 0x2e03,
            0x63c9 & 0x19,
            (0x27c0 & 3) != 0,
            random,
            VillagePieces.getPieceContext()
         );
         // The next two shells of PrimaryBlocks defaults take 4,1,4 with 4,3,6 and 5,1,5 with
         // 7,3,5.
         this.fillShell(
            world,
            box,
            0x3186 & 0xe15,
            0x2409 & 0x81,
            0x1a4 & 0x2a06,
            0xc & ~0x24eb,
            ~0x7ffc & 0x34fb,
            0x186 & 0x6e47,
            StringTable3.PrimaryBlocks.getDefault(),
            StringTable3.PrimaryBlocks.getDefault(),
            (0x5001 & 0x2a46) != 0
         );
         this.fillShell(
            world,
            box,
            0x7427 & 0x315,
            ~0x67fe & 0x2101,
            0x6135 & 0x100d,
            ~0x2370 & 0x77,
            0x1f & ~0x773c,
            0x511d & 0xa65,
            StringTable3.PrimaryBlocks.getDefault(),
            StringTable3.PrimaryBlocks.getDefault(),
            (0x281 & 0x5452) != 0
         );
         // Two identical columns are set at x 4, z 2 and z 8. Each has a PrimaryBlocks default at
         // y 3, the blockLookup entry for resolve(…, 3) at y 1, and the entry 8 past that at y 2.
         this.setBlock(world, StringTable3.PrimaryBlocks.getDefault(), 0x106 & 0x2224, ~0x77bc & 0x407, 0x906 & 0x348a, box);
         this.setBlock(world, StringTable3.PrimaryBlocks.getDefault(), 0x5104 & ~0x7fca, 0x4497 & ~0x4db4, 0x4c0c & ~0x7f55, box);
         this.setBlock(
            world,
            StringTable3.blockLookup.get(resolve(StringTable3.blockLookup, ~0x36e8 & 0x1003)),
            0x304 & 0x6085,
            0x119 & ~0x6dfe,
            0x400f & 0x302,
            box
         );
         this.setBlock(
            world,
            StringTable3.blockLookup.get(resolve(StringTable3.blockLookup, 0x1227 & 3) + (~0x51b2 & 0x19a)),
            0x102c & 0x104,
            ~0x7ebd & 0x463e,
            0x4442 & 0x20f,
            box
         );
         this.setBlock(
            world,
            StringTable3.blockLookup.get(resolve(StringTable3.blockLookup, ~0x7edc & 0x2407)),
            ~0x79b9 & 0x198c,
            0x5585 & ~0x5ff6,
            0x2948 & 0x1009,
            box
         );
         this.setBlock(
            world,
            StringTable3.blockLookup.get(resolve(StringTable3.blockLookup, 0x2843 & ~0x7ffc) + (0x50a & 0x30dc)),
            0x419c & 0xa06,
            0xa22 & ~0x5ff9,
            0x2c28 & ~0x7fb5,
            box
         );
         // Reports success once every block above is set.
         return (0x1003 & 0x4001) != 0;
      }
   }

   @Override
   public void postProcess(StructurePiece2 start, List pieces, Random random) {
      // Passes 1 and 1 as the last two arguments to placeLeftPiece.
      this.placeLeftPiece((VillageComponent)start, pieces, random, 0x3909 & ~0x7bfe, ~0x7e3a & 0xc13);
   }

   public RoomPiece5() {
   }

   public static RoomPiece5 create(List pieces, Random random, int x, int y, int z, BiomeFilter biomeFilter, int componentType) {
      // Rotates a box built from x, y, z and the constants -1, -1, 0, 9, 5, 11 by the biome
      // filter's direction.
      BoundingBox bounds = BoundingBox.rotate(x, y, z, ~0 & ~0, ~0 & ~0, ~0x4ecd & 0xa8d, 0x409 & 0x499d, 0x565 & 0x5217, 0x405b & 0x108f, biomeFilter);
      // only place the piece if its box is valid and does not overlap an existing piece
      return isValidBox(bounds) && StructurePiece2.findInList(pieces, bounds) == null ? new RoomPiece5(componentType, random, bounds, biomeFilter) : null;
   }
}
