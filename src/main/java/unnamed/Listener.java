package unnamed;

/**
 * A settings widget that reports whether it is open: the list and tab panels collect the targets of
 * the open ones when they lay out (isActive/getStyle and isHeld/getTarget are the two spellings), and a
 * picker hands the chosen child widget to it (accept).
 */
public interface Listener {
    boolean isActive();

    Object getStyle();

    boolean isHeld();

    Object getTarget();

    void accept(Object widget);
}
