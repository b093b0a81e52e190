/*
 * Answers biome queries for a world from two generator layers built from its seed: a base layer
 * read at one cell per 4x4 blocks, and an overlay layer used for column lookups. Area checks and
 * spawn searches scale block coordinates down to base cells, while column lookups use an expiring
 * per-chunk cache or read the overlay directly. Each layer query first calls
 * IntArrayCache.release(). Several queries rethrow failures as crash reports listing their
 * arguments.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class TileGrid4 {
   public ChainedSeedTask baseLayer;
   public ChainedSeedTask overlayLayer;
   public List tiles;
   public ChaseTargetGoal generator;
   public String label;
   public ExpiringChunkCache accessor;
   public TileRenderer renderer;

   public TileGrid4(long seed, LayerMode mode, String name) {
      // Runs the no-argument constructor first so the cache and default tile list exist, then
      // overwrites its label with the given name.
      this();
      this.label = name;
      ChainedSeedTask[] layers = ChainedSeedTask.buildChain(seed, mode, name);
      // Element 0 of the built chain is the base layer and element 1 the overlay.
      this.baseLayer = layers[~0x7ff6 & 128];
      this.overlayLayer = layers[161 & ~0x78a6];
   }

   public TileGrid4(World4 world) {
      this(world.getSeed(), world.getSettings().getTerrainType(), world.getSettings().getGeneratorOptions());
   }

   /**
    * Returns the live list, so callers that change it change this grid's default tiles.
    */
   public List getTiles() {
      return this.tiles;
   }

   /**
    * True only if every base cell covering x - radius to x + radius, and likewise in z, holds a
    * biome from allowed; the first miss returns false.
    */
   public boolean isRegionAllowed(int x, int z, int radius, List allowed) {
      IntArrayCache.release();
      // the base layer works on a grid scaled down by four
      int minX = x - radius >> (0xA & 0x5016);
      int minZ = z - radius >> (0x1423 & 0x42D2);
      int maxX = x + radius >> (~0x3695 & 151);
      int maxZ = z + radius >> (0x50B6 & ~0x7AB4);
      // Both ends are inclusive, hence the plus one: x = 100, radius = 10 gives cells 90 >> 2 = 22
      // to 110 >> 2 = 27, width 6; z = 0 gives -10 >> 2 = -3 to 2, depth 6, so 36 cells.
      int width = maxX - minX + (0x1431 & 0x4b8b);
      int depth = maxZ - minZ + (0x683 & 0x11d);
      int[] ids = this.baseLayer.selectIndices(minX, minZ, width, depth);

      try {
         for(int index = 0x4540 & 0x2089; index < width * depth; ++index) {
            if (!allowed.contains(Biome.getBiomeById(ids[index]))) {
               return (0x404a & 0xDA0) != 0;
            }
         }
      } catch (Throwable error) {
         // Any throwable from the loop is rethrown inside a crash report recording the base layer
         // and the call's arguments.
         CrashReport2 report = CrashReport2.wrap(error, LangStrings.strings[~0x2F40 & 9706]);
         ExceptionReport section = report.addSection(LangStrings.strings[~0x6D0E & 26810]);
         section.addEntry(LangStrings.strings[0x7b2 & 0x20f4], this.baseLayer.toString());
         section.addEntry(Messages.STRINGS[~0x7B34 & 23151], x);
         section.addEntry(Messages.STRINGS[18940 & ~0x6903], z);
         section.addEntry(LangStrings.strings[~0x3F0E & 8369], radius);
         section.addEntry(LangStrings.strings[4543 & 24754], allowed);
         throw new WrappedRuntimeException(report);
      }

      return (0x7D & ~0x5AFC) != 0;
   }

   public Biome findTile(BlockPos pos) {
      // Uses null as the fallback.
      return this.resolveTile(pos, (Biome)null);
   }

   /** The biome at the position, under the name the structure maps read it by. */
   public Biome getBiome(BlockPos pos) {
      return this.findTile(pos);
   }

   /** Whether every biome within the radius is one of those allowed, as the spawn regions and the village pieces ask it. */
   public boolean isAreaSuitable(int x, int z, int radius, List allowed) {
      return this.isRegionAllowed(x, z, radius, allowed);
   }

   public boolean canPlace(int x, int z, int radius, List allowed) {
      return this.isRegionAllowed(x, z, radius, allowed);
   }

   public void refresh() {
      this.accessor.cleanup();
   }

   /**
    * Passes this grid to the new chunk cache; the base and overlay layers stay null unless another
    * constructor sets them.
    */
   public TileGrid4() {
      this.accessor = new ExpiringChunkCache(this);
      this.label = Messages.STRINGS[0x185 & ~0x13c2];
      // tiles allowed by default
      this.tiles = Lists.newArrayList();
      this.tiles.add(Biome.forest);
      this.tiles.add(Biome.plains);
      this.tiles.add(Biome.taiga);
      this.tiles.add(Biome.taigaHills);
      this.tiles.add(Biome.forestHills);
      this.tiles.add(Biome.jungle);
      this.tiles.add(Biome.jungleHills);
   }

   public Biome[] loadTiles(Biome[] buffer, int x, int z, int width, int depth) {
      // Always requests the cached path; loadTilesInto still reads the overlay unless the request
      // is an aligned 16x16 block.
      return this.loadTilesInto(buffer, x, z, width, depth, (0x4AD & ~0xDBE) != 0);
   }

   /** The biomes of a chunk's columns for the chunk generators (the cached path of loadTiles). */
   public Biome[] getBiomes(Biome[] buffer, int x, int z, int width, int depth) {
      return this.loadTiles(buffer, x, z, width, depth);
   }

   public Biome[] loadTilesInto(Biome[] buffer, int x, int z, int width, int depth, boolean useCache) {
      IntArrayCache.release();
      // A null or too small buffer is replaced, so callers must use the returned array.
      if (buffer == null || buffer.length < width * depth) {
         buffer = new Biome[width * depth];
      }

      // aligned 16x16 requests are served from the cache
      if (useCache && width == (0x2B4 & ~0x7FAE) && depth == (0x2098 & 2583) && (x & (0x140F & 255)) == 0 && (z & (~0x37F0 & 4703)) == 0) {
         Biome[] cached = this.accessor.getTiles(x, z);
         // The cached entries are copied into buffer, so the cache's own array is never handed
         // out; x = 32, z = -16 qualify as both have their low four bits clear, x = 40 does not.
         System.arraycopy(cached, 0x1418 & 0x22, buffer, 0, width * depth);
         return buffer;
      } else {
         int[] ids = this.overlayLayer.selectIndices(x, z, width, depth);

         for(int index = 0; index < width * depth; ++index) {
            // Each id is converted with the default biome as its fallback.
            buffer[index] = Biome.getBiomeOrDefault(ids[index], Biome.defaultBiome);
         }

         return buffer;
      }
   }

   public Biome resolveTile(BlockPos pos, Biome fallback) {
      // Only x and z are used; the height of the position is ignored.
      return this.accessor.getOrDefault(pos.getX(), pos.getZ(), fallback);
   }

   /** The biome of the column at the position, or the fallback where none is known. */
   public Biome sampleTile(Vector3 pos, Biome fallback) {
      return this.accessor.getOrDefault(pos.getX(), pos.getZ(), fallback);
   }

   /**
    * Scans the same base cells as isRegionAllowed and returns a block position in one allowed
    * cell, or null if none match.
    */
   public BlockPos pickSpawnPoint(int x, int z, int radius, List allowed, Random random) {
      IntArrayCache.release();
      int minX = x - radius >> (0x2282 & 1150);
      int minZ = z - radius >> (~0x379C & 9502);
      int maxX = x + radius >> (0x102 & 0x204e);
      int maxZ = z + radius >> (0x2482 & 17242);
      int width = maxX - minX + (1 & 8323);
      int depth = maxZ - minZ + (8329 & 2837);
      int[] ids = this.baseLayer.selectIndices(minX, minZ, width, depth);
      BlockPos found = null;
      // Counts the cells picked so far, not every match: the first match is always taken, and a
      // later one replaces it with chance 1 / (matches + 1), that is 1/2 after one pick, 1/3 after
      // two.
      int matches = ~0x3FBF & 0x488;

      // every matching cell has the same chance of being the one returned
      for(int index = 0x2244 & 0x2b; index < width * depth; ++index) {
         // Shifting back left by 2 gives the block corner of the cell, so cell 22 becomes x = 88;
         // the height is always 0.
         int cellX = minX + index % width << (0x40a2 & ~0x7ffd);
         int cellZ = minZ + index / width << (8211 & 34);
         if (allowed.contains(Biome.getBiomeById(ids[index])) && (found == null || random.nextInt(matches + (0x431 & ~0x6CFC)) == 0)) {
            found = new BlockPos(cellX, 33 & 14534, cellZ);
            ++matches;
         }
      }

      return found;
   }

   /**
    * Produces one value per column from the overlay layer's biomes, reusing levels when it is
    * large enough.
    */
   public float[] computeLightLevels(float[] levels, int x, int z, int width, int depth) {
      IntArrayCache.release();
      if (levels == null || levels.length < width * depth) {
         levels = new float[width * depth];
      }

      int[] ids = this.overlayLayer.selectIndices(x, z, width, depth);
      int index = 8338 & 1613;

      while(true) {
         if (index >= width * depth) {
            return levels;
         }

         // The try sits inside the loop so the crash report can record the index that failed
         // alongside the sizes and corner.
         try {
            // scale the raw value down, capped at 1
            float level = Biome.getBiomeOrDefault(ids[index], Biome.defaultBiome).getIntTemperature() / (0.3F * 218453.33F);
            if (level > 1.0F) {
               level = 1.0F;
            }

            levels[index] = level;
            ++index;
         } catch (Throwable error) {
            CrashReport2 report = CrashReport2.wrap(error, LangStrings.strings[0x20ea & 0x42ba]);
            ExceptionReport section = report.addSection(LangStrings.strings[0x11af & ~0x1F54]);
            section.addEntry(LangStrings.strings[~0x1651 & 0xed], index);
            section.addEntry(LangStrings.strings[~0xF12 & 0x5af], levels.length);
            section.addEntry(Messages.STRINGS[0x9cb & ~0x1F94], x);
            section.addEntry(Messages.STRINGS[0x10fc & 0x61fc], z);
            section.addEntry(FactorStrings.strings[20767 & ~0x7E30], width);
            section.addEntry(FactorStrings.strings[10179 & 20551], depth);
            throw new WrappedRuntimeException(report);
         }
      }
   }

   /**
    * Like the uncached path of loadTilesInto but reads the base layer instead of the overlay, and
    * rethrows conversion failures as crash reports.
    */
   public Biome[] loadTilesChecked(Biome[] buffer, int x, int z, int width, int depth) {
      IntArrayCache.release();
      if (buffer == null || buffer.length < width * depth) {
         buffer = new Biome[width * depth];
      }

      int[] ids = this.baseLayer.selectIndices(x, z, width, depth);

      try {
         for(int index = ~0x78B6 & 8224; index < width * depth; ++index) {
            buffer[index] = Biome.getBiomeOrDefault(ids[index], Biome.defaultBiome);
         }

         return buffer;
      } catch (Throwable error) {
         CrashReport2 report = CrashReport2.wrap(error, LangStrings.strings[4330 & ~0x7754]);
         ExceptionReport section = report.addSection(LangStrings.strings[430 & 1262]);
         section.addEntry(LangStrings.strings[0x5ef & 0x22af], buffer.length);
         section.addEntry(Messages.STRINGS[0x84b & 0xdb], x);
         section.addEntry(Messages.STRINGS[~0x1E02 & 252], z);
         section.addEntry(FactorStrings.strings[287 & 10191], width);
         section.addEntry(FactorStrings.strings[10347 & 4931], depth);
         throw new WrappedRuntimeException(report);
      }
   }

   /**
    * Returns value as given, whatever amount is.
    */
   public float applyFactor(float value, int amount) {
      return value;
   }
}
