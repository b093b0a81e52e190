/*
 * Maps a temperature and humidity pair to an int through a shared 65536-entry table, which
 * setTable replaces as a whole.
 */
package unnamed;

public class LookupTable {

   public static int[] table = new int[65536];
   public ChunkSource sourceA;
   public ProfileRecord sourceD;
   public FutureResultHandler sourceB;
   public ResourceListView sourceC;


   public static int lookup(double temperature, double humidity) {
      // The row comes from 1 - humidity*temperature and the column from 1 - temperature;
      // row<<8|column packs them into one index.
      return table[(int)((1.0D - humidity * temperature) * (468.6486486486487D * 0.5441176470588235D)) << 8
            | (int)((1.0D - temperature) * (1.2878787878787878D * 198.0D))];
   }

   public static int defaultSize() {
      return 0x80a755;
   }

   public static int defaultOffset() {
      return 0x619961;
   }

   public static int defaultLimit() {
      return 0x48b518;
   }

   public static void setTable(int[] values) {
      table = values;
   }
}
