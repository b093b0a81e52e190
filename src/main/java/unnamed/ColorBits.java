/*
 * Static helpers that split a color int into 8-bit channels (alpha in the top byte, then red,
 * green, blue) and rebuild one from ints or from floats in 0..1; the constructor throws, so the
 * class is never instantiated.
 */
package unnamed;

/** Packs and unpacks 32-bit ARGB colors. */
public class ColorBits {
   public ChunkDataSource chunkData;
   public WalkAnimation blockStates;
   public WorldView worldView;
   public SpinningModelRenderer colorBuffer;

   public ColorBits() {
      throw new UnsupportedOperationException(FactorStrings.strings[8]);
   }

   public static int getAlpha(int color) {
      // The shift is signed, so the & 255 mask is what keeps alpha in 0..255 when the top bit is
      // set.
      return color >> 24 & 255;
   }

   public static int pack(int red, int green, int blue, int alpha) {
      return (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255;
   }

   public static float normalizedAlpha(int color) {
      return (float)getAlpha(color) / 255.0F;
   }

   public static float normalizedRed(int color) {
      return (float)getRed(color) / 255.0F;
   }

   public static float normalizedGreen(int color) {
      return (float)getGreen(color) / 255.0F;
   }

   public static int getRed(int color) {
      return color >> 16 & 255;
   }

   public static float normalizedBlue(int color) {
      return (float)getBlue(color) / 255.0F;
   }

   public static int packFloats(float red, float green, float blue, float alpha) {
      // Rounds to nearest, so 0.5 becomes 128; a value outside 0..1 wraps through pack's masks,
      // e.g. 1.2 gives 306, stored as 50.
      return pack((int)(red * 255.0F + 0.5D), (int)(green * 255.0F + 0.5D), (int)(blue * 255.0F + 0.5D), (int)(alpha * 255.0F + 0.5D));
   }

   public static int getGreen(int color) {
      return color >> 8 & 255;
   }

   public static int getBlue(int color) {
      return color & 255;
   }
}
