/*
 * Builds a lookup from Direction ordinal to a switch case number once, when the class loads.
 */
package unnamed;

// Maps Direction ordinals to the case numbers of a switch over Direction.
public class GoalHolder {
   public static int[] switchMap = new int[Direction.values().length];
   public WanderGoal3 goal;

   static {
      // Each slot is set in its own try, so a constant missing from Direction at run time leaves
      // its slot at 0 instead of failing class initialization.
      try {
         switchMap[Direction.DOWN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[Direction.UP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[Direction.NORTH.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[Direction.SOUTH.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[Direction.WEST.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[Direction.EAST.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
