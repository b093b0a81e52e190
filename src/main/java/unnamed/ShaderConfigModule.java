/*
 * A settings module with two entries, configuration and options, stored as one JSON object keyed
 * by each entry's info name. onStart activates the entries whose isActive is true and then loads
 * the file, and onStop saves it. Reads and writes handle each entry on its own, so an exception in
 * one is printed and the rest still run. The file sits in a per-profile folder under the override
 * directory.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

public class ShaderConfigModule
extends AbstractSetHolder
implements JsonSettings {
   public ModuleRegistry2 configuration;
   public CreatureModel2 options;
   public EntryKinds mod;

   public ModuleRegistry2 getConfiguration() {
      return this.configuration;
   }

   @Override
   public void readJson(JsonObject jsonObject) {
      Iterator<AbstractWidget> iterator = this.entries.iterator();
      while (iterator.hasNext()) {
         AbstractWidget abstractWidget = iterator.next();
         try {
            // Gson throws ClassCastException if the member is not an object, and that is caught
            // below.
            abstractWidget.readJson(jsonObject.getAsJsonObject(abstractWidget.getInfo().getName()));
         }
         catch (Exception exception) {
            exception.printStackTrace();
         }
      }
   }

   @Override
   public void onStop() {
      this.save();
   }

   @Override
   public String getFileName() {
      return FactorStrings.STRINGS[0x116F & 0x676F];
   }

   public CreatureModel2 getOptions() {
      return this.options;
   }

   @Override
   public void writeJson(JsonObject jsonObject) {
      Iterator<AbstractWidget> iterator = this.entries.iterator();
      while (iterator.hasNext()) {
         AbstractWidget abstractWidget = iterator.next();
         try {
            JsonObject jsonObject2 = new JsonObject();
            // The sub-object is attached before it is filled, so if writeJson throws, a partly
            // filled object stays in the output.
            jsonObject.add(abstractWidget.getInfo().getName(), jsonObject2);
            abstractWidget.writeJson(jsonObject2);
         }
         catch (Exception exception) {
            exception.printStackTrace();
         }
      }
   }

   @Override
   public File getFile() {
      return new File(ClientCore.getOverrideDir().getPath() + File.separator + GameClient.getRegistry().getClock().getProfile().getName(), this.getFileName());
   }

   @Override
   public Set createEntries() {
      // The assignments set both fields as a side effect, so their getters return null until this
      // has run.
      return ImmutableSet.of(this.configuration = new ModuleRegistry2(), this.options = new CreatureModel2());
   }

   @Override
   public void onStart() {
      super.onStart();
      Iterator<AbstractWidget> iterator = this.entries.iterator();
      while (iterator.hasNext()) {
         AbstractWidget abstractWidget = iterator.next();
         if (!abstractWidget.isActive()) continue;
         abstractWidget.activate();
      }
      // Loading comes after activation, so the entries are already active when the file is read.
      this.load();
   }
}
