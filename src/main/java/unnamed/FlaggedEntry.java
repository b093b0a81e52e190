package unnamed;

/**
 * Adds an enabled flag, fixed at construction, to the index, label and visibility that NamedEntry4
 * takes; isEnabled6 reads it back.
 */
public class FlaggedEntry extends NamedEntry4 {
   public FontDrawer fontDrawer;
   public boolean enabled3;
   public Preferences preferences;
   public Context3 context;

   public FlaggedEntry(int index, String label, boolean visible, boolean enabled) {
      super(index, label, visible);
      this.enabled3 = enabled;
   }

   public boolean isEnabled6() {
      return this.enabled3;
   }
}
