/*
 * Defines a setting that shows a hover label, with a label and id drawn from a shared string table
 * and a condition that returns false.
 */
package unnamed;

import com.google.gson.JsonObject;

public class NamedJsonEntry extends ObservableSetting {

   public ItemTypeMap owner;
   public ButtonFactory child;
   public NameStore name;


   public NamedJsonEntry(String id) {
      super(MessageStrings.strings[415], id, MessageStrings.strings[415], () -> false);
   }

   @Override
   public NamedWidget create(AbstractWidget2 parent) {
      return new HoverLabel(this, parent);
   }

   @Override
   public void readJson(JsonObject object) {}

   @Override
   public void writeJson(JsonObject object) {}

   @Override
   public void parse(String value) {
      super.setValue(value);
   }
}
