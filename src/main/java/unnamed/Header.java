/*
 * A tickable header that pairs a category with an array of entries. It reports the BOOL setting
 * kind and is active whenever the category matches its entries.
 */
package unnamed;

public class Header implements Tickable {
   public Category2 category;
   public HeaderLayout layout;
   public HeaderStyle style;
   public HeaderIcon icon;
   public HeaderContext context;
   public HeaderState state;
   public Entry[] entries;

   @Override
   public String toString() {
      return ClientStrings.STRINGS[5] + this.category + LookupStrings.strings[3];
   }

   @Override
   public SettingKind resolve() {
      return SettingKind.BOOL;
   }

   public Header(Category2 category, Entry[] entries) {
      this.category = category;
      // Keeps the given array itself, so later changes to its elements affect isActive.
      this.entries = entries;
   }

   @Override
   public boolean isActive() {
      return this.category.matches(this.entries);
   }
}
