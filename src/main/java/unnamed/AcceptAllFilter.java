/*
 * A filter whose matches check returns true for every effect instance without examining it.
 */
package unnamed;

public class AcceptAllFilter extends ActionBase {
   public ThemeColors theme;
   public OverlayPanel overlay;
   public FollowTargetTask followTask;

   public SimplexNoise noise;

   @Override
   public boolean matches(EffectInstance effect) {
      return true;
   }
}
