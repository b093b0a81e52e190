package unnamed;

public class ReadOnlyHandler extends AbstractElementChain {

  @Override
  public boolean isEqualTo(Direction first, Direction second) {
    return false;
  }

  /**
   * Mutators always throw UnsupportedOperationException.
   */
  @Override
  public void setDelegate(FeatureType delegate) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void removeItem(FeatureType item) {
    throw new UnsupportedOperationException();
  }

  public TrailRenderer trail;
  public InstanceFilter filter;

  public ActionOrdinalMap ordinalMap;
  public SpecParser parser;
}
