/*
 * Scales the parent layer's grid up fourfold. Each parent cell becomes a 4x4 block, and every
 * output pixel takes the value of whichever of the four surrounding cell corners is nearest. The
 * corners are jittered by seeded random offsets, so block edges come out irregular. The random
 * seed depends only on world coordinates, so the same area always gives the same result.
 */
package unnamed;

public class PatternDitherer extends ChainedSeedTask {
  public LayerContext context;
  public LayerCache cache;
  public LayerSource source;
  public LayerTarget target;
  public LayerState state;

  public PatternDitherer(long l, ChainedSeedTask copierMapLayer) {
    super(l);
    next = copierMapLayer;
  }

  /** Seeds the random for one world position (the layer base's mixPair). */
  public void mergeSeed(long x, long z) {
    this.mixPair(x, z);
  }

  @Override
  public int[] selectIndices(int x, int y, int w, int h) {
    // The two-pixel shift and the two extra parent cells give the margin needed to fill the
    // requested area. For example, x=11, w=16 gives x=9, xx=2 and ww=6.
    x -= 2;
    y -= 2;
    int xx = x >> 2;
    int yy = y >> 2;
    int ww = (w >> 2) + 2;
    int hh = (h >> 2) + 2;
    int[] is = next.selectIndices(xx, yy, ww, hh);
    // The buffer is built from whole 4x4 blocks, so it is i=(ww-1)*4 pixels wide: 20 in the
    // example.
    int i = (ww - 1) << 2;
    int j = (hh - 1) << 2;
    int[] is1 = IntArrayCache.allocate(i * j);
    for (int k = 0; k < hh - 1; k++) {
      int l = 0;
      int i1 = is[l + k * ww];
      int j1 = is[l + (k + 1) * ww];
      for (; l < ww - 1; l++) {
        double d = 3 * 3 * 0.4;
        // Jittered sample point for each of the four corner cells
        mergeSeed((long) (l + xx << 2), (long) (k + yy << 2));
        // Each jitter lies in [-1.8, 1.8). A +4.0 moves the point to the right or lower corner of
        // the block, in block-local pixels.
        double d1 = (nextIndex(1024) / 1024.0 - 0.5) * 3.6;
        double d2 = (nextIndex(1024) / 1024.0 - 0.5) * 3.6;
        mergeSeed((long) (l + xx + 1 << 2), (long) (k + yy << 2));
        double d3 = (nextIndex(1024) / 1024.0 - 0.5) * 3.6 + 4.0;
        double d4 = (nextIndex(1024) / 1024.0 - 0.5) * 3.6;
        mergeSeed((long) (l + xx << 2), (long) (k + yy + 1 << 2));
        double d5 = (nextIndex(1024) / 1024.0 - 0.5) * 3.6;
        double d6 = (nextIndex(1024) / 1024.0 - 0.5) * 3.6 + 4.0;
        mergeSeed((long) (l + xx + 1 << 2), (long) (k + yy + 1 << 2));
        double d7 = (nextIndex(1024) / 1024.0 - 0.5) * 3.6 + 4.0;
        double d8 = (nextIndex(1024) / 1024.0 - 0.5) * 3.6 + 4.0;
        int k1 = is[l + 1 + k * ww] & 255;
        int l1 = is[l + 1 + (k + 1) * ww] & 255;
        // Each output pixel takes the value of the nearest sample point
        for (int i2 = 0; i2 < 4; i2++) {
          // i2 is the row inside the block and k2 the column. j2 starts at that row's first pixel
          // in the buffer.
          int j2 = ((k << 2) + i2) * i + (l << 2);
          for (int k2 = 0; k2 < 4; k2++) {
            double d9 = (i2 - d2) * (i2 - d2) + (k2 - d1) * (k2 - d1);
            double d10 = (i2 - d4) * (i2 - d4) + (k2 - d3) * (k2 - d3);
            double d11 = (i2 - d6) * (i2 - d6) + (k2 - d5) * (k2 - d5);
            double d12 = (i2 - d8) * (i2 - d8) + (k2 - d7) * (k2 - d7);
            // Only a strictly smaller distance wins. Any tie falls through to the bottom-right
            // corner value.
            if (d9 < d10 && d9 < d11 && d9 < d12) {
              is1[j2++] = i1;
            } else if (d10 < d9 && d10 < d11 && d10 < d12) {
              is1[j2++] = k1;
            } else if (d11 < d9 && d11 < d10 && d11 < d12) {
              is1[j2++] = j1;
            } else {
              is1[j2++] = l1;
            }
          }
        }
        i1 = k1;
        j1 = l1;
      }
    }
    int[] result = IntArrayCache.allocate(w * h);
    for (int l2 = 0; l2 < h; l2++) {
      // Crops w by h pixels from the buffer. The x&3 and y&3 offsets line up the buffer's first
      // column (xx*4=8) with the shifted x=9, giving an offset of 1.
      System.arraycopy(is1, (l2 + (y & 3)) * i + (x & 3), result, l2 * w, w);
    }
    return result;
  }
}
