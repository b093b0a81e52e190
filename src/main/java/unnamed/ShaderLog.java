/*
 * Static log helpers that pass each message through one log4j logger at debug, info, warn or
 * error, with a FactorStrings entry in front. The formatted versions build the text with
 * String.format, and the plain versions append the string unchanged. The owner and PREFIX fields
 * take no part in logging.
 */
package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class ShaderLog {
   public ChunkSeedFeature owner;
   public static Logger LOGGER = LogManager.getLogger();
   public static String PREFIX = "[Shaders] ";

   public static void logDebug(String string) {
      LOGGER.debug(FactorStrings.STRINGS[0xECE & ~0x2D01] + string);
   }

   public static void logError(String string, Object ... objectArray) {
      // A format that doesn't match its arguments throws IllegalFormatException here, so nothing
      // is logged.
      String string2 = String.format(string, objectArray);
      LOGGER.error(FactorStrings.STRINGS[0x1ADE & ~0x1D11] + string2);
   }

   public static void logInfo(String string, Object ... objectArray) {
      String string2 = String.format(string, objectArray);
      LOGGER.info(FactorStrings.STRINGS[0x32DE & ~0x7411] + string2);
   }

   public static void logWarn(String string, Object ... objectArray) {
      String string2 = String.format(string, objectArray);
      LOGGER.warn(FactorStrings.STRINGS[0x46CE & 0x2CE] + string2);
   }

   public static void logInfoPlain(String string) {
      LOGGER.info(FactorStrings.STRINGS[0xAEE & ~0x1C31] + string);
   }

   public static void logErrorPlain(String string) {
      // Having no formatting step, the plain versions keep any percent sign in the message as
      // literal text.
      LOGGER.error(FactorStrings.STRINGS[0x47CE & 0x2EE] + string);
   }

   public static void logWarnPlain(String string) {
      LOGGER.warn(FactorStrings.STRINGS[~0x7930 & 0x4BEE] + string);
   }

   public static void logDebugf(String string, Object ... objectArray) {
      // Formatting runs even when debug output is off.
      String string2 = String.format(string, objectArray);
      LOGGER.debug(FactorStrings.STRINGS[0x3BFE & ~0x3D31] + string2);
   }
}
