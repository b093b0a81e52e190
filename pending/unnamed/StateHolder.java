package unnamed;

/**
 * Holds a single StateValue, which is null until assigned.
 */
public class StateHolder {
   public StateValue value;
}
