/*
 * Holds state data and flags as public fields, with no behaviour.
 */
package unnamed;

public class ExtendedState extends ClientComponents {
  public ScaledValueCalc stateData;

  public ShortTag stateFlags;
}
