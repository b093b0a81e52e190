/*
 * Holds a static weighted loot list and grows a tree of structure pieces. generateChild refuses to
 * go deeper than depth 8 or more than 80 blocks in x or z from the parent's minimum corner.
 * Otherwise it asks generateRandom for a piece one level deeper, appends it to the shared list and
 * lets it branch through postProcess. The generateAndAddPiece and tryGenerateChild entry points
 * only forward to generateChild, and one of them first converts a BiomeFilter to a Direction.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class StructureRegistry {
   public FilteredNameFormatter pieceTwo;
   public NamedEntry7 pieceFive;
   public SlotContainer2 pieceOne;
   public EntityStateData pieceThree;
   public OptionCategory pieceFour;
   /**
    * The list is built once when the class loads, and getPieceTypes and getChestLoot both return
    * this same mutable instance, so a change made through one is seen through the other.
    */
   public static List pieceTypes = Lists.newArrayList(
      new WeightedEntry[]{
         new WeightedEntry(Items.IRON_INGOT, 33 & 9282, 2089 & 4225, 711 & 14357, 16522 & 8798),
         new WeightedEntry(Items.GOLD_INGOT, 1335 & 128, 517 & ~29406, 12839 & ~16364, 12405 & 5),
         new WeightedEntry(Items.REDSTONE, 14344 & 17667, 10502 & ~31643, 5129 & 10377, 22861 & ~24538),
         new WeightedEntry(
            Items.DYE, Descriptors.SampleWindow.getCount(), 19541 & 12422, 6233 & 11, 12869 & 1031
         ),
         new WeightedEntry(Items.DIAMOND, 16403 & 10732, 1, 4131 & 2118, 16395 & 151),
         new WeightedEntry(Items.COAL, 6929 & 24578, 3, 18506 & ~31443, 14426 & 18347),
         new WeightedEntry(Items.BREAD, 401 & 2594, 9 & 25091, 4355 & ~31024, 15),
         new WeightedEntry(Items.IRON_PICKAXE, 0 & 17830, 14411 & 641, 4229 & ~29692, 2689 & 8313),
         new WeightedEntry(ActionBase.fromName(StringTable3.ITEM_KEY), 7324 & 8705, 3110 & 4229, 13119 & 2056, 24801 & 1033),
         new WeightedEntry(Items.MELON_SEEDS, 1090 & ~28503, 2134 & ~7037, 4167 & 3852, 4874 & 1087),
         new WeightedEntry(Items.PUMPKIN_SEEDS, 25 & ~8603, 1410 & ~24057, 13188 & 17509, 25098 & 1290),
         new WeightedEntry(Items.SADDLE, 904 & ~20475, 3331 & 16913, 1, 10647 & ~16276),
         new WeightedEntry(Items.IRON_HORSE_ARMOR, 528 & ~14324, 1, 1, 8977 & 16461)
      }
   );

   public static void registerPieces() {
      TypeRegistry2.registerByName(VillageHousePiece.class, FactorStrings.names[~22632 & 3031]);
      TypeRegistry2.registerByName(RoomPiece2.class, FactorStrings.names[~29767 & 6045]);
      TypeRegistry2.registerByName(PieceStart.class, FactorStrings.names[921]);
      TypeRegistry2.registerByName(GeneratedPiece.class, FactorStrings.names[922]);
   }

   public static List getPieceTypes() {
      return pieceTypes;
   }

   /** The chest contents the corridors place (pieceTypes). */
   public static List getChestLoot() {
      return pieceTypes;
   }

   public static StructurePiece2 generateAndAddPiece(StructurePiece2 parent, List pieces, Random random, int x, int y, int z, Direction dir, int depth) {
      return generateChild(parent, pieces, random, x, y, z, dir, depth);
   }

   public static StructurePiece2 generateAndAddPiece(StructurePiece2 parent, List pieces, Random random, int x, int y, int z, BiomeFilter face, int depth) {
      return generateChild(parent, pieces, random, x, y, z, face.toDirection(), depth);
   }

   public static StructurePiece2 tryGenerateChild(StructurePiece2 parent, List pieces, Random random, int x, int y, int z, Direction dir, int depth) {
      return generateChild(parent, pieces, random, x, y, z, dir, depth);
   }

   public static StructurePiece2 generateChild(StructurePiece2 parent, List pieces, Random random, int x, int y, int z, Direction dir, int depth) {
      // A parent at depth 8 still gets a child at depth 9, but that child's own children are
      // refused.
      if (depth > 8) {
         return null;
      } else if (Math.abs(x - parent.getBoundingBox().minX) > 80 || Math.abs(z - parent.getBoundingBox().minZ) > 80) {
         return null;
      } else {
         StructurePiece2 child = generateRandom(pieces, random, x, y, z, dir, depth + 1);
         if (child != null) {
            pieces.add(child);
            // The child is already in pieces when its postProcess runs, so the list its branches
            // receive includes it.
            child.postProcess(parent, pieces, random);
         }

         return child;
      }
   }

   public static StructurePiece2 generateRandom(List pieces, Random random, int x, int y, int z, Direction dir, int depth) {
      // The roll picks the piece kind: 80-99 gives a RoomPiece2, 70-79 (94 & 10310 is 70) a
      // GeneratedPiece, and 0-69 a VillageHousePiece. If the chosen kind's createPiece returns
      // null, null is returned without trying another kind.
      int nextInt = random.nextInt(100);
      if (nextInt >= 80) {
         BoundingBox box = RoomPiece2.createPiece(pieces, random, x, y, z, dir);
         if (box != null) {
            return new RoomPiece2(depth, random, box, dir);
         }
      } else if (nextInt >= (94 & 10310)) {
         BoundingBox box = GeneratedPiece.createPiece(pieces, random, x, y, z, dir);
         if (box != null) {
            return new GeneratedPiece(depth, random, box, dir);
         }
      } else {
         BoundingBox box = VillageHousePiece.createPiece(pieces, random, x, y, z, dir);
         if (box != null) {
            return new VillageHousePiece(depth, random, box, dir);
         }
      }

      return null;
   }
}
