/*
 * Defines a combat-category entry with level-dependent times and a fixed duration of 2.
 */
package unnamed;

public class ScaledSpeedAnimation extends RegistryEntry {
   public EnumSwitchMap12 curve;

   @Override
   public int scaleTime(int level) {
      // Starts at 10 and grows by 20 per level: level 1 gives 10, level 3 gives 50.
      return 10 + 20 * (level - 1);
   }

   @Override
   public int offsetTime(int level) {
      // Adds 50 to the base class scaleTime, not to the override above.
      return super.scaleTime(level) + 50;
   }

   @Override
   public int getDuration() {
      return 2;
   }

   public ScaledSpeedAnimation(int id, ResourceLocation location, int weight) {
      super(id, location, weight, EntryCategory.COMBAT);
      this.setUnlocalizedName(CommandStrings.values[156]);
   }
}
