/*
 * Callback interface whose single method receives one ElementChain to act on.
 */
package unnamed;

public interface Listener5
{
    void accept(final ElementChain p0);
}
