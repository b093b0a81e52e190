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
   public void loadNbt(CompoundTag tag) {
      // Uses the same key as saveNbt. Enum valueOf throws IllegalArgumentException for any name
      // that is not an Direction constant, so renaming a constant makes older saved pieces fail
      // to load.
      orientation = Direction.valueOf(tag.getString(StringTable5.strings[927]));
   }

   public SaveEntry wallType;

   public Direction randomOrientation(Random random) {
      switch (random.nextInt(5)) {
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

   public StructurePieceBuilder(int pieceLevel) {
      super(pieceLevel);
   }

   /** Fills the box with stones picked at random by the selector (fillRandomly), as the stronghold pieces build their walls. */
   public void fillRandomized(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean existingOnly, Random random, TerrainDecorator selector) {
      this.fillRandomly(world, box, minX, minY, minZ, maxX, maxY, maxZ, existingOnly, random, selector);
   }

   public RegistryIds direction;

   public StructurePiece2 placePiece(VillageComponent component, List pieces, Random random,
                                     int verticalOffset, int sideOffset) {
      // With no rotation, or a kind the index table does not map to 1-4, no child is generated
      // and null is returned.
      if (rotation != null) switch (OrientationMap
              .pieceKindIndex[rotation.ordinal()]) {
         case 1:
            // verticalOffset counts up from minY and sideOffset runs along the side;
            // the child starts one block outside maxX.
            return VillagePieces.generateNext(component, pieces, random, boundingBox.maxX + 1,
                    boundingBox.minY + verticalOffset,
                    boundingBox.minZ + sideOffset, Direction.NORTH, getLevel());
         case 2:
            return VillagePieces.generateNext(component, pieces, random, boundingBox.minX + sideOffset,
                    boundingBox.minY + verticalOffset,
                    boundingBox.maxZ + 1,
                    Direction.SOUTH, getLevel());
         case 3:
            return VillagePieces.generateNext(component, pieces, random, boundingBox.minX + sideOffset,
                    boundingBox.minY + verticalOffset,
                    boundingBox.maxZ + 1,
                    Direction.SOUTH, getLevel());
         case 4:
            return VillagePieces.generateNext(component, pieces, random, boundingBox.maxX + 1,
                    boundingBox.minY + verticalOffset,
                    boundingBox.minZ + sideOffset, Direction.NORTH, getLevel());
         default:
            break;
      }
      return null;
   }

   /** The door at the position, under the name the stronghold's prison cell calls. */
   public void placeOriented(World4 world, Random random, BoundingBox box, Direction door, int x, int y, int z) {
      this.addChildPieces(world, random, box, door, x, y, z);
   }

   public void addChildPieces(World4 world, Random random, BoundingBox box,
                              Direction door, int x, int y, int z) {
      // Any orientation the index table does not map to 2, 3 or 4 gets the plain opening in the
      // default branch.
      switch (OrientationMap.orientationIndex[door.ordinal()]) {
         case 2:
            // frame around a two-block door
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x, y, z, box);
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x, y + 1, z, box);
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x, y + 2, z, box);
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x + 1, y + 2, z, box);
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x + 2, y + 2, z, box);
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x + 2, y + 1, z, box);
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x + 2, y, z, box);
            this.placeIfAccepted(world, StringTable3.DOOR_BLOCK.getDefaultState(), x + 1, y, z, box);
            // Both door blocks sit in column x + 1, inside the frame. The lower one uses the
            // default state and the upper one the meta 8 state.
            this.placeIfAccepted(world, StringTable3.DOOR_BLOCK.getStateFromMeta(8), x + 1, y + 1,
                    z, box);
            break;
         case 3:
            // open middle column surrounded by a grid frame
            this.placeIfAccepted(world, StringTable3.SECONDARY.getDefaultState(), x + 1, y, z, box);
            this.placeIfAccepted(world, StringTable3.SECONDARY.getDefaultState(), x + 1, y + 1, z,
                    box);
            this.placeIfAccepted(world, StringTable3.TERTIARY.getDefaultState(), x, y, z, box);
            this.placeIfAccepted(world, StringTable3.TERTIARY.getDefaultState(), x, y + 1, z, box);
            this.placeIfAccepted(world, StringTable3.TERTIARY.getDefaultState(), x, y + 2, z, box);
            this.placeIfAccepted(world, StringTable3.TERTIARY.getDefaultState(), x + 1, y + 2, z,
                    box);
            this.placeIfAccepted(world, StringTable3.TERTIARY.getDefaultState(), x + 2, y + 2, z,
                    box);
            this.placeIfAccepted(world, StringTable3.TERTIARY.getDefaultState(), x + 2, y + 1, z,
                    box);
            this.placeIfAccepted(world, StringTable3.TERTIARY.getDefaultState(), x + 2, y, z, box);
            break;
         case 4:
            // frame, two-block door and a switch on each side
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x, y, z, box);
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x, y + 1, z, box);
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x, y + 2, z, box);
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x + 1, y + 2, z, box);
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x + 2, y + 2, z, box);
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x + 2, y + 1, z, box);
            this.placeIfAccepted(world, StringTable3.PRIMARY.getDefaultState(), x + 2, y, z, box);
            this.placeIfAccepted(world, StringTable3.QUATERNARY.getDefaultState(), x + 1, y, z, box);
            this.placeIfAccepted(world, StringTable3.QUATERNARY.getStateFromMeta(8), x + 1, y + 1,
                    z, box);
            // The two switches are one block in front of and one behind the wall plane z, at
            // the upper frame height y + 1.
            this.placeIfAccepted(world, StringTable3.QUINARY.getStateFromMeta
                            (this.getMeta(StringTable3.QUINARY, 4)), x + 2, y + 1,
                    z + 1, box);
            this.placeIfAccepted(world, StringTable3.QUINARY.getStateFromMeta
                            (this.getMeta(StringTable3.QUINARY, 3)), x + 2, y + 1,
                    z - 1, box);
            break;
         default:
            // plain 3x3 opening
            this.fillShell(world, box, x, y, z,
                    x + 3 - 1,
                    y + 3 - 1, z,
                    StringTable3.SECONDARY.getDefaultState(),
                    StringTable3.SECONDARY.getDefaultState(), false);
            break;
      }
   }

   /**
    * Same offset roles as placePiece, but the child starts one block outside the min edge (minX -
    * 1 or minZ - 1).
    */
   public StructurePiece2 placeRightPiece(VillageComponent component, List pieces, Random random,
                                          int verticalOffset, int sideOffset) {
      if (rotation != null) switch (OrientationMap
              .pieceKindIndex[rotation.ordinal()]) {
         case 1:
            return VillagePieces.generateNext(component, pieces, random, boundingBox.minX - 1,
                    boundingBox.minY + verticalOffset,
                    boundingBox.minZ + sideOffset, Direction.EAST, getLevel());
         case 2:
            return VillagePieces.generateNext(component, pieces, random, boundingBox.minX + sideOffset,
                    boundingBox.minY + verticalOffset, boundingBox.minZ - 1, Direction.WEST, getLevel());
         case 3:
            return VillagePieces.generateNext(component, pieces, random, boundingBox.minX + sideOffset,
                    boundingBox.minY + verticalOffset, boundingBox.minZ - 1, Direction.WEST, getLevel());
         case 4:
            return VillagePieces.generateNext(component, pieces, random, boundingBox.minX - 1,
                    boundingBox.minY + verticalOffset,
                    boundingBox.minZ + sideOffset, Direction.EAST, getLevel());
         default:
            break;
      }
      return null;
   }

   public static boolean isValidBox(BoundingBox box) {
      // Null is rejected, and minY must be strictly above 10: minY 10 fails and 11 passes.
      return box != null && box.minY > 10;
   }

   /**
    * The offsets come in the other order here: sideOffset before verticalOffset.
    * The child keeps this piece's rotation rather than a fixed direction.
    */
   public StructurePiece2 placeLeftPiece(VillageComponent component, List pieces, Random random,
                                         int sideOffset, int verticalOffset) {
      if (rotation != null) switch (OrientationMap
              .pieceKindIndex[rotation.ordinal()]) {
         case 1:
            return VillagePieces.generateNext(component, pieces, random, boundingBox.minX + sideOffset,
                    boundingBox.minY + verticalOffset, boundingBox.maxZ + 1, rotation, getLevel());
         case 2:
            return VillagePieces.generateNext(component, pieces, random, boundingBox.minX - 1,
                    boundingBox.minY + verticalOffset, boundingBox.minZ + sideOffset, rotation, getLevel());
         case 3:
            return VillagePieces.generateNext(component, pieces, random, boundingBox.maxX + 1,
                    boundingBox.minY + verticalOffset, boundingBox.minZ + sideOffset, rotation, getLevel());
         case 4:
            return VillagePieces.generateNext(component, pieces, random, boundingBox.minX + sideOffset,
                    boundingBox.minY + verticalOffset, boundingBox.minZ - 1, rotation, getLevel());
         default:
            break;
      }
      return null;
   }

   @Override
   public void saveNbt(CompoundTag tag) {
      // Stores the enum constant's name under the key loadNbt reads, so the key and constant names
      // must stay in step.
      tag.putString(StringTable5.strings[927],
              orientation.name());
   }

   public StructurePieceBuilder() {
   }
}
