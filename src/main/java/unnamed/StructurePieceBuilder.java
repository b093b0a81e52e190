package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Only orientation is written and read back through NBT; the other fields are not persisted by
 * this class and start as null after loading.
 */
public abstract class StructurePieceBuilder extends StructurePiece2 {
   public NodeGroup nodeGroup;
   public ProtectionEnchantment pieceType;
   public Direction orientation = Direction.NORTH;

   @Override
   public void loadNbt(CompoundTag var1) {
      // Uses the same key as saveNbt. Enum valueOf throws IllegalArgumentException for any name
      // that is not an Direction constant, so renaming a constant makes older saved pieces fail
      // to load.
      orientation = Direction.valueOf(var1.getString(StringTable5.strings[927]));
   }

   public SaveEntry wallType;

   public Direction randomOrientation(Random var1) {
      switch (var1.nextInt(5)) {
         case 2:
            return Direction.EAST;
         case 3:
            return Direction.SOUTH;
         case 4:
            return Direction.WEST;
         default:
            return Direction.NORTH;
      }
   }

   public StructurePieceBuilder(int var1) {
      super(var1);
   }

   /** Fills the box with stones picked at random by the selector (fillRandomly), as the stronghold pieces build their walls. */
   public void fillRandomized(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean existingOnly, Random random, TerrainDecorator selector) {
      this.fillRandomly(world, box, minX, minY, minZ, maxX, maxY, maxZ, existingOnly, random, selector);
   }

   public RegistryIds direction;

   public StructurePiece2 placePiece(VillageComponent var1, List var2, Random var3,
                                     int var4, int var5) {
      // With no rotation, or a kind the index table does not map to 1-4, no child is generated
      // and null is returned.
      if (rotation != null) switch (OrientationMap
              .pieceKindIndex[rotation.ordinal()]) {
         case 1:
            // var4 is the vertical offset from minY and var5 the horizontal offset along the side;
            // the child starts one block outside maxX.
            return VillagePieces.generateNext(var1, var2, var3, boundingBox.maxX + 1,
                    boundingBox.minY + var4,
                    boundingBox.minZ + var5, Direction.NORTH, getLevel());
         case 2:
            return VillagePieces.generateNext(var1, var2, var3, boundingBox.minX + var5,
                    boundingBox.minY + var4,
                    boundingBox.maxZ + 1,
                    Direction.SOUTH, getLevel());
         case 3:
            return VillagePieces.generateNext(var1, var2, var3, boundingBox.minX + var5,
                    boundingBox.minY + var4,
                    boundingBox.maxZ + 1,
                    Direction.SOUTH, getLevel());
         case 4:
            return VillagePieces.generateNext(var1, var2, var3, boundingBox.maxX + 1,
                    boundingBox.minY + var4,
                    boundingBox.minZ + var5, Direction.NORTH, getLevel());
         default:
            break;
      }
      return null;
   }

   /** The door at the position, under the name the stronghold's prison cell calls. */
   public void placeOriented(World4 world, Random random, BoundingBox box, Direction door, int x, int y, int z) {
      this.addChildPieces(world, random, box, door, x, y, z);
   }

   public void addChildPieces(World4 var1, Random var2, BoundingBox var3,
                              Direction var4, int var5, int var6, int var7) {
      // Any orientation the index table does not map to 2, 3 or 4 gets the plain opening in the
      // default branch.
      switch (OrientationMap.orientationIndex[var4.ordinal()]) {
         case 2:
            // frame around a two-block door
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5, var6, var7, var3);
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5, var6 + 1, var7, var3);
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5, var6 + 2, var7, var3);
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5 + 1, var6 + 2, var7, var3);
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5 + 2, var6 + 2, var7, var3);
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5 + 2, var6 + 1, var7, var3);
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5 + 2, var6, var7, var3);
            this.placeIfAccepted(var1, StringTable3.DOOR_BLOCK.getDefaultState(), var5 + 1, var6, var7, var3);
            // Both door blocks sit in column var5 + 1, inside the frame. The lower one uses the
            // default state and the upper one the meta 8 state.
            this.placeIfAccepted(var1, StringTable3.DOOR_BLOCK.getStateFromMeta(8), var5 + 1, var6 + 1,
                    var7, var3);
            break;
         case 3:
            // open middle column surrounded by a grid frame
            this.placeIfAccepted(var1, StringTable3.SECONDARY.getDefaultState(), var5 + 1, var6, var7, var3);
            this.placeIfAccepted(var1, StringTable3.SECONDARY.getDefaultState(), var5 + 1, var6 + 1, var7,
                    var3);
            this.placeIfAccepted(var1, StringTable3.TERTIARY.getDefaultState(), var5, var6, var7, var3);
            this.placeIfAccepted(var1, StringTable3.TERTIARY.getDefaultState(), var5, var6 + 1, var7, var3);
            this.placeIfAccepted(var1, StringTable3.TERTIARY.getDefaultState(), var5, var6 + 2, var7, var3);
            this.placeIfAccepted(var1, StringTable3.TERTIARY.getDefaultState(), var5 + 1, var6 + 2, var7,
                    var3);
            this.placeIfAccepted(var1, StringTable3.TERTIARY.getDefaultState(), var5 + 2, var6 + 2, var7,
                    var3);
            this.placeIfAccepted(var1, StringTable3.TERTIARY.getDefaultState(), var5 + 2, var6 + 1, var7,
                    var3);
            this.placeIfAccepted(var1, StringTable3.TERTIARY.getDefaultState(), var5 + 2, var6, var7, var3);
            break;
         case 4:
            // frame, two-block door and a switch on each side
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5, var6, var7, var3);
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5, var6 + 1, var7, var3);
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5, var6 + 2, var7, var3);
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5 + 1, var6 + 2, var7, var3);
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5 + 2, var6 + 2, var7, var3);
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5 + 2, var6 + 1, var7, var3);
            this.placeIfAccepted(var1, StringTable3.PRIMARY.getDefaultState(), var5 + 2, var6, var7, var3);
            this.placeIfAccepted(var1, StringTable3.QUATERNARY.getDefaultState(), var5 + 1, var6, var7, var3);
            this.placeIfAccepted(var1, StringTable3.QUATERNARY.getStateFromMeta(8), var5 + 1, var6 + 1,
                    var7, var3);
            // The two switches are one block in front of and one behind the wall plane var7, at
            // the upper frame height var6 + 1.
            this.placeIfAccepted(var1, StringTable3.QUINARY.getStateFromMeta
                            (this.getMeta(StringTable3.QUINARY, 4)), var5 + 2, var6 + 1,
                    var7 + 1, var3);
            this.placeIfAccepted(var1, StringTable3.QUINARY.getStateFromMeta
                            (this.getMeta(StringTable3.QUINARY, 3)), var5 + 2, var6 + 1,
                    var7 - 1, var3);
            break;
         default:
            // plain 3x3 opening
            this.fillShell(var1, var3, var5, var6, var7,
                    var5 + 3 - 1,
                    var6 + 3 - 1, var7,
                    StringTable3.SECONDARY.getDefaultState(),
                    StringTable3.SECONDARY.getDefaultState(), false);
            break;
      }
   }

   /**
    * Same offset roles as placePiece, but the child starts one block outside the min edge (minX -
    * 1 or minZ - 1).
    */
   public StructurePiece2 placeRightPiece(VillageComponent var1, List var2, Random var3,
                                          int var4, int var5) {
      if (rotation != null) switch (OrientationMap
              .pieceKindIndex[rotation.ordinal()]) {
         case 1:
            return VillagePieces.generateNext(var1, var2, var3, boundingBox.minX - 1,
                    boundingBox.minY + var4,
                    boundingBox.minZ + var5, Direction.EAST, getLevel());
         case 2:
            return VillagePieces.generateNext(var1, var2, var3, boundingBox.minX + var5,
                    boundingBox.minY + var4, boundingBox.minZ - 1, Direction.WEST, getLevel());
         case 3:
            return VillagePieces.generateNext(var1, var2, var3, boundingBox.minX + var5,
                    boundingBox.minY + var4, boundingBox.minZ - 1, Direction.WEST, getLevel());
         case 4:
            return VillagePieces.generateNext(var1, var2, var3, boundingBox.minX - 1,
                    boundingBox.minY + var4,
                    boundingBox.minZ + var5, Direction.EAST, getLevel());
         default:
            break;
      }
      return null;
   }

   public static boolean isValidBox(BoundingBox var0) {
      // Null is rejected, and minY must be strictly above 10: minY 10 fails and 11 passes.
      return var0 != null && var0.minY > 10;
   }

   /**
    * Parameter roles are swapped here: var4 is the horizontal offset and var5 the vertical one.
    * The child keeps this piece's rotation rather than a fixed direction.
    */
   public StructurePiece2 placeLeftPiece(VillageComponent var1, List var2, Random var3,
                                         int var4, int var5) {
      if (rotation != null) switch (OrientationMap
              .pieceKindIndex[rotation.ordinal()]) {
         case 1:
            return VillagePieces.generateNext(var1, var2, var3, boundingBox.minX + var4,
                    boundingBox.minY + var5, boundingBox.maxZ + 1, rotation, getLevel());
         case 2:
            return VillagePieces.generateNext(var1, var2, var3, boundingBox.minX - 1,
                    boundingBox.minY + var5, boundingBox.minZ + var4, rotation, getLevel());
         case 3:
            return VillagePieces.generateNext(var1, var2, var3, boundingBox.maxX + 1,
                    boundingBox.minY + var5, boundingBox.minZ + var4, rotation, getLevel());
         case 4:
            return VillagePieces.generateNext(var1, var2, var3, boundingBox.minX + var4,
                    boundingBox.minY + var5, boundingBox.minZ - 1, rotation, getLevel());
         default:
            break;
      }
      return null;
   }

   @Override
   public void saveNbt(CompoundTag var1) {
      // Stores the enum constant's name under the key loadNbt reads, so the key and constant names
      // must stay in step.
      var1.putString(StringTable5.strings[927],
              orientation.name());
   }

   public StructurePieceBuilder() {
   }
}
