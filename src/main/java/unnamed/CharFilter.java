/*
 * Removes from a string every char that fails isAllowedChar, so only chars at or above 32 survive,
 * except 127 and 167.
 */
package unnamed;

public class CharFilter {

   public static char[] allowedChars = new char[] { '/', '\n', '\r', '\t', '\0', '\f', '`', '?', '*', '\\', '<', '>', '|', '"', ':' };
   public EnumOrdinalMap13 resolver;

   public static String filterAllowed(String input) {
      StringBuilder allowed = new StringBuilder();
      char[] chars = input.toCharArray();
      int length = chars.length;

      // -939 >> 6 is -15, not 0, so the loop always starts at 0 and checks every char.
      for(int i = (-939 >> 6) == 0?length:0; i < length; ++i) {
         char c = chars[i];
         if(isAllowedChar(c)) {
            allowed.append(c);
         }
      }

      return allowed.toString();
   }

   public static boolean isAllowedChar(char c) {
      return c != 167 && c >= 32 && c != 127;
   }

}
