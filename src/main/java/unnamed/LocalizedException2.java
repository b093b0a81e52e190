/*
 * Exception whose message text and format arguments are handed to FormattedException2; the other
 * public fields are not set here.
 */
package unnamed;

public class LocalizedException2 extends FormattedException2 {
   public TextCache cachedText;
   public OwnerRecord ownerName;
   public KeyRecord keyName;
   public ResultFormat resultFormat;
   public ValueRecord valueText;
   public PathSegment pathSegment;
   public BindingRecord bindingIndex;
   public ExceptionDetail detail;

   public LocalizedException2(String text, Object... args) {
      super(text, args);
   }

   public LocalizedException2() {
      // Falls back to a fixed StringTable5 entry with no format arguments.
      this(StringTable5.strings[308], new Object[0]);
   }
}
