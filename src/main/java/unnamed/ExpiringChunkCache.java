/*
 * Caches one SlotArray per 16x16 block of coordinates, stored twice: in index under a packed long
 * key for lookup, and in entries for scanning. getEntry creates an entry on a miss and stamps its
 * access time. cleanup sweeps at most once per 7500 time units and drops entries idle for more
 * than 30000 from both collections.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class ExpiringChunkCache {
  public List entries;
  public Layout index = new Layout();
  public TileGrid4 listener;
  public long lastCleanup;

  public ExpiringChunkCache(TileGrid4 tileGrid) {
    this.entries = Lists.newArrayList();
    this.listener = tileGrid;
  }

  public void cleanup() {
    long now = ServerHolder.currentTime();
    long sinceCleanup = now - this.lastCleanup;
    // A negative gap, meaning the clock went backwards, also forces a sweep, so cleanup cannot
    // stall after a time jump.
    if (sinceCleanup > 7500L || sinceCleanup < 0L) {
      this.lastCleanup = now;
      for (int i = 0; i < this.entries.size(); ++i) {
        SlotArray entry = (SlotArray) this.entries.get(i);
        long idle = now - entry.lastAccess;
        if (idle > 30000L || idle < 0L) {
          // The i-- keeps the loop on the element that shifted into the freed slot.
          this.entries.remove(i--);
          // This key must use the same packing as getEntry, or the entry leaves the list but stays
          // in the map.
          long key = entry.packedLow & 0xFFFFFFFFL
                  | (entry.packedHigh & 0xFFFFFFFFL) << 32;
          this.index.remove(key);
        }
      }
    }
  }

  public SlotArray getEntry(int x, int z) {
    // Arithmetic shift floors toward negative infinity, so x = 17 gives 1 and x = -1 gives -1.
    x >>= 4;
    z >>= 4;
    // x in the low, z in the high 32 bits
    long key = x & 0xFFFFFFFFL | (z & 0xFFFFFFFFL) << 32;
    SlotArray entry = (SlotArray) this.index.get(key);
    if (entry == null) {
      entry = new SlotArray(this, x, z);
      this.index.put(key, entry);
      this.entries.add(entry);
    }
    entry.lastAccess = ServerHolder.currentTime();
    return entry;
  }

  public Biome[] getTiles(int x, int z) {
    return this.getEntry(x, z).tiles;
  }

  public Biome getOrDefault(int x, int z, Biome defaultValue) {
    Biome biome = this.getEntry(x, z).getSlot(x, z);
    return biome == null ? defaultValue : biome;
  }

  public static TileGrid4 getListener(ExpiringChunkCache expiringChunkCache) {
    return expiringChunkCache.listener;
  }
}
