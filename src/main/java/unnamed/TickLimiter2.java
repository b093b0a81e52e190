package unnamed;

/** Implemented by the classes that name it; it declares nothing they are called through. */
public interface TickLimiter2 {
}
