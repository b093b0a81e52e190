/*
 * Handles a request at a world position by reading the inventory labelled at that spot, picking
 * one slot and writing back a replacement item for it. The replacement comes from the processor
 * when no chunk data is loaded in front of the block. Otherwise it is the slot item's next entry,
 * whose count is lowered by one when the effect check fails.
 */
package unnamed;

public class ActionRequestHandler extends Registry {

   public HandlerConfig config;
   public Processor2 processor = new BaseHandler();
   public NameMatchPredicate2 namePredicate;


   @Override
   public Processor2 getCachedResult(EffectInstance item) {
      return this.processor;
   }

   @Override
   public void processRequest(World4 world, Vector3 pos) {
      PathNode3 source = new PathNode3(world, pos);
      NbtInventory iInventory = (NbtInventory)source.getLabel();
      if(iInventory != null) {
         // A negative index means no slot was chosen; event 1001 is then reported and nothing
         // changes.
         int slot = iInventory.findEmptySlot();
         if(slot < 0) {
            world.reportEvent(1001, pos, 0);
         } else {
            EffectInstance brewingStandItem = iInventory.getSlot(slot);
            if(brewingStandItem != null) {
               Direction enumfacing = (Direction)world.getState(pos).getValue(DIRECTION_PROPERTY);
               Vector3 frontPos = pos.step(enumfacing);
               ChunkData chunk = ChunkLoader.loadChunk(world, frontPos.getX(), frontPos.getY(), frontPos.getZ());
               EffectInstance result;
               if(chunk == null){
                  result = this.processor.transform(source, brewingStandItem);
                  if(result != null && result.count <= 0) {
                     result = null;
                  }
               } else {
                  // The check uses the next entry's info and the facing's axis; only a null match
                  // takes one from that entry's count.
                  if(ChunkLoader.matchesEffect(chunk, brewingStandItem.getNext().getInfo(1), enumfacing.getAxis()) == null){
                     result = brewingStandItem.getNext();
                     result.count -= 1;
                     if(result.count <= 0) {
                        result = null;
                     }
                  } else {
                     result = brewingStandItem.getNext();
                  }
               }

               // A null result empties the slot, as when a count of 1 drops to 0.
               iInventory.setSlot(slot, result);
            }
         }
      }
   }

   @Override
   public RegisteredType createInstance(World4 world, int meta) {
      return new LocalizedLabel();
   }

}
