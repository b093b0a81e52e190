/*
 * Holds three settings holders keyed by tab type (item, block and misc), which createEntries
 * builds and stores in the fields the getters return. onStart and onStop pass the call to each
 * holder and also load or save the holders that are JsonSettings. notifyHandlers saves the JSON
 * holder containing a changed setting, or else rebuilds the command registry if some module lists
 * the setting as a child.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class RegistryHolder extends AbstractRegistry {
   public ProfileManager blockRegistry;
   public ModManager miscRegistry;
   public ShapedBlockFeature eventBus;
   public ParticleJitterModifier sceneMap;
   public ValidationException worldState;
   public SettingsManager itemRegistry;

   public ProfileManager getBlockRegistry() {
      return this.blockRegistry;
   }

   @Override
   public Map createEntries() {
      // ImmutableMap.of keeps insertion order, so iteration visits item, then block, then misc.
      // The assignments inside fill the getter fields only when this method runs.
      return ImmutableMap.of(
         TabType.ITEM,
         this.itemRegistry = new SettingsManager(),
         TabType.BLOCK,
         this.blockRegistry = new ProfileManager(),
         TabType.MISC,
         this.miscRegistry = new ModManager()
      );
   }

   @Override
   public void onStop() {
      for (AbstractSetHolder holder : (Collection<AbstractSetHolder>) this.getEntries().values()) {
         holder.onStop();
         if (holder instanceof JsonSettings) {
            ((JsonSettings)holder).save();
         }
      }
   }

   public SettingsManager getItemRegistry() {
      return this.itemRegistry;
   }

   /** The general settings, as the list backgrounds read them. */
   public SettingsManager config() {
      return this.itemRegistry;
   }

   public ModManager getMiscRegistry() {
      return this.miscRegistry;
   }

   public void notifyHandlers(ObservableSetting setting) {
      for (AbstractSetHolder holder : (Collection<AbstractSetHolder>) this.getEntries().values()) {
         // A holder that contains the setting but is not a JsonSettings is passed over, and the
         // search continues to the modules. If nothing matches, nothing happens.
         if (holder.u_().contains(setting) && holder instanceof JsonSettings) {
            ((JsonSettings)holder).save();
            return;
         }
      }

      for (AbstractModule module : (Set<AbstractModule>) GameServices.getRegistry().getCommandRegistry().u_()) {
         if (module.getChildList().contains(setting)) {
            GameServices.getRegistry().getCommandRegistry().rebuild();
            return;
         }
      }
   }

   @Override
   public void onStart() {
      for (AbstractSetHolder holder : (Collection<AbstractSetHolder>) this.getEntries().values()) {
         holder.onStart();
         if (holder instanceof JsonSettings) {
            ((JsonSettings)holder).load();
         }
      }
   }
}
