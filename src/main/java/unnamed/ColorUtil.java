/*
 * Maps a small integer mode to GlStateCache calls that set blending, texturing, a texture
 * parameter pair and a colour built from an alpha, and parses mode names into those integers.
 * applyTint picks a branch by mode value; modes 0 to 7 enable blending and texturing before
 * setting the parameters and colour, while mode 8 disables both. parseColor lowercases and trims a
 * name, compares it against entries of several string tables, and returns a fixed code, logging a
 * warning for names it does not know.
 */
package unnamed;

public class ColorUtil {
   /**
    * The COLOR_ constants are public and non-final, so any code can reassign them, but applyTint
    * switches on literal case values, so reassigning one never changes which branch runs.
    */
   public static int COLOR_ZERO = 0;
   
   public static int COLOR_ONE = 1;
   
   public static int COLOR_TWO = 2;
   
   public static int COLOR_THREE = 3;
   
   public static int COLOR_FOUR = 4;
   
   public static int COLOR_GREY = 5;
   
   public static int COLOR_SIX = 6;
   
   public static int COLOR_SEVEN = 7;
   
   public static int COLOR_EIGHT = 8;
   
   /**
    * COLOR_DEFAULT holds the same value as COLOR_ONE.
    */
   public static int COLOR_DEFAULT = 1;
   
   public BlendSettings settings;
   
   public static void applyTint(int color, float alpha) {
    // Alpha is used three ways: modes 0 and 1 keep white and carry alpha only in the alpha
    // channel, mode 3 puts alpha in all four channels, and modes 2 and 4 to 7 scale RGB by alpha
    // with full alpha. For example, alpha 0.5 in mode 2 gives colour (0.5, 0.5, 0.5, 1.0).
    switch (color) {
      case 0:
        GlStateCache.enableBlend();
        GlStateCache.enableTexture();
        GlStateCache.setTextureParam(0x4f02 & 0x2382, 0x333 & 0x4bc3);
        GlStateCache.setColor(1.0F, 1.0F, 1.0F, alpha);
        break;
      case 1:
        GlStateCache.enableBlend();
        GlStateCache.enableTexture();
        GlStateCache.setTextureParam(0x37aa & 0x352, 0xb01 & 0x4009);
        GlStateCache.setColor(1.0F, 1.0F, 1.0F, alpha);
        break;
      case 2:
        GlStateCache.enableBlend();
        GlStateCache.enableTexture();
        GlStateCache.setTextureParam(0x6707 & 0x1317, 0x81 & 0x5664);
        GlStateCache.setColor(alpha, alpha, alpha, 1.0F);
        break;
      case 3:
        GlStateCache.enableBlend();
        GlStateCache.enableTexture();
        GlStateCache.setTextureParam(~0x7479 & 0x1326, ~0x7c7c & 0x35b);
        GlStateCache.setColor(alpha, alpha, alpha, alpha);
        break;
      case 4:
        GlStateCache.enableBlend();
        GlStateCache.enableTexture();
        GlStateCache.setTextureParam(0x6b & 0x4105, 0x43 & ~0x3b6e);
        GlStateCache.setColor(alpha, alpha, alpha, 1.0F);
        break;
      case 5:
        GlStateCache.enableBlend();
        GlStateCache.enableTexture();
        GlStateCache.setTextureParam(0x208c & 0x5021, 0x399 & ~0x2cba);
        GlStateCache.setColor(alpha, alpha, alpha, 1.0F);
        break;
      case 6:
        GlStateCache.enableBlend();
        GlStateCache.enableTexture();
        GlStateCache.setTextureParam(~0x6f7e & 0x2003, ~0x3cf4 & 0x3731);
        GlStateCache.setColor(alpha, alpha, alpha, 1.0F);
        break;
      case 7:
        GlStateCache.enableBlend();
        GlStateCache.enableTexture();
        GlStateCache.setTextureParam(0x238e & 0x4b06, 0x380 & 0x2715);
        GlStateCache.setColor(alpha, alpha, alpha, 1.0F);
        break;
      case 8:
        GlStateCache.disableBlend();
        GlStateCache.disableTexture();
        GlStateCache.setColor(1.0F, 1.0F, 1.0F, alpha);
        break;
    } 
    // resetColor sits outside the switch, so it runs after every case and also after a value
    // outside 0 to 8, which matches no case and leaves blend and texture state unchanged.
    GlStateCache.resetColor();
  }
  
  /**
   * Repeats the enable-blend, enable-texture, parameter and colour sequence of the alpha-only
   * branches with its own parameter pair, and does not call resetColor afterwards.
   */
  public static void applyDefaultTint(float alpha) {
    GlStateCache.enableBlend();
    GlStateCache.enableTexture();
    GlStateCache.setTextureParam(0xf06 & 0x5382, 3 & 0x3085);
    GlStateCache.setColor(1.0F, 1.0F, 1.0F, alpha);
  }
  
  /**
   * A null name returns a fixed code without logging. Matching ignores case and surrounding
   * whitespace because the input is lowercased and trimmed once before the comparisons, and the
   * first equal entry in this order wins.
   */
  public static int parseColor(String str) {
    if (str == null)
      return ~0x77f6 & 0x1081; 
    String lower = str.toLowerCase().trim();
    if (lower.equals(LogPrefixStrings.strings[0x13b6 & 0x43a3]))
      return 0x4800 & ~0x6eab; 
    if (lower.equals(ModeStrings.strings[0x726 & 0x436e]))
      return 0x180d & 0x101; 
    if (lower.equals(FieldStrings.strings[0x1262 & 0x43ee]))
      return 0x902 & ~0x5dbd; 
    if (lower.equals(LogPrefixStrings.strings[0x53a3 & 0xfab]))
      return 0x193 & 0x1247; 
    if (lower.equals(LogPrefixStrings.strings[~0x6053 & 0x63b5]))
      return ~0x7dcb & 0x4c4c; 
    if (lower.equals(LogPrefixStrings.strings[~0x6c42 & 0x2fa7]))
      return ~0x77da & 0x7345; 
    if (lower.equals(ModeStrings.strings[~0x7c21 & 0x13de]))
      return 0x106 & 0x740f; 
    if (lower.equals(BlendStrings.strings[0x169c & 0x2247]))
      return 0x447 & 0x1227; 
    if (lower.equals(ClientStrings.strings[0x387 & ~0x64a8]))
      return ~0x7d57 & 0x14d; 
    // Unknown names are logged in their lowercased, trimmed form and then fall through to a fixed
    // fallback code.
    Log.logWarning(LogPrefixStrings.strings[0x43a7 & 0x7e6] + lower);
    return 0x855 & 0x228b;
  }

  /** The alpha of an ARGB colour, from 0 to 1. */
  public static float getAlpha(int color) {
    // The mask after the signed shift drops sign-extended bits, so colours with the top bit set
    // still give a value from 0 to 1; for 0x80FF0000 the shift yields 0xFFFFFF80, the mask leaves
    // 128, and 128 / 255 is about 0.502.
    return (color >> 24 & 255) / 255.0F;
  }
}
