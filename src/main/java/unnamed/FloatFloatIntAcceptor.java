package unnamed;

/** A mouse or key listener of a widget: told the x and y and the button or key; true when it took the event. */
@FunctionalInterface
public interface FloatFloatIntAcceptor {
    boolean accept(float x, float y, int button);
}
