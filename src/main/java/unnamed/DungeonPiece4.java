/*
 * Builds a small room piece of a structure. create sets out a bounding box from the given point,
 * turned by the filter, and returns a new piece only when that box is valid and overlaps no piece
 * already in the list, otherwise null. postProcess hands the room build to the parent writer.
 * addComponentParts lays the base, walls, roof and inset blocks with three block kinds, then fills
 * a layer under the floor.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class DungeonPiece4 extends AbstractGenerator {

   public UniformSlot slot;
   public FieldMatcher matcher;

   public DungeonPiece4() {
   }

   public static DungeonPiece4 create(List list, Random random, int x, int y, int z, BiomeFilter filter, int type) {
      // The last six numbers are an offset of -1, 0, 0 and a size of 5, 7, 5, matching the local
      // coordinates 0..4 by 0..6 by 0..4 used in addComponentParts.
      BoundingBox box = BoundingBox.create(x, y, z, -1, 0, 0, 5, 7, 5, filter);
      // A null from findInList means no listed piece collides with the box; if either test fails,
      // create returns null.
      return isValid(box) && StructurePiece2.findInList(list, box) == null ? new DungeonPiece4(type, random, box, filter) : null;
   }

   @Override
   public void postProcess(StructurePiece2 structurePiece, List list, Random random) {
      // The piece passed in must be a StructureWriter, or the cast throws.
      buildRoom((StructureWriter)structurePiece, list, random, 1, 0, true);
   }

   public DungeonPiece4(int type, Random random, BoundingBox box, BiomeFilter filter) {
      super(type);
      // The rotation comes from the same filter that shaped the box, so the two agree.
      this.rotation = filter.toDirection();
      this.boundingBox = box;
   }

   @Override
   public boolean addComponentParts(World4 world, Random random, BoundingBox box) {
      // Order matters because later fills overwrite earlier ones: the y 0-1 base and the y 2-5
      // secondary fill come first, then the x=0 and x=4 walls redo those sides in primary blocks,
      // and tertiary blocks go last into those walls at z=1 and z=3, y 3-4.
      fillShell(world, box, 0, 0, 0, 4, 1, 4, StringTable3.PrimaryBlocks.getBlock(), StringTable3.PrimaryBlocks.getBlock(), false);
      fillShell(world, box, 0, 2, 0, 4, 5, 4, StringTable3.SecondaryBlocks.getBlock(), StringTable3.SecondaryBlocks.getBlock(), false);
      fillShell(world, box, 0, 2, 0, 0, 5, 4, StringTable3.PrimaryBlocks.getBlock(), StringTable3.PrimaryBlocks.getBlock(), false);
      fillShell(world, box, 4, 2, 0, 4, 5, 4, StringTable3.PrimaryBlocks.getBlock(), StringTable3.PrimaryBlocks.getBlock(), false);
      fillShell(world, box, 0, 3, 1, 0, 4, 1, StringTable3.TertiaryBlocks.getBlock(), StringTable3.TertiaryBlocks.getBlock(), false);
      fillShell(world, box, 0, 3, 3, 0, 4, 3, StringTable3.TertiaryBlocks.getBlock(), StringTable3.TertiaryBlocks.getBlock(), false);
      fillShell(world, box, 4, 3, 1, 4, 4, 1, StringTable3.TertiaryBlocks.getBlock(), StringTable3.TertiaryBlocks.getBlock(), false);
      fillShell(world, box, 4, 3, 3, 4, 4, 3, StringTable3.TertiaryBlocks.getBlock(), StringTable3.TertiaryBlocks.getBlock(), false);
      // Roof layer at y=6, the top of the seven-high box.
      fillShell(world, box, 0, 6, 0, 4, 6, 4, StringTable3.PrimaryBlocks.getBlock(), StringTable3.PrimaryBlocks.getBlock(), false);

      // Covers all 25 columns at y=-1, one below the base, each through placeIfAccepted with the
      // box passed in.
      for(int x = 0; x <= 4; ++x) {
         for(int z = 0; z <= 4; ++z) {
            placeIfAccepted(world, StringTable3.PrimaryBlocks.getBlock(), x, -1, z, box);
         }
      }

      return true;
   }
}
