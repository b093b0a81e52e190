/*
 * Converts an array of S into an array of T in one call.
 */
package unnamed;

public interface Mapper<S, T> {
    T[] transform(final S[] providers);
}
