/*
 * Holds a timed entry that can be built from plain values or from JSON. applyJson writes the
 * holder under the same key that readDate reads, so a written entry can be read back by the JSON
 * constructor.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Date;

public class DatedNotice extends TimedEntry {

   public SpellFactory notice;
   public ResourceHolder options;
   public CorridorPiece lastPage;

   public DatedNotice(final String string) {
      // Only the first value is given; both dates and both other strings are passed on as null.
      this(string, (Date) null, (String) null, (Date) null, (String) null);
   }

   @Override
   public void applyJson(final JsonObject json) {
      // When the holder is null, nothing is written, not even the superclass fields. Otherwise the
      // holder must be a String or the cast throws.
      if (getHolder() != null) {
         json.addProperty(ErrorMessages.messages[0x747 & 0xb66], (String) getHolder());
         super.applyJson(json);
      }
   }

   public static String readDate(final JsonObject json) {
      // Returns null when the key is absent, and the JSON constructor passes that on as the first
      // superclass argument.
      return json.has(ErrorMessages.messages[0x476e & ~0x4429])
            ? json.get(ErrorMessages.messages[0x2356 & ~0x7099]).getAsString()
            : null;
   }

   public DatedNotice(final JsonObject json) {
      super(readDate(json), json);
   }

   public DatedNotice(final String string, final Date date, final String string2, final Date date2, final String string3) {
      super(string, date, string2, date2, string3);
   }
}
