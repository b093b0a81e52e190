package unnamed;

public class ChunkLoader extends PlayerConnection {
   public ChunkCache cache;
   public ChunkListener listener;
   public ChunkOwner owner;

   public ChunkLoader(ParticleApi context) {
      // A play handler for a world no server feeds: each gets its own new client-side connection;
      // the session's profile is read once, at construction.
      super(context, context.currentScreen, new ResultSink(NetworkManager.INBOUND), context.getSession().getProfile());
   }

   /**
    * The storage at a block position: the block entity there when it is one, else a storage entity
    * (a container cart) standing in that block; null when there is none.
    */
   public static ChunkData loadChunk(World4 world, int x, int y, int z) {
      Object blockEntity = world.getTileEntity(new BlockPos(x, y, z));
      if (blockEntity instanceof ChunkData storage) {
         return storage;
      }
      java.util.List<Entity2> entities = world.getEntitiesInBox(Entity2.class, new AxisAlignedBB(x, y, z, x + 1.0D, y + 1.0D, z + 1.0D));
      for (Entity2 entity : entities) {
         if (entity instanceof ChunkData storage && entity.isEntityAlive()) {
            return storage;
         }
      }
      return null;
   }

   /**
    * Puts the stack into the storage, first onto stacks of the same item, then into empty slots;
    * returns what did not fit, or null when all of it went in. The side it comes from is not
    * checked: every slot takes it.
    */
   public static EffectInstance matchesEffect(ChunkData storage, EffectInstance stack, Axis side) {
      if (stack == null) {
         return null;
      }
      int size = storage.getSize();
      int before = stack.count;
      for (int i = 0; i < size && stack.count > 0; i++) {
         EffectInstance held = storage.getStack(i);
         if (held != null && EffectInstance.stacksWith(held, stack) && storage.canInsert(i, stack)) {
            int room = Math.min(storage.getMaxStackSize(), held.getMaxStackSize()) - held.count;
            int moved = Math.min(room, stack.count);
            if (moved > 0) {
               held.count += moved;
               stack.count -= moved;
               storage.setStack(i, held);
            }
         }
      }
      for (int i = 0; i < size && stack.count > 0; i++) {
         if (storage.getStack(i) == null && storage.canInsert(i, stack)) {
            storage.setStack(i, stack);
            stack = null;
            break;
         }
      }
      if (stack == null || stack.count != before) {
         storage.markDirty();
      }
      return stack == null || stack.count <= 0 ? null : stack;
   }
}
