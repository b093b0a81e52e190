/*
 * Serves grid nodes for a fixed area of finder's width by depth cells. A node is created lazily
 * per cell and cached under its packed (x, y) key. Cells outside the area all get the same
 * emptyNode. The other Transport methods return fixed values or do nothing.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GridCache implements Transport {

   public BurrowType sink;
   public PayloadHolder holder;
   public PathFinder finder;
   public NodeStorage storage;
   public StatContext stats;
   public OrientationMap orientation;
   public Chunk emptyNode;
   public Map cache = new ConcurrentHashMap<>();

   @Override
   public Chunk getNode(final int x, final int y) {
      // An in-range cell's first request creates a ForwardingSlot and stores it, so later requests
      // return that same object.
      if (isInBounds(x, y)) {
         final long key = PointSample.pack(x, y);
         ForwardingSlot slot = (ForwardingSlot) cache.get(key);
         if (slot == null) {
            slot = new ForwardingSlot(finder, x, y);
            cache.put(key, slot);
         }
         return slot;
      }
      return emptyNode;
   }

   @Override
   public String describe() {
      return ErrorMessages.messages[0x2323 & 0x623];
   }

   @Override
   public void markVisited(final Chunk node, final int x, final int z) {
   }

   @Override
   public boolean canEnter(final Transport other, final Chunk node, final int x, final int z) {
      // Always false, so no entry is allowed.
      return (0x1040 & 0x4480) != 0;
   }

   @Override
   public Chunk getNode(final BlockPos pos) {
      // A right shift by 4 maps blocks to 16-wide cells and rounds down for negatives: x=35 gives
      // 2 and x=-1 gives -1.
      return getNode(pos.getX() >> (0x5204 & 0x43c), pos.getZ() >> (0x5204 & 0x43c));
   }

   @Override
   public boolean isLocked() {
      return (0x80 & 0x4700) != 0;
   }

   @Override
   public int getSize() {
      // Counts every cell in the area, cached or not: width 4 and depth 3 give 12.
      return finder.getWidth() * finder.getDepth();
   }

   @Override
   public boolean accepts(final boolean flag, final Sink2 sink) {
      return (0x409 & ~0x374a) != 0;
   }

   @Override
   public boolean tick() {
      return (0x4c01 & 0x2150) != 0;
   }

   @Override
   public void update(final Transport other, final int x, final int z) {
   }

   @Override
   public List getNeighbors(final CreatureType itemFilter, final BlockPos pos) {
      return null;
   }

   public GridCache(final PathFinder finder) {
      this.finder = finder;
      emptyNode = new SeededGenerator(finder, 0x6110 & 0x602, 0x6e & 0x4610);
   }

   @Override
   public boolean isInBounds(final int x, final int z) {
      // Any negative coordinate, or one at or past width or depth, is out of range and gives
      // false. Every other cell gives true.
      return x < 0 || z < 0 || x >= finder.getWidth() || z >= finder.getDepth()
            ? (0x7071 & ~0x7bfb) != 0
            : (0x4001 & 0x2425) != 0;
   }

   @Override
   public BlockPos locate(final World4 world, final String string, final BlockPos pos) {
      return null;
   }

   @Override
   public void clearCache() {
   }
}
