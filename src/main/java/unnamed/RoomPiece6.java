/*
 * Describes one fixed-size room piece for structure generation. create places a candidate box at
 * the given origin and direction, and keeps it only when the box passes isValidBounds and overlaps
 * no piece already in the list. generate lays blocks using piece-local coordinates limited by the
 * passed bounds, and postProcess asks for connected pieces along set offsets.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece6 extends AbstractGenerator {

   public PacketHandler2 world;

   /**
    * Returns null when the box is rejected or collides, so callers must treat null as no piece
    * here; createBox receives offsets -2, 0, 0 and sizes 7, 9, 7 along with the direction.
    */
   public static RoomPiece6 create(List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
      BoundingBox box = BoundingBox.createBox(x, y, z, -2, 0, 0, 7, 9, 7, direction);
      return isValidBounds(box) && StructurePiece2.findInList(pieces, box) == null?new RoomPiece6(depth, random, box, direction):null;
   }

   @Override
   public boolean generate(World4 world, Random random, BoundingBox bounds) {
      // The base, y 0 to 1 over the whole 7 by 7 footprint, uses the primary block, and the
      // secondary block then covers y 2 to 7.
      fillShell(world, bounds, 0, 0, 0, 6, 1, 6, StringTable3.PrimaryBlocks.getDefault(), StringTable3.PrimaryBlocks.getDefault(), false);
      fillShell(world, bounds, 0, 2, 0, 6, 7, 6, StringTable3.SecondaryBlocks.getDefault(), StringTable3.SecondaryBlocks.getDefault(), false);
      // Coming after the secondary pass, these eight calls set primary-block L-shaped corner posts
      // from y 2 to 6, each one block thick and two blocks long.
      fillShell(world, bounds, 0, 2, 0, 1, 6, 0, StringTable3.PrimaryBlocks.getDefault(), StringTable3.PrimaryBlocks.getDefault(), false);
      fillShell(world, bounds, 0, 2, 6, 1, 6, 6, StringTable3.PrimaryBlocks.getDefault(), StringTable3.PrimaryBlocks.getDefault(), false);
      fillShell(world, bounds, 5, 2, 0, 6, 6, 0, StringTable3.PrimaryBlocks.getDefault(), StringTable3.PrimaryBlocks.getDefault(), false);
      fillShell(world, bounds, 5, 2, 6, 6, 6, 6, StringTable3.PrimaryBlocks.getDefault(), StringTable3.PrimaryBlocks.getDefault(), false);
      fillShell(world, bounds, 0, 2, 0, 0, 6, 1, StringTable3.PrimaryBlocks.getDefault(), StringTable3.PrimaryBlocks.getDefault(), false);
      fillShell(world, bounds, 0, 2, 5, 0, 6, 6, StringTable3.PrimaryBlocks.getDefault(), StringTable3.PrimaryBlocks.getDefault(), false);
      fillShell(world, bounds, 6, 2, 0, 6, 6, 1, StringTable3.PrimaryBlocks.getDefault(), StringTable3.PrimaryBlocks.getDefault(), false);
      fillShell(world, bounds, 6, 2, 5, 6, 6, 6, StringTable3.PrimaryBlocks.getDefault(), StringTable3.PrimaryBlocks.getDefault(), false);
      // Each wall then gets its middle span, 2 to 4, as a primary row at y 6 with a tertiary row
      // just below at y 5; the pairs cover z 0, z 6, x 0 and x 6 in that order.
      fillShell(world, bounds, 2, 6, 0, 4, 6, 0, StringTable3.PrimaryBlocks.getDefault(), StringTable3.PrimaryBlocks.getDefault(), false);
      fillShell(world, bounds, 2, 5, 0, 4, 5, 0, StringTable3.TertiaryBlocks.getDefault(), StringTable3.TertiaryBlocks.getDefault(), false);
      fillShell(world, bounds, 2, 6, 6, 4, 6, 6, StringTable3.PrimaryBlocks.getDefault(), StringTable3.PrimaryBlocks.getDefault(), false);
      fillShell(world, bounds, 2, 5, 6, 4, 5, 6, StringTable3.TertiaryBlocks.getDefault(), StringTable3.TertiaryBlocks.getDefault(), false);
      fillShell(world, bounds, 0, 6, 2, 0, 6, 4, StringTable3.PrimaryBlocks.getDefault(), StringTable3.PrimaryBlocks.getDefault(), false);
      fillShell(world, bounds, 0, 5, 2, 0, 5, 4, StringTable3.TertiaryBlocks.getDefault(), StringTable3.TertiaryBlocks.getDefault(), false);
      fillShell(world, bounds, 6, 6, 2, 6, 6, 4, StringTable3.PrimaryBlocks.getDefault(), StringTable3.PrimaryBlocks.getDefault(), false);
      fillShell(world, bounds, 6, 5, 2, 6, 5, 4, StringTable3.TertiaryBlocks.getDefault(), StringTable3.TertiaryBlocks.getDefault(), false);
      // Blocks one level below the piece
      for (int x = 0; x <= 6; ++x) {
         for (int z = 0; z <= 6; ++z) {
            placeIfAccepted(world, StringTable3.PrimaryBlocks.getDefault(), x, -1, z, bounds);
         }
      }

      return true;
   }

   public RoomPiece6(int depth, Random random, BoundingBox bounds, Direction config) {
      super(depth);
      this.rotation = config;
      this.boundingBox = bounds;
   }

   public RoomPiece6() {
   }

   @Override
   public void postProcess(StructurePiece2 piece, List list, Random random) {
      // Casting to StructureWriter throws ClassCastException if the piece is any other type.
      addLanes((StructureWriter)piece, list, random, 2, 0, false);
      // Lanes use offset (2, 0), while roads and decor both use (0, 2).
      addRoads((StructureWriter)piece, list, random, 0, 2, false);
      addDecor((StructureWriter)piece, list, random, 0, 2, false);
   }
}
