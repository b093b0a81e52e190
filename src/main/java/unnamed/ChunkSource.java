/*
 * Presents the values of a ChunkMap as a collection: size, clear and contains all pass to that
 * map, and iteration goes through an EntryValueIterator built over this source.
 */
package unnamed;

import java.util.Iterator;

public class ChunkSource extends AbstractIterableCollection {

   public CorridorTemplate template;
   public DualSkyPanel panel;
   public ChunkStore store;
   public ChunkFilter filter;
   public ChunkMap map;

   @Override public void clear() {
      this.map.clear();
   }

   @Override
   public int size() {
      return this.map.size();
   }

   @Override
   public Iterator iterator() {
      return this.createIterator();
   }

   @Override
   public IndexedIterator createIterator() {
      return new EntryValueIterator(this);
   }

   @Override
   public boolean contains(Object object) {
      return this.map.containsValue(object);
   }

   /**
    * The map is held by reference, so clear here empties it for every other holder as well.
    */
   public ChunkSource(ChunkMap chunkMap) {
      this.map = chunkMap;
   }
}
