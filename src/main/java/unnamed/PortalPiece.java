/*
 * Builds one room of a generated structure. create sizes a box from the facing and rejects it when
 * it is invalid or overlaps a listed piece. The constructor rolls isDoorOpen, and
 * addComponentParts fills a series of boxes with three block states, may place a loot chest, then
 * fills columns downward. isDoorOpen is saved and loaded through NBT, so the chest roll survives a
 * reload between creating the piece and building it.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class PortalPiece extends AbstractGenerator {
   public Renderer doorType;
   public boolean isDoorOpen;
   public EnumValueProvider roadConfig;
   /** The corridor chest's loot (weighted entries: item, data, least and most count, weight). */
   public static List chestContents = com.google.common.collect.Lists.newArrayList(new WeightedEntry[] {
         new WeightedEntry(Items.DIAMOND, 0, 1, 3, 5), new WeightedEntry(Items.IRON_INGOT, 0, 1, 5, 5),
         new WeightedEntry(Items.GOLD_INGOT, 0, 1, 3, 15), new WeightedEntry(Items.GOLDEN_SWORD, 0, 1, 1, 5),
         new WeightedEntry(Items.GOLDEN_CHESTPLATE, 0, 1, 1, 5), new WeightedEntry(Items.FLINT_AND_STEEL, 0, 1, 1, 5),
         new WeightedEntry(Items.NETHER_WART, 0, 3, 7, 5), new WeightedEntry(Items.SADDLE, 0, 1, 1, 10),
         new WeightedEntry(Items.GOLDEN_HORSE_ARMOR, 0, 1, 1, 8), new WeightedEntry(Items.IRON_HORSE_ARMOR, 0, 1, 1, 5),
         new WeightedEntry(Items.DIAMOND_HORSE_ARMOR, 0, 1, 1, 3), new WeightedEntry(ActionBase.fromName(StringTable3.OBSIDIAN), 0, 2, 4, 2) });

   @Override
   public void buildComponent(StructurePiece2 start, List pieceList, Random random) {
      // Passes offsets 0 and 1 and the flag true to addNextPiece. The start piece is cast to
      // StructureWriter, so any other start type throws ClassCastException.
      this.addNextPiece((StructureWriter) start, pieceList, random, ~0x7ee8 & 0x4048, 0xa1 & 0x2119, (0x2259 & 5) != 0);
   }

   /** The base's box fill (outline and inside states) under the name this piece calls. */
   public void placeBlocks(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState outline, BlockState inside, boolean existingOnly) {
      this.fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, outline, inside, existingOnly);
   }

   public PortalPiece(int stairsDirection, Random random, BoundingBox localBoundsIn, Direction face) {
      super(stairsDirection);
      this.rotation = face;
      this.boundingBox = localBoundsIn;
      // The nextInt bound works out to 3, and the two branches work out to true and false, so
      // isDoorOpen is true only on a roll of 0: one chance in three.
      this.isDoorOpen = random.nextInt(~0x1ebc & 0x1013) == 0 ? (0x2101 & ~0x7fa2) != 0 : (0x1d0a & 0xb4) != 0;
   }

   public PortalPiece() {
   }

   public static PortalPiece create(List pieceList, Random random, int x, int y, int z, Direction facing, int componentType) {
      // The offsets evaluate to -1, 0, 0 and the size to 5 by 7 by 5, rotated by facing. The
      // method returns null instead of a piece when the box is invalid or a piece in pieceList
      // already takes it.
      BoundingBox structureboundingbox = BoundingBox.create(x, y, z, ~0 & ~0, 0x24d2 & ~0x2dd6, 0x1c00 & ~0x7efd, 0x4415 & 0x865, 7 & 0x257, 0x100d & ~0x7378, facing);
      return isValidBounds(structureboundingbox) && StructurePiece2.findInList(pieceList, structureboundingbox) == null ? new PortalPiece(componentType, random, structureboundingbox, facing) : null;
   }

   @Override
   public void saveNbt(CompoundTag tag) {
      super.saveNbt(tag);
      // The key index here and the one in loadNbt both evaluate to 554, so the flag is read back
      // under the key it was written with.
      tag.putBoolean(ErrorMessages.keys[0x2ae & 0x33b], this.isDoorOpen);
   }

   @Override
   public void loadNbt(CompoundTag tag) {
      super.loadNbt(tag);
      this.isDoorOpen = tag.getBoolean(ErrorMessages.keys[0xe2e & 0x2ab]);
   }

   @Override
   public boolean addComponentParts(World4 world, Random random, BoundingBox boundingBox) {
      // Nine box fills run first, using the PRIMARY, SECONDARY and TERTIARY states. The two fills
      // that pass TERTIARY as outline and PRIMARY as inside give those boxes a shell that differs
      // from their core.
      this.placeBlocks(world, boundingBox, 0x44 & ~0x59e4, 0x2881 & ~0x7a87, 0x5940 & ~0x7fc7, 0x3905 & ~0x7d5b, 0xa01 & 0x5011, 0x141c & 0x205, BlockSideType.PRIMARY.getState(), BlockSideType.PRIMARY.getState(), (0x68a0 & 0x613) != 0);
      this.placeBlocks(world, boundingBox, 0x2000 & ~0x285f, 0x41a & ~0x3fb9, 0x10a4 & ~0x79bf, 0x25 & ~0x14f9, 0x4c05 & 0x77, 0x1374 & 4, BlockSideType.SECONDARY.getState(), BlockSideType.SECONDARY.getState(), (0x28e0 & 0x1400) != 0);
      this.placeBlocks(world, boundingBox, 0x3004 & 0x4a4e, 0x3092 & 0x622, 0x5114 & 0x282, 0x602c & 0x444, 0x2867 & 0x705, ~0x6cf3 & 4, BlockSideType.PRIMARY.getState(), BlockSideType.PRIMARY.getState(), (0xc0 & 0xb21) != 0);
      this.placeBlocks(world, boundingBox, 0x60c4 & ~0x6ffa, 0x1083 & ~0x76fc, 0x691 & 0x843, 0x2204 & 0x5144, 0x1194 & 0x4026, ~0x3df6 & 0x41, BlockSideType.TERTIARY.getState(), BlockSideType.TERTIARY.getState(), (0x30b0 & 0x4d06) != 0);
      this.placeBlocks(world, boundingBox, 0x4037 & 0x9c4, ~0x55b8 & 0x5013, ~0x7e60 & 0x4063, 0x2024 & 0x5a14, ~0x7ffb & 0x43d, 0x20b & 0x48f3, BlockSideType.TERTIARY.getState(), BlockSideType.TERTIARY.getState(), (0x5e08 & 0x20) != 0);
      this.placeBlocks(world, boundingBox, ~0x6f9e & 0x80, ~0x7cfc & 0x407a, 0x244a & ~0x7f6e, ~0x3fdb & 0xc1, 0xc7 & 0x33d, 0x5bb2 & ~0x7ffb, BlockSideType.PRIMARY.getState(), BlockSideType.PRIMARY.getState(), (0xe18 & 0x44) != 0);
      this.placeBlocks(world, boundingBox, 0x1402 & 0x4058, ~0x4969 & 0x843, 0x543d & 0x2206, 0x413 & 0x7227, 0x6225 & ~0x6ffa, ~0x3ef2 & 0x24, BlockSideType.PRIMARY.getState(), BlockSideType.PRIMARY.getState(), (0x6000 & 0xe4a) != 0);
      this.placeBlocks(world, boundingBox, 5 & ~0x3a4e, 7 & 0x43, 0x8e & ~0x76fa, ~0x6dfa & 0x2463, 0x1245 & 0x4404, 4 & 0x343c, BlockSideType.TERTIARY.getState(), BlockSideType.PRIMARY.getState(), (0x1800 & ~0x79e7) != 0);
      this.placeBlocks(world, boundingBox, ~0x7dd4 & 0x2007, 0x3c03 & ~0x3db0, 0x4285 & ~0x5ff9, ~0x7ff8 & 0x1e7b, 0x84 & 0x254, 0x24cd & ~0x7dd9, BlockSideType.TERTIARY.getState(), BlockSideType.PRIMARY.getState(), (~0x6e8e & 0x4080) != 0);
      // The tested position is local cell 3,2,3 mapped through the piece's rotation, the same cell
      // the chest goes into below. The chest is therefore placed only when that cell lies inside
      // the box being built now.
      if (this.isDoorOpen && boundingBox.contains(new BlockPos(this.offsetCoordinate(~0x7ff8 & 0x158b, 0x5253 & 0xc03), this.offsetFromOrigin(0x2826 & ~0x6ee5), this.transformCoordinate(0x17 & 0x1c23, ~0x6fec & 0x2083)))) {
         // the chest is placed only once
         this.isDoorOpen = (~0x4c7d & 0xc18) != 0;
         // The roll count is 2 plus nextInt(4), which gives 2 to 5 rolls from chestContents.
         this.placeChest(world, boundingBox, random, 0x8e7 & 0x303, 0x5186 & 0x2462, 0x50c7 & 0x223b, chestContents, (~0x57b5 & 0x1423) + random.nextInt(0x1a45 & ~0x7bd9));
      }

      this.placeBlocks(world, boundingBox, 0x2010 & ~0x6efe, 0x1086 & 0x4517, 0x3030 & 0xb08, 0x2836 & ~0x3dfa, 0x432f & ~0x7739, 0x2804 & 0x20d, BlockSideType.PRIMARY.getState(), BlockSideType.PRIMARY.getState(), (0x1206 & ~0x7b97) != 0);

      // Columns 0 to 4 by rows 0 to 4 cover the 5 by 5 footprint, and each is filled downward with
      // PRIMARY from local height -1.
      for(int column = 0x4300 & 0x100a; column <= (0x1084 & 0x6954); ++column) {
         for(int row = 0x505 & ~0x279d; row <= (0x308c & 0x47); ++row) {
            this.fillDownwards(world, BlockSideType.PRIMARY.getState(), column, ~0 & ~0, row, boundingBox);
         }
      }

      // The expression evaluates to true, so every call reports success.
      return (~0x6bbe & 0x230b) != 0;
   }
}
