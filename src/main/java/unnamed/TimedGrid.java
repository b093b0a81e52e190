/*
 * Keeps grid nodes in two places at once: a layout keyed by packed (x, z), and a list in creation
 * order. createNode adds a node to both, and removeNode takes it out of both. getNode looks only
 * at the layout and returns emptyNode for an absent cell. getSize and tick use only the list, so
 * the two must stay in step.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TimedGrid implements Transport {

   public GridSource source;
   public World4 world;
   public Layout layout;
   public static Logger LOGGER = LogManager.getLogger();
   public Chunk emptyNode;
   public List nodes;
   public ShakeEffect effect;
   public IdLookup idLookup;

   public void removeNode(final int x, final int z) {
      // An absent cell yields emptyNode here, and that node is then passed to nodes.remove.
      final Chunk node = getNode(x, z);
      if (!node.isEmpty()) {
         node.clear();
      }
      layout.removeKey(PointSample.pack(x, z));
      nodes.remove(node);
   }

   @Override
   public Chunk getNode(final int x, final int z) {
      final Chunk node = (Chunk) layout.get(PointSample.pack(x, z));
      return (node == null) ? emptyNode : node;
   }

   @Override
   public boolean isInBounds(final int x, final int z) {
      // Always true, since nodes exist only where createNode put them.
      return (0x4001 & ~0x4f7e) != 0;
   }

   @Override
   public void markVisited(final Chunk node, final int x, final int z) {
   }

   @Override
   public void update(final Transport other, final int x, final int z) {
   }

   @Override
   public int getSize() {
      // Counts only the nodes created so far, not an area.
      return nodes.size();
   }

   @Override
   public boolean isLocked() {
      return (0x328 & ~0x77fb) != 0;
   }

   @Override
   public List getNeighbors(final CreatureType itemFilter, final BlockPos pos) {
      return null;
   }

   @Override
   public void clearCache() {
   }

   @Override
   public boolean tick() {
      final long start = System.currentTimeMillis();
      // nodes reached after the time budget has run out get a different state
      for (final Chunk node : (List<Chunk>) nodes) {
         // Nodes reached within the first 5 ms of the pass get setActive(false), and those reached
         // later get setActive(true).
         node.setActive(System.currentTimeMillis() - start > (0xcf07e0520a08084dL & 0x64a40097L)
               ? (0x2005 & ~0x6856) != 0 : (0x6218 & 0x4) != 0);
      }
      // slow ticks are logged with their duration
      if (System.currentTimeMillis() - start > (0x23cd5949941a4166L & 0x4ae13c64L)) {
         TimedGrid.LOGGER.info(FieldStrings.entries[0x2bb & ~0x620c], System.currentTimeMillis() - start);
      }
      // Always false.
      return (~0x7f5a & 0x7000) != 0;
   }

   @Override
   public String describe() {
      // Joins the layout's own description with the node count.
      return FieldStrings.entries[0x8be & 0x41b4] + layout.describe() + Messages.STRINGS[0x33 & ~0x65c0]
            + nodes.size();
   }

   @Override
   public BlockPos locate(final World4 world, final String string, final BlockPos pos) {
      return null;
   }

   @Override
   public boolean accepts(final boolean flag, final Sink2 sink) {
      return (0x4c05 & 0x2009) != 0;
   }

   public TimedGrid(final World4 world) {
      layout = new Layout();
      nodes = Lists.newArrayList();
      this.world = world;
      // Shared result for every absent cell.
      emptyNode = new SeededGenerator(world, ~0x76fe & 0x4026, 0x6110 & 0x602);
   }

   @Override
   public boolean canEnter(final Transport other, final Chunk node, final int x, final int z) {
      return (0x1000 & ~0x7c9b) != 0;
   }

   public Chunk createNode(final int x, final int z) {
      // Registering the node in both the layout and the list keeps getNode and getSize consistent.
      final Chunk node = new Chunk(world, x, z);
      layout.put(PointSample.pack(x, z), node);
      nodes.add(node);
      // Every new node starts enabled.
      node.setEnabled((0x451 & 0x3885) != 0);
      return node;
   }

   @Override
   public Chunk getNode(final BlockPos pos) {
      // Both coordinates are shifted right by 4, so block x=35 falls in cell 2.
      return getNode(pos.getX() >> (0x18d & 0x4806), pos.getZ() >> (0x4004 & ~0x5f09));
   }
}
