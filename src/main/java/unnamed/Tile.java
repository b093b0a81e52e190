/*
 * Builds a fixed palette of up to 64 tiles, each pairing an id with a packed RGB colour. Every
 * constructor call stores the tile in the static registry at its id, so class loading fills slots
 * 0 to 35 through the field initializers and the static block. computeValue turns a tile's colour
 * into an opaque ARGB value, darkened by a shade level.
 */
package unnamed;

public class Tile {
   public int id;
   public int attribute;
   public static Tile tile01;
   public static Tile tile02;
   public static Tile tile03;
   public static Tile tile04;
   public static Tile tile05;
   public static Tile tile06;
   public static Tile tile07;
   public static Tile tile08;
   public static Tile tile09;
   public static Tile tile10;
   public static Tile tile11;
   public static Tile tile12;
   /**
    * Must be initialized before tile14 and tile23 below, because static initializers run in
    * textual order and their constructors write into this array.
    */
   public static Tile[] registry = new Tile[64];
   public static Tile tile13;
   public static Tile tile14 = new Tile(0, 0);
   public static Tile tile15;
   public static Tile tile16;
   public static Tile tile17;
   public static Tile tile18;
   public static Tile tile19;
   public static Tile tile20;
   public static Tile tile21;
   public static Tile tile22;
   public static Tile tile23 = new Tile(1, 0x7FB238);
   public static Tile tile24;
   public static Tile tile25;
   public static Tile tile26;
   public static Tile tile27;
   public static Tile tile28;
   public static Tile tile29;
   public static Tile tile30;
   public static Tile tile31;
   public static Tile tile32;
   public static Tile tile33;
   public static Tile tile34;
   public static Tile tile35;
   public static Tile tile36;
   public static String classId = "CL_00000544";
   public TimedState timedState;

   public Tile(int id, int attribute) {
      // Ids match the 64 registry slots. A repeated id overwrites the earlier tile in the
      // registry, while any field holding the older object keeps it.
      if (id >= 0 && id <= 63) {
         this.id = id;
         this.attribute = attribute;
         registry[id] = this;
      } else {
         throw new IndexOutOfBoundsException(CommandStrings.messages[977]);
      }
   }

   // Scales each RGB channel of the attribute by the shade factor and sets full alpha.
   public int computeValue(int shade) {
      // Any shade outside 0 to 3 keeps this default, which is the same factor as shade 1.
      int factor = 220;
      if (shade == 3) {
         factor = 135;
      }

      if (shade == 2) {
         factor = 255;
      }

      if (shade == 1) {
         factor = 220;
      }

      if (shade == 0) {
         factor = 180;
      }

      // Each channel is multiplied before it is divided by 255, and the product never exceeds 255
      // times 255, so it fits in an int. For 0x7FB238 at shade 3 (factor 135), 127 becomes 67, 178
      // becomes 94 and 56 becomes 29, giving 0xFF435E1D.
      return 0xFF000000 | (this.attribute >> 16 & 255) * factor / 255 << 16 | (this.attribute >> 8 & 255) * factor / 255 << 8 | (this.attribute & 255) * factor / 255;
   }

   static {
      tile20 = new Tile(2, 0xF7E9A3);
      tile10 = new Tile(3, 0xC7C7C7);
      tile12 = new Tile(4, 0xFF0000);
      tile17 = new Tile(5, 0xA0A0FF);
      tile13 = new Tile(6, 0xA7A7A7);
      // Colours written with fewer than six hex digits, such as 0x7C00, have a zero red channel.
      tile26 = new Tile(7, 0x7C00);
      tile34 = new Tile(8, 0xFFFFFF);
      tile03 = new Tile(9, 0xA4A8B8);
      tile15 = new Tile(10, 0x976D4D);
      tile33 = new Tile(11, 0x707070);
      tile05 = new Tile(12, 0x4040FF);
      tile29 = new Tile(13, 0x8F7748);
      tile28 = new Tile(14, 0xFFFCF5);
      tile19 = new Tile(15, 0xD87F33);
      tile32 = new Tile(16, 0xB24CD8);
      tile31 = new Tile(17, 0x6699D8);
      tile27 = new Tile(18, 0xE5E533);
      tile11 = new Tile(19, 0x7FCC19);
      tile24 = new Tile(20, 0xF27FA5);
      tile22 = new Tile(21, 0x4C4C4C);
      tile07 = new Tile(22, 0x999999);
      tile09 = new Tile(23, 0x4C7F99);
      tile08 = new Tile(24, 0x7F3FB2);
      tile01 = new Tile(25, 0x334CB2);
      tile35 = new Tile(26, 0x664C33);
      tile02 = new Tile(27, 0x667F33);
      tile30 = new Tile(28, 0x993333);
      tile18 = new Tile(29, 0x191919);
      tile36 = new Tile(30, 0xFAEE4D);
      tile06 = new Tile(31, 0x5CDBD5);
      tile16 = new Tile(32, 0x4A80FF);
      tile21 = new Tile(33, 0xD93A);
      tile25 = new Tile(34, 0x815631);
      tile04 = new Tile(35, 0x700200);
   }

   // Colours some blocks name otherwise, set after the static block above: the end portal's (black),
   // the birch bark's (quartz), stone's (the rock blocks and the acacia bark), and none (tile14, as
   // the circuits material has none).
   public static Tile BLOCKED = tile18;
   public static Tile CARVED_TILE = tile28;
   public static Tile DEFAULT = tile33;
   public static Tile DEFAULT_TILE = tile14;
}
