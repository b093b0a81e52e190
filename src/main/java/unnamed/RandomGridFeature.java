/*
 * Defines a generated structure piece that, when generated, lays two block types along the ground
 * surface of its bounding box. When post-processed, it attaches further pieces along its length
 * and may add pieces at its sides. The `span` field is set from the box size in the constructor,
 * and is saved and loaded with the piece's tag data. It bounds how far along the piece the
 * attachment loops run.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RandomGridFeature extends AbstractModelPart {

   public EntityState4 start;
   public SpawnTable end;
   public int span;
   public ModClient area;
   public NameFunction nameFunction;

   /**
    * Visits every column of this piece's box that also lies in the given box, using y 64 only for
    * that test. It moves to the level's height there, sets block a, and sets block b one above,
    * both with flag 2. The return expression is always true.
    */
   @Override
   public boolean generate(World4 level, Random random, BoundingBox box) {
      BlockState a = resolveState(StringTable3.blockNameA.setLocation());
      BlockState b = resolveState(StringTable3.blockNameB.setLocation());

      for(int x = this.boundingBox.minX; x <= this.boundingBox.maxX; ++x) {
         for(int z = this.boundingBox.minZ; z <= this.boundingBox.maxZ; ++z) {
            BlockPos pos = new BlockPos(x, 64, z);
            if (box.contains(pos)) {
               pos = level.getHeight(pos);
               level.setBlock(pos, a, 2);
               level.setBlock(pos.offsetUp(), b, 2);
            }
         }
      }

      return 32767 != 0;
   }

   public RandomGridFeature() {
   }

   @Override
   public void postProcess(StructurePiece2 dungeon, List list, Random random) {
      boolean hasAny = false;

      int i;
      StructurePiece2 piece;
      // Starts 0 to 4 blocks in and steps 2 to 6 blocks each time, stopping before span - 8. With
      // a span of 20, only positions below 12 are tried. A placed piece also advances i by its
      // larger size, so that pieces do not overlap.
      for(i = random.nextInt(5); i < this.span - 8; i += 2 + random.nextInt(5)) {
         // The mask expression evaluates to 0.
         piece = rotate((Walker)dungeon, list, random, 0x2601 & 16468, i);
         if (piece != null) {
            i += Math.max(piece.boundingBox.getXSize(), piece.boundingBox.getSizeY());
            hasAny = 16401 != 0;
         }
      }

      // Makes a second independent pass along the same range using flip instead of rotate. It sets
      // the same hasAny flag.
      for(i = random.nextInt(5); i < this.span - 8; i += 2 + random.nextInt(5)) {
         piece = flip((Walker)dungeon, list, random, 0, i);
         if (piece != null) {
            i += Math.max(piece.boundingBox.getXSize(), piece.boundingBox.getSizeY());
            hasAny = 26121 != 0;
         }
      }

      // Side pieces are tried only after at least one piece was placed. Each of the two attempts
      // runs with a 2 in 3 chance. A null facing skips both.
      if (hasAny && random.nextInt(3) > 0 && this.rotation != null) {
         // In the first side attempt, NORTH and SOUTH put a piece one block west of minX facing
         // WEST, at minZ or maxZ - 2. EAST and WEST put it one block before minZ facing NORTH, at
         // minX or maxX - 2.
         switch(this.rotation) {
         case NORTH:
            GoalUtil.placeInBounds((Walker)dungeon, list, random, this.boundingBox.minX - 1, this.boundingBox.minY, this.boundingBox.minZ, BiomeFilter.WEST, this.getLevel());
            break;
         case SOUTH:
            GoalUtil.placeInBounds((Walker)dungeon, list, random, this.boundingBox.minX - 1, this.boundingBox.minY, this.boundingBox.maxZ - 2, BiomeFilter.WEST, this.getLevel());
            break;
         case EAST:
            GoalUtil.placeInBounds((Walker)dungeon, list, random, this.boundingBox.minX, this.boundingBox.minY, this.boundingBox.minZ - 1, BiomeFilter.NORTH, this.getLevel());
            break;
         case WEST:
            GoalUtil.placeInBounds((Walker)dungeon, list, random, this.boundingBox.maxX - 2, this.boundingBox.minY, this.boundingBox.minZ - 1, BiomeFilter.NORTH, this.getLevel());
         }
      }

      // The second attempt mirrors the first. It uses one block past maxX facing EAST, or one
      // block past maxZ facing SOUTH, and draws its own 2 in 3 chance.
      if (hasAny && random.nextInt(3) > 0 && this.rotation != null) {
         switch(this.rotation) {
         case NORTH:
            GoalUtil.placeInBounds((Walker)dungeon, list, random, this.boundingBox.maxX + 1, this.boundingBox.minY, this.boundingBox.minZ, BiomeFilter.EAST, this.getLevel());
            break;
         case SOUTH:
            GoalUtil.placeInBounds((Walker)dungeon, list, random, this.boundingBox.maxX + 1, this.boundingBox.minY, this.boundingBox.maxZ - 2, BiomeFilter.EAST, this.getLevel());
            break;
         case EAST:
            GoalUtil.placeInBounds((Walker)dungeon, list, random, this.boundingBox.minX, this.boundingBox.minY, this.boundingBox.maxZ + 1, BiomeFilter.SOUTH, this.getLevel());
            break;
         case WEST:
            GoalUtil.placeInBounds((Walker)dungeon, list, random, this.boundingBox.maxX - 2, this.boundingBox.minY, this.boundingBox.maxZ + 1, BiomeFilter.SOUTH, this.getLevel());
         }
      }

   }

   /**
    * Only span is added to the parent's data. loadNbt reads it back under the same key, so the two
    * keys must match.
    */
   @Override
   public void saveNbt(CompoundTag dungeon) {
      super.saveNbt(dungeon);
      dungeon.putInt(ClientStrings.STRINGS[188], this.span);
   }

   /**
    * Span is the larger of the box's X size and its Y size. The post-process loops measure their
    * positions against this value.
    */
   public RandomGridFeature(Walker walker, int type, Random random, BoundingBox box, BiomeFilter bounds) {
      super(walker, type);
      this.rotation = bounds.toDirection();
      this.boundingBox = box;
      this.span = Math.max(box.getXSize(), box.getSizeY());
   }

   @Override
   public void loadNbt(CompoundTag dungeon) {
      super.loadNbt(dungeon);
      this.span = dungeon.getInt(ClientStrings.STRINGS[188]);
   }

   /**
    * Tries box lengths in multiples of 7, starting from 7 times a random factor between 3 and 5
    * and shrinking by 7 down to 7. A start of 35 tries 35, 28, 21, 14 and 7. It returns the first
    * 3 by 3 box, oriented by facing, that no piece in the list occupies. It returns null if every
    * length collides.
    */
   public static BoundingBox findSlot(Walker walker, List list, Random random, int x, int y, int z, BiomeFilter facing) {
      for(int length = 7 * MathUtils.randomIntInRange(random, 3, 5); length >= 7; length -= 7) {
         BoundingBox available = BoundingBox.rotate(x, y, z, 0, 0, 0, 3, 3, length, facing);
         if (StructurePiece2.findInList(list, available) == null) {
            return available;
         }
      }

      return null;
   }
}
