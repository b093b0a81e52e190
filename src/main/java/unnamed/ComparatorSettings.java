package unnamed;

/** How the element comparator orders: its mode, the format whose ranks it compares, and the direction (1 or -1). */
public class ComparatorSettings {
    public int mode;
    public int formatType;
    public int direction = 1;
}
