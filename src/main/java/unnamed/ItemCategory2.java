/*
 * Holds an id, a display name and a category list. The name is reachable through three accessors,
 * and toString joins id, name and categories between text-table entries.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.List;

public class ItemCategory2 {
   public String name;
   public CategoryGroup group;
   public List categories;
   public CategoryRarity rarity;
   public CategoryTint tint;
   public String id;
   public CategoryHook hook;
   public CategoryDescription description;
   public CategoryIcon icon;

   public String getName() {
      return this.name;
   }

   /** The display name, as the module list shows it. */
   public String toText() {
      return this.name;
   }

   /** toText, under the name the module tiles read it by. */
   public String getValue() {
      return this.toText();
   }

   public List getCategories() {
      return this.categories;
   }

   @ConstructorProperties({"id", "name", "categories"})
   public ItemCategory2(String id, String name, List categories) {
      this.id = id;
      this.name = name;
      this.categories = categories;
   }

   public String getId() {
      return this.id;
   }

   @Override
   public String toString() {
      return CategoryText.values[708] + this.getId() + StringTable2.values[298] + this.getName() + CategoryText.values[709] + this.getCategories() + SuffixText.STRINGS[45];
   }
}
