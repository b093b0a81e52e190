/*
 * Builds a table from each PingStatus ordinal to a small code from 1 to 4.
 */
package unnamed;

import net.minecraft.realms.RealmsServerStatusPinger;

public class ServerStatusMapper {

   public IntegerProperty statusA;
   public ModeOrdinalMap2 statusB;
   public RealmsServerStatusPinger pinger;
   public static int[] ordinalMap = new int[PingStatus.values().length];


   static {
      // A constant that is missing at runtime throws NoSuchFieldError; that error is ignored,
      // leaving its slot and any unlisted ordinal at 0.
      try {
         ordinalMap[PingStatus.ONLINE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[PingStatus.OFFLINE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[PingStatus.PENDING.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[PingStatus.UNKNOWN.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }

   }
}
