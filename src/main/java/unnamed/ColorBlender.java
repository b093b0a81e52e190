/*
 * Averages packed RGB colours over the nine positions around a block, one layer thick. Each
 * position's colour comes from a Scorer. The three entry points differ only in which static scorer
 * they pass to blendWith.
 */
package unnamed;

public class ColorBlender {

  public static Scorer defaultSampler;

  public static Scorer linearSampler = new ValueResolver();

  public static Scorer nearestSampler = new ConditionDelegate();

  static {
    defaultSampler = new SpawnWeightProvider();
  }

  public static int blend(BlockAccess blockAccess, BlockPos pos) {
    return blendWith(blockAccess, pos, nearestSampler);
  }

  public static int blendLinear(BlockAccess blockAccess, BlockPos pos) {
    return blendWith(blockAccess, pos, defaultSampler);
  }

  public static int blendNearest(BlockAccess blockAccess, BlockPos pos) {
    return blendWith(blockAccess, pos, linearSampler);
  }

  // averages the colours of the 3x3 area around pos
  public static int blendWith(BlockAccess blockAccess, BlockPos pos, Scorer scorer) {
    int r = 0;
    int g = 0;
    int b = 0;

    // The box spans x and z from -1 to +1 at the same y, which is nine positions and matches the
    // divisor of 9 below.
    for (Vec3Int blockPos : (Iterable<Vec3Int>) BlockPos.allInBoxMutable(pos.add3(-1, 0, -1), pos.add3(1, 0, 1))) {
      int colResult = scorer.score(blockAccess.resolveResult(blockPos), blockPos);

      // Only the low 24 bits are read, so any alpha byte is dropped.
      r += (colResult & 0xFF0000) >> 16;
      g += (colResult & 0xFF00) >> 8;
      b += colResult & 0xFF;
    }

    // Integer division truncates, so red sums of 100 give 11. Nine channels of at most 255 each
    // keep every average within 0 to 255.
    return (r / 9 & 255) << 16 | (g / 9 & 255) << 8 | b / 9 & 255;
  }
}
