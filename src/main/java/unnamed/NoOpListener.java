/*
 * Implements the module hook with empty callbacks, a null state and priority 0. The only action is
 * on each tick, where it calls TextureLoader.refreshIfEnabled.
 */
package unnamed;

public class NoOpListener implements ModuleHook {
   public Orientation secondary;
   public ChunkStorage primary;

   @Override
   public BlockOffset createState() {
      return null;
   }

   @Override
   public void onReset() {
   }

   @Override
   public void onEvent(HookEvent event) {
   }

   @Override
   public int getPriority() {
      return 0;
   }

   @Override
   public void onTick() {
      TextureLoader.refreshIfEnabled();
   }

   @Override
   public void onToggle(boolean enabled, boolean silent) {
   }
}
