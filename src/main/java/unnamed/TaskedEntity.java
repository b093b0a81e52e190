/*
 * Builds a structure start. A Walker start piece is placed near the chunk corner, and queued
 * pieces are then processed until both queues are empty. The start counts as valid only when more
 * than two of its pieces are not AbstractModelPart. That flag is saved to the tag and read back
 * under the same key.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class TaskedEntity extends TreeNode {
   public TypedMethodLookup methodLookup;
   public PacketSendListener sendListener;
   public ShadowRenderer2 shadowRenderer;
   public boolean valid;

   @Override
   public boolean isValid() {
      return this.valid;
   }

   @Override
   public void writeToTag(CompoundTag tag) {
      super.writeToTag(tag);
      tag.setBoolean(TagStrings.STRINGS[574], this.valid);
   }

   /**
    * The no-argument constructor leaves the start empty, so state comes from readFromTag.
    */
   public TaskedEntity() {
   }

   @Override
   public void readFromTag(CompoundTag tag) {
      super.readFromTag(tag);
      this.valid = tag.getBoolean(TagStrings.STRINGS[574]);
   }

   public TaskedEntity(World4 world, Random random, int chunkX, int chunkZ, int size) {
      super(chunkX, chunkZ);
      List pieces = GoalUtil.createList(random, size);
      // Shifting by 4 turns chunk coordinates into block coordinates; chunkX 3 gives 48 + 2 = 50.
      Walker start = new Walker(world.getProvider(), 0, random, (chunkX << 4) + 2, (chunkZ << 4) + 2, pieces, size);
      this.children.add(start);
      // Processing the start piece fills its primary and secondary queues.
      start.postProcess(start, this.children, random);
      List primary = start.primaryQueue;
      List secondary = start.secondaryQueue;

      // drain the primary queue first, fall back to the secondary one
      while (!primary.isEmpty() || !secondary.isEmpty()) {
         if (primary.isEmpty()) {
            // Pieces leave the queue in random order, and postProcess may add more, so the loop
            // runs until both queues are empty.
            StructurePiece2 next = (StructurePiece2)secondary.remove(random.nextInt(secondary.size()));
            next.postProcess(start, this.children, random);
         } else {
            StructurePiece2 next = (StructurePiece2)primary.remove(random.nextInt(primary.size()));
            next.postProcess(start, this.children, random);
         }
      }

      this.attachContent();
      int count = 0;

      for (StructurePiece2 piece : (LinkedList<StructurePiece2>)this.children) {
         if (!(piece instanceof AbstractModelPart)) {
            count++;
         }
      }

      // For example, the start plus two other counted pieces gives 3, which is valid, while 2 is
      // not.
      this.valid = count > 2;
   }
}
