package unnamed;

/** How the element comparator orders: its mode and the direction (1 or -1). */
public class ComparatorSettings {
    public int mode;
    public int direction = 1;
}
