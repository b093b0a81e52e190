package unnamed;

/**
 * Holds a single int value (a light kind's default level, which the empty chunk answers).
 */
public class StateHolder {
   public int value;
}
