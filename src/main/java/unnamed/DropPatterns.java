package unnamed;

/** The drop pattern a random source hands out by default. */
public class DropPatterns {
    public static final DropPattern PRIMARY = new DropPattern();
}
