/*
 * Extends ClientComponents with a group reference and a class-wide integer.
 */
package unnamed;

public class OptionCategory extends ClientComponents {
   public SpawnEntityAction group;
   public static int defaultValue;
}
