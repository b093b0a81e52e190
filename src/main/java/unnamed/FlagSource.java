package unnamed;

public class FlagSource extends AbstractModifierType {
  /**
   * Always returns true, whatever the state of the instance.
   */
  @Override public boolean isSmallShape() { return true; }
  
  public TextUtils textUtils;
  public KeyValueEntry entry;
}
