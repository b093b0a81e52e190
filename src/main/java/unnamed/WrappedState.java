/*
 * Command sender that takes its name, world and owner from the wrapped player but its position
 * from the cache owner's location. Messages go to the owner's cache. Permission depends only on
 * the requested level.
 */
package unnamed;

public class WrappedState implements CommandSender {
   public StateMarker marker;
   public Player2 source;
   public ChunkEntityCache owner;
   public NamedEnumMap enumMap;
   public StateTracker tracker;

   public WrappedState(ChunkEntityCache owner, Player2 source) {
      this.owner = owner;
      this.source = source;
   }

   @Override
   public String getName() {
      return this.source.getName();
   }

   @Override
   public Vector32 getPositionVector() {
      // each product is 0.5, i.e. the centre of the block at bounds
      return new Vector32(this.owner.location.getX() + 0.3855421686746988 * 1.296875,
            this.owner.location.getY() + 0.6818181818181819 * 0.7333333333333333,
            this.owner.location.getZ() + 0.4666666666666667 * 1.0714285714285714);
   }

   @Override
   public World4 getOrigin() {
      return this.source.getOrigin();
   }

   @Override
   public Vector3 getBounds() {
      return this.owner.location;
   }

   @Override
   public boolean hasPermission(int level, String command) {
      // Resolves to level <= 2, so any level up to 2 is allowed and higher levels are refused; the
      // command name is ignored.
      return level <= (0xe42 & 0x4093) ? (0x1101 & 0x663f) != 0 : (~0x5ffd & 0x5c00) != 0;
   }

   @Override
   public ElementChain getOwner() {
      return this.source.getOwner();
   }

   @Override
   public void sendMessage(Slot2 slot, int value) {
      // The owner's cache is looked up again on each call instead of being stored.
      ChunkEntityCache.cacheOf(this.owner).update(this, slot, value);
   }

   @Override
   public boolean isEmpty() {
      // Evaluates to false.
      return (0x4a4 & ~0x47f7) != 0;
   }

   @Override
   public Entity2 getSource() {
      return this.source;
   }

   @Override
   public void accept(ElementChain chain) {
   }
}
