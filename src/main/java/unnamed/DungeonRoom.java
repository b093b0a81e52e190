/*
 * Builds a small room piece in a 4 by 6 by 5 box: tryCreate rotates the box and constructs the
 * room only when the box is valid and findInList finds no piece for it. The constructor rolls
 * mirrored and variant from the random source, saveNbt and loadNbt carry both under two string
 * keys, and postProcess reads them while placing blocks. On the first postProcess the box is moved
 * vertically to a level taken from computeAverage. A negative level makes it return without
 * placing anything.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class DungeonRoom extends AbstractStructure {
   public BlockPalette palette;
   public boolean mirrored;
   public int variant;
   public Projectile pieceBox;

   public DungeonRoom() {
   }

   /**
    * Returns null when the box is invalid or a listed piece is found for it. The sizes 4, 6, 5
    * match the x 0 to 3, z 0 to 4 and y up to 6 used in postProcess.
    */
   public static DungeonRoom tryCreate(Walker start, List pieces, Random random, int x, int y, int z, BiomeFilter biomeFilter, int type) {
      BoundingBox box = BoundingBox.rotate(x, y, z, 0, 0, 0, 4, 6, 5, biomeFilter);
      return isValid(box) && StructurePiece2.findInList(pieces, box) == null ? new DungeonRoom(start, type, random, box, biomeFilter) : null;
   }

   @Override
   public boolean postProcess(World4 world, Random random, BoundingBox box) {
      // A negative cursor means the piece is not yet levelled. If computeAverage is also negative,
      // cursor stays negative, so the next call tries again.
      if (this.cursor < 0) {
         this.cursor = this.computeAverage(world, box);
         if (this.cursor < 0) {
            return true;
         }

         // Sets maxY to cursor + 5. Example: maxY 70 and cursor 64 give an offset of 64 - 70 + 5 =
         // -1, so maxY becomes 69.
         this.boundingBox.offset(0, this.cursor - this.boundingBox.maxY + 6 - 1, 0);
      }

      // The interior is filled first and the later fills overwrite its edges, so this order
      // matters.
      fillShell(world, box, 1, 1, 1, 3, 5, 4, StringTable3.SecondaryBlocks.getState(), StringTable3.SecondaryBlocks.getState(), false);
      fillShell(world, box, 0, 0, 0, 3, 0, 4, StringTable3.Group2.getState(), StringTable3.Group2.getState(), false);
      fillShell(world, box, 1, 0, 1, 2, 0, 3, StringTable3.Group3.getState(), StringTable3.Group3.getState(), false);
      // mirrored decides whether the Group4 layer sits at y=4 or at y=5.
      if (this.mirrored) {
         fillShell(world, box, 1, 4, 1, 2, 4, 3, StringTable3.Group4.getState(), StringTable3.Group4.getState(), false);
      } else {
         fillShell(world, box, 1, 5, 1, 2, 5, 3, StringTable3.Group4.getState(), StringTable3.Group4.getState(), false);
      }

      // These ten cells form a Group4 ring at y=4 along the four sides, leaving out the corners.
      setBlock(world, StringTable3.Group4.getState(), 1, 4, 0, box);
      setBlock(world, StringTable3.Group4.getState(), 2, 4, 0, box);
      setBlock(world, StringTable3.Group4.getState(), 1, 4, 4, box);
      setBlock(world, StringTable3.Group4.getState(), 2, 4, 4, box);
      setBlock(world, StringTable3.Group4.getState(), 0, 4, 1, box);
      setBlock(world, StringTable3.Group4.getState(), 0, 4, 2, box);
      setBlock(world, StringTable3.Group4.getState(), 0, 4, 3, box);
      setBlock(world, StringTable3.Group4.getState(), 3, 4, 1, box);
      setBlock(world, StringTable3.Group4.getState(), 3, 4, 2, box);
      setBlock(world, StringTable3.Group4.getState(), 3, 4, 3, box);
      // Corner posts at x 0 or 3 and z 0 or 4, spanning y 1 to 3.
      fillShell(world, box, 0, 1, 0, 0, 3, 0, StringTable3.Group4.getState(), StringTable3.Group4.getState(), false);
      fillShell(world, box, 3, 1, 0, 3, 3, 0, StringTable3.Group4.getState(), StringTable3.Group4.getState(), false);
      fillShell(world, box, 0, 1, 4, 0, 3, 4, StringTable3.Group4.getState(), StringTable3.Group4.getState(), false);
      fillShell(world, box, 3, 1, 4, 3, 3, 4, StringTable3.Group4.getState(), StringTable3.Group4.getState(), false);
      // Group5 walls fill the gaps between the corner posts.
      fillShell(world, box, 0, 1, 1, 0, 3, 3, StringTable3.Group5.getState(), StringTable3.Group5.getState(), false);
      fillShell(world, box, 3, 1, 1, 3, 3, 3, StringTable3.Group5.getState(), StringTable3.Group5.getState(), false);
      fillShell(world, box, 1, 1, 0, 2, 3, 0, StringTable3.Group5.getState(), StringTable3.Group5.getState(), false);
      fillShell(world, box, 1, 1, 4, 2, 3, 4, StringTable3.Group5.getState(), StringTable3.Group5.getState(), false);
      setBlock(world, StringTable3.Group6.getState(), 0, 2, 2, box);
      setBlock(world, StringTable3.Group6.getState(), 3, 2, 2, box);
      // variant is 0, 1 or 2. Zero places nothing, while 1 or 2 is used as the x of a two-block
      // stack at z=3.
      if (this.variant > 0) {
         setBlock(world, StringTable3.Group1.getState(), this.variant, 1, 3, box);
         setBlock(world, StringTable3.Group7.getState(), this.variant, 2, 3, box);
      }

      // These replace the wall at x=1, z=0 for y 1 and 2, and placeFeature then acts on the lower
      // of those cells.
      setBlock(world, StringTable3.SecondaryBlocks.getState(), 1, 1, 0, box);
      setBlock(world, StringTable3.SecondaryBlocks.getState(), 1, 2, 0, box);
      placeFeature(world, box, random, 1, 1, 0, BiomeFilter.resolve(pick(StringTable3.Group8, 1)));
      // Only when the floor-level cell just outside z=0 is air and the cell below it is not.
      if (getBlockAt(world, 1, 0, -1, box).getBlock().getType() == Material.AIR && getBlockAt(world, 1, -1, -1, box).getBlock().getType() != Material.AIR) {
         setBlock(world, StringTable3.Group9.withVariant(pick(StringTable3.Group9, 3)), 1, 0, -1, box);
      }

      // Covers the whole 4 by 5 footprint, working on y=6 above the room and on y=-1 below it.
      for(int z = 0; z < 5; ++z) {
         for(int x = 0; x < 4; ++x) {
            placeBlock(world, x, 6, z, box);
            placeIfAccepted(world, StringTable3.Group2.getState(), x, -1, z, box);
         }
      }

      placeBlocks(world, box, 1, 1, 2, 1);
      return true;
   }

   @Override
   public void saveNbt(CompoundTag tag) {
      super.saveNbt(tag);
      // The key indices 832 and 833 must match those read in loadNbt, or a reloaded room rebuilds
      // with different values.
      tag.putInt(BlockBuilderStrings.strings[832], this.variant);
      tag.putBoolean(BlockBuilderStrings.strings[833], this.mirrored);
   }

   @Override
   public void loadNbt(CompoundTag tag) {
      super.loadNbt(tag);
      this.variant = tag.getInt(BlockBuilderStrings.strings[832]);
      this.mirrored = tag.getBoolean(BlockBuilderStrings.strings[833]);
   }

   public DungeonRoom(Walker start, int type, Random random, BoundingBox box, BiomeFilter biomeFilter) {
      super(start, type);
      // The random calls run in this order, nextBoolean and then nextInt, so the same seed gives
      // the same room.
      this.rotation = biomeFilter.toDirection();
      this.boundingBox = box;
      this.mirrored = random.nextBoolean();
      this.variant = random.nextInt(3);
   }

   /** The state at the piece's coordinates, under the name this room reads it by. */
   public BlockState getBlockAt(World4 world, int x, int y, int z, BoundingBox box) {
      return this.getBlockStateAt(world, x, y, z, box);
   }

   /** Clears the column upwards from the piece's coordinates. */
   public void placeBlock(World4 world, int x, int y, int z, BoundingBox box) {
      this.placeIfAccepted(world, x, y, z, box);
   }
}
