/*
 * Grid layer that copies each cell of its parent layer. A cell becomes the rare island biome id
 * only when it and its four diagonal neighbours are all 0 and a random draw succeeds. It asks the
 * parent for an area one cell wider on each side, so every output cell has its diagonal neighbours
 * available.
 */
package unnamed;

public class IslandLayer extends ChainedSeedTask {
   public Defaults biomeLayer;
   public ParentLayer riverLayer;
   public RandomSpawnGenerator noiseLayer;
   public SeedLayer seedLayer;
   public EaseOutCurve landLayer;
   public RotatableEntity temperatureLayer;

   public IslandLayer(long baseRandValue, ChainedSeedTask layer) {
      super(baseRandValue);
      this.next = layer;
   }

   @Override
   public int[] selectIndices(int areaX, int areaZ, int areaWidth, int areaHeight) {
      int adjacentX = areaX - 1;
      int adjacentZ = areaZ - 1;
      int adjacentWidth = areaWidth + 2;
      // Parent area is shifted by -1 and is 2 larger in each dimension: a 4×4 request reads a 6×6
      // parent area from (areaX-1, areaZ-1).
      int[] parent = this.next.selectIndices(adjacentX, adjacentZ, adjacentWidth, areaHeight + 2);
      int[] result = IntArrayCache.allocate(areaWidth * areaHeight);

      for (int z = 0; z < areaHeight; ++z) {
         for (int x = 0; x < areaWidth; ++x) {
            // Offsets 0 and 2 reach the diagonal cells and offset 1 the centre: for x=0, z=0 the
            // centre is parent[1 + adjacentWidth].
            int sw = parent[x + 0 + (z + 0) * adjacentWidth];
            int se = parent[x + 2 + (z + 0) * adjacentWidth];
            int nw = parent[x + 0 + (z + 2) * adjacentWidth];
            int ne = parent[x + 2 + (z + 2) * adjacentWidth];
            int center = parent[x + 1 + (z + 1) * adjacentWidth];
            // Called for every cell before nextIndex, using world coordinates rather than indices
            // into the area.
            this.mixPair((long)(x + areaX), (long)(z + areaZ));
            // all five sampled cells are 0: a 1 in 100 chance to place the island value
            if (center == 0 && sw == 0 && se == 0 && nw == 0 && ne == 0 && this.nextIndex(100) == 0) {
               result[x + z * areaWidth] = Biome.rareIsland.id;
            } else {
               result[x + z * areaWidth] = center;
            }
         }
      }

      return result;
   }
}
