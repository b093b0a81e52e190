/*
 * Builds and drives a chain of seeded layers, each of which yields an int grid for a rectangular
 * area. Each layer mixes its constructor seed into seedA once. setSeed then mixes a world seed
 * with seedA into state and hands the same world seed down the next link. mixPair turns state and
 * two coordinates into a per-position cursor, and nextIndex, majorityOf and pickRandom draw from
 * that cursor, so mixPair has to run for a position before any of them.
 */
package unnamed;

abstract public class ChainedSeedTask {
   public LayerSettings settings;
   public long seedA;
   public long state;
   public LayerContext context;
   public LayerCache cache;
   public long cursor;
   public ChainedSeedTask next;

   /**
    * Wires the whole layer pipeline from a single base layer up to two branches: a scaled, shored
    * depth branch and a river branch. A CompositeLayer merges the two and a PatternDitherer wraps
    * the result.
    */
   public static ChainedSeedTask[] buildChain(long seed, LayerMode mode, String text) {
      MaskGenerator maskGen = new MaskGenerator(1L);
      ChoiceLayer choice = new ChoiceLayer(2000L, maskGen);
      RegionLabeler labeler = new RegionLabeler(1L, choice);
      ScaledLayer a = new ScaledLayer(2001L, labeler);
      RegionLabeler b = new RegionLabeler(2L, a);
      RegionLabeler c = new RegionLabeler(50L, b);
      RegionLabeler d = new RegionLabeler(70L, c);
      KernelFilter e = new KernelFilter(2L, d);
      BiomeLayer biomes = new BiomeLayer(2L, e);
      RegionLabeler labeler2 = new RegionLabeler(3L, biomes);
      ModeLayer mode1 = new ModeLayer(
            2L, labeler2, ModeEnum.FIRST);
      ModeLayer mode2 = new ModeLayer(2L, mode1, ModeEnum.SECOND);
      ModeLayer mode3 = new ModeLayer(3L, mode2, ModeEnum.THIRD);
      ScaledLayer expand = new ScaledLayer(2002L, mode3);
      ScaledLayer expand2 = new ScaledLayer(2003L, expand);
      RegionLabeler mask = new RegionLabeler(4L, expand2);
      IslandLayer island = new IslandLayer(5L, mask);
      ChainedSeedTask subLayerGroupForce = ScaledLayer.wrapLayers(1000L, new SmoothLayer(4L, island), 0);
      // By default there are 4 scaling steps in the loop below, and cacheBits (also 4) is the last
      // wrapLayers argument of the river branch. Only NAMED mode with non-empty text reads both
      // values from the parsed settings.
      int cacheSize = 4;
      int cacheBits = cacheSize;
      if(mode == LayerMode.NAMED && text.length() > 0) {
         SettingsFactory dim = SettingsFactory.fromString(text);
         SettingsSnapshot preset = dim.getValue();
         cacheSize = preset.size;
         cacheBits = preset.spacing;
      }
      // LARGE_BIOMES raises only the loop count, to 6, and leaves the river branch at 4.
      if(mode == LayerMode.LARGE_BIOMES) {
         cacheSize = 6;
      }
      // subLayerGroupForce feeds both this branch and the MipmapTexture2 branch. The MaskLayer
      // built from it is likewise reused for w and for rr.
      ChainedSeedTask cacheLayerCopy = ScaledLayer.wrapLayers(1000L, subLayerGroupForce, 0);
      MaskLayer minecraftLayer = new MaskLayer(100L, cacheLayerCopy);
      ChainedSeedTask v = ScaledLayer.wrapLayers(1000L, new MipmapTexture2(200L, subLayerGroupForce, mode, text), 2);
      ZoomLayer sub1 = new ZoomLayer(1000L, v);
      ChainedSeedTask w = ScaledLayer.wrapLayers(1000L, minecraftLayer, 2);
      NeighborMapLayer fuzzyLayer = new NeighborMapLayer(1000L, sub1, w);
      ChainedSeedTask rr = ScaledLayer.wrapLayers(1000L, ScaledLayer.wrapLayers(1000L, minecraftLayer, 2), cacheBits);
      RiverLayer riverx = new RiverLayer(1L, rr);
      ImageSmoothingFilter subLayerGroupSkipa = new ImageSmoothingFilter(1000L, riverx);
      ChainedSeedTask depth = new IntGridLayer(1001L, fuzzyLayer);

      // Every step adds a ScaledLayer with its own seed 1000+i. Step 0 also adds a RegionLabeler,
      // and step 1 adds a ShoreLayer. With cacheSize 1, step 0 adds all three layers, so the shore
      // pass is not lost. With cacheSize 0, no layer is added.
      for(int i = 0; i < cacheSize; ++i) {
         depth = new ScaledLayer((long)(1000 + i), depth);
         if(i == 0) {
            depth = new RegionLabeler(3L, depth);
         }
         if(i == 1 || cacheSize == 1) {
            depth = new ShoreLayer(1000L, depth);
         }
      }

      ImageSmoothingFilter subLayerGroupSkipb = new ImageSmoothingFilter(1000L, depth);
      CompositeLayer indexedLayer1 = new CompositeLayer(100L, subLayerGroupSkipb, subLayerGroupSkipa);
      ChainedSeedTask unit = new PatternDitherer(10L, indexedLayer1);
      // Seeds both returned layers. Their next links carry the seed to the layers beneath them.
      indexedLayer1.setSeed(seed);
      unit.setSeed(seed);
      // Slots 0 and 2 hold the same composite layer, and slot 1 holds the dithered layer on top of
      // it.
      ChainedSeedTask[] ctx = new ChainedSeedTask[3];
      ctx[0] = indexedLayer1;
      ctx[1] = unit;
      ctx[2] = indexedLayer1;
      return ctx;
   }

   public ChainedSeedTask(long seed) {
      this.seedA = seed;
      // Applies three rounds of x = x*(x*M + C) + seed, so two nearby seeds end up with unrelated
      // seedA values.
      this.seedA *= this.seedA * 6364136223846793005L + 1442695040888963407L;
      this.seedA += seed;
      this.seedA *= this.seedA * 6364136223846793005L + 1442695040888963407L;
      this.seedA += seed;
      this.seedA *= this.seedA * 6364136223846793005L + 1442695040888963407L;
      this.seedA += seed;
   }

   // Derives the per-position cursor from the current state and the two coordinates.
   public void mixPair(long which, long seedB) {
      // The cursor depends only on state and the two arguments, so the same position always gets
      // the same random sequence, whatever order the positions are visited in.
      this.cursor = this.state;
      this.cursor *= this.cursor * 6364136223846793005L + 1442695040888963407L;
      this.cursor += which;
      this.cursor *= this.cursor * 6364136223846793005L + 1442695040888963407L;
      this.cursor += seedB;
      this.cursor *= this.cursor * 6364136223846793005L + 1442695040888963407L;
      this.cursor += which;
      this.cursor *= this.cursor * 6364136223846793005L + 1442695040888963407L;
      this.cursor += seedB;
   }

   // Returns a value in [0, bound) and advances the cursor.
   public int nextIndex(int bound) {
      // Uses the bits above bit 24. Java's % keeps the sign of the dividend, so for example -7 % 5
      // gives -2, and adding 5 turns it into 3. A bound of 0 throws ArithmeticException.
      int i = (int)((this.cursor >> 24) % (long)bound);
      if(i < 0) {
         i += bound;
      }

      // Advances the cursor so the next call at this position draws a different value.
      this.cursor *= this.cursor * 6364136223846793005L + 1442695040888963407L;
      this.cursor += this.state;
      return i;
   }

   // Picks the most common of the four values; without a clear majority one is chosen at random.
   public int majorityOf(int a, int b, int c, int d) {
      // Any three equal values win, so (1,1,1,2) gives 1. A single pair wins over two singles, so
      // (1,2,2,3) gives 2. Two different pairs such as (1,1,2,2), or four distinct values, fall
      // through to pickRandom, which is the only branch that consumes a random draw.
      return b == c && c == d?b:(a == b && a == c?a:(a == b && a == d?a:(a == c && a == d?a:(a == b && c != d?a:(a == c && b != d?a:(a == d && b != c?a:(b == c && a != d?b:(b == d && a != c?b:(c == d && a != b?c:this.pickRandom(new int[]{a, b, c, d}))))))))));
   }

   public int pickRandom(int... choices) {
      // An empty array throws, because nextIndex then divides by zero.
      return choices[this.nextIndex(choices.length)];
   }

   public int chooseOne(int[] choices) {
      return this.pickRandom(choices);
   }

   public void setSeed(long seed) {
      this.state = seed;
      // The world seed is passed down unchanged, so every layer's state is built from that seed
      // and its own seedA.
      if(this.next != null) {
         this.next.setSeed(seed);
      }

      this.state *= this.state * 6364136223846793005L + 1442695040888963407L;
      this.state += this.seedA;
      this.state *= this.state * 6364136223846793005L + 1442695040888963407L;
      this.state += this.seedA;
      this.state *= this.state * 6364136223846793005L + 1442695040888963407L;
      this.state += this.seedA;
   }

   public static boolean isTerminal(int i) {
      return (i == Biome.biomeForest.id || i == Biome.biomePlains.id || i == Biome.biomeJungle.id);
   }

   public static boolean compareIndices(int indexA, int indexB) {
      if(indexA == indexB) {
         return true;
      } else if(indexA != Biome.biomeBeach.id && indexA != Biome.biomeRiver.id) {
         Biome a = Biome.getBiomeById(indexA);
         Biome b = Biome.getBiomeById(indexB);

         try {
            // An id with no registered Biome never matches, except a match with itself, which the
            // first branch already handles.
            return a != null && b != null?a.isSimilarTo(b):false;
         } catch (Throwable throwable) {
            // Any failure inside isSimilarTo is rethrown inside a crash report that records both
            // ids and both looked-up biomes.
            CrashReport2 report = CrashReport2.create(throwable, FactorStrings.values[809]);
            ExceptionReport section = report.addSection(FactorStrings.values[810]);
            section.addEntry(FactorStrings.values[811], Integer.valueOf(indexA));
            section.addEntry(FactorStrings.values[812], Integer.valueOf(indexB));
            section.addEntry(FactorStrings.values[813], new ValueSupplier(a));
            section.logCall(FactorStrings.values[814], new ToStringCallable5(b));
            throw new WrappedRuntimeException(report);
         }
      } else {
         return indexB == Biome.biomeBeach.id || indexB == Biome.biomeRiver.id;
      }
   }

   abstract public int[] selectIndices(int areaX, int areaY, int areaWidth, int areaHeight);

   /** selectIndices under the name a layer reads its parent's grid by. */
   public int[] generateGrid(int areaX, int areaY, int areaWidth, int areaHeight) {
      return this.selectIndices(areaX, areaY, areaWidth, areaHeight);
   }
}
