package unnamed;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class TextUtils {
   public TextFormatter formatter;
   public TextCache cache;
   public static Pattern colorCodePattern = Pattern.compile(
      StringPool.values[~0x38c3 & 0x3ae]
   );
   public TextSource source;
   public TextListener listener;

   // game ticks to minutes and seconds, with a different separator below ten seconds
   public static String formatTicks(int ticks) {
      // 20 ticks per second and 60 seconds per minute. For example, 2500 ticks is 125 s, giving 2
      // minutes and a remainder of 5, which takes the below-ten separator.
      int seconds = ticks / (0x74 & 0x101c);
      int minutes = seconds / (0x403d & 0x11bc);
      int remainder = seconds % (0x403c & 0x273c);
      return remainder < (~0x3ea5 & 0x200a)
         ? minutes + StringPool.values[0x27ab & 0x32b] + remainder
         : minutes + SharedStringPool.values[0x1135 & 0x4528] + remainder;
   }

   public static String stripColors(String text) {
      return colorCodePattern.matcher(text).replaceAll(SharedStringPool.values[~0x6e28 & 0x242d]);
   }

   /**
    * StringUtils.isEmpty is true only for null or "". Whitespace-only text does not count as
    * blank.
    */
   public static boolean isBlank(String text) {
      return StringUtils.isEmpty(text);
   }

   // Prefix and suffix helpers the colour and settings loaders call.
   public static String removePrefix(String str, String prefix) {
      return str != null && prefix != null && str.startsWith(prefix) ? str.substring(prefix.length()) : str;
   }

   public static String removePrefixSuffix(String str, String prefix, String suffix) {
      str = removePrefix(str, prefix);
      return str != null && suffix != null && str.endsWith(suffix) ? str.substring(0, str.length() - suffix.length()) : str;
   }

   /** The string with the given suffix replaced; unchanged if it does not end with it. */
   public static String replaceSuffix(String str, String suffix, String replacement) {
      if (str == null || suffix == null || !str.endsWith(suffix)) {
         return str;
      }
      return str.substring(0, str.length() - suffix.length()) + (replacement == null ? "" : replacement);
   }

   public static String substringAfter(String str, String separator) {
      return StringUtils.substringAfter(str, separator);
   }
}
