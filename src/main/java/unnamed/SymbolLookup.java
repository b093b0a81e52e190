/*
 * Maps a string to a ValueProvider through its single method, find.
 */
package unnamed;

public interface SymbolLookup
{
    ValueProvider find(String s);
}
