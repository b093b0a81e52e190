/*
 * Reads the parent layer over the requested area plus a one-cell border. Each cell is compared
 * with the four corners of its 3x3 window, which the variables name oN, oS, oE and oW. An empty
 * cell next to a non-empty corner may take one corner's value. A non-empty cell next to an empty
 * corner may be cleared. In both cases the value 4 is kept where chosen or present.
 */
package unnamed;

/**
 * Applies dithering/blending to region boundary cells, creating patterns based on neighboring region types.
 *
 * Adds noise at boundaries between different regions or empty cells to soften edges.
 */
public class RegionLabeler extends ChainedSeedTask {
  public CompositeBoxBlock compositeBlock;
  public EaseCurveValue labelBuffer;
  public EntityLocation entityLocation;
  public LayerOptions options;
  public LayerStats stats;
  public LayerState state;

  @Override
  public int[] selectIndices(int x, int z, int width, int height) {
    int margin = 1;
    // Parent rows have stride width + 2. Index dx + dz*paddedWidth is the window's top-left, +2
    // moves right, dz + 2 moves down, and +1,+1 is the centre. With width 4, cell (0,0) has its
    // centre at 1 + 6 = 7.
    int paddedWidth = width + 2;
    int[] oldValues = this.next.selectIndices(x - margin, z - margin,
        paddedWidth, height + 2);
    int[] newValues = IntArrayCache.allocate(width * height);
    for (int dz = 0; dz < height; dz++) {
      for (int dx = 0; dx < width; dx++) {
        int oN = oldValues[dx + dz * paddedWidth];
        int oS = oldValues[dx + 2 + dz * paddedWidth];
        int oE = oldValues[dx + (dz + 2) * paddedWidth];
        int oW = oldValues[dx + 2 + (dz + 2) * paddedWidth];
        int oC = oldValues[dx + 1 + (dz + 1) * paddedWidth];
        long worldX = dx + x;
        long worldZ = dz + z;
        // Seeding from world coordinates gives a cell the same choices whatever area is requested.
        mixPair(worldX, worldZ);
        if (oC == 0 && (oN != 0 || oS != 0 || oE != 0 || oW != 0)) {
          // picks one of the non-empty corners, each with equal chance
          int good = 1;
          // Stays 1 if no corner test succeeds.
          int current = 1;
          // good counts the non-empty corners so far, so the k-th one is tested with nextIndex(k).
          if (oN != 0 && nextIndex(good++) == 0)
            current = oN;
          if (oS != 0 && nextIndex(good++) == 0)
            current = oS;
          if (oE != 0 && nextIndex(good++) == 0)
            current = oE;
          if (oW != 0 && nextIndex(good++) == 0)
            current = oW;
          // The chosen value spreads only when nextIndex(3) is 0; otherwise the cell stays 0
          // unless the choice was 4.
          if (nextIndex(3) == 0) {
            newValues[dx + dz * width] = current;
          } else if (current == 4) {
            newValues[dx + dz * width] = 4;
          } else {
            newValues[dx + dz * width] = 0;
          }
        } else if (oC > 0 && (oN == 0 || oS == 0 || oE == 0 || oW == 0)) {
          // When nextIndex(5) is 0 the edge cell is eroded to 0, except that 4 stays 4.
          if (nextIndex(5) == 0) {
            if (oC == 4) {
              newValues[dx + dz * width] = 4;
            } else {
              newValues[dx + dz * width] = 0;
            }
          } else {
            newValues[dx + dz * width] = oC;
          }
        } else {
          // Cells with no mixed neighbourhood copy the parent's centre value.
          newValues[dx + dz * width] = oC;
        }
      }
    }
    return newValues;
  }

  public RegionLabeler(long salt, ChainedSeedTask parent) {
    super(salt);
    // next is the parent layer that selectIndices reads from.
    this.next = parent;
  }
}
