package unnamed;

/**
 * Plain holder of a weight, a kind, a count and an active flag.
 */
public class SlotEntry3 {
  public int weight;
  public EventForwarder2 kind;
  public int count;
  public boolean active;
}
