/*
 * Single-method contract that builds a Map from a given Block.
 */
package unnamed;

import java.util.Map;

public interface MapSupplier
{
    Map toMap(Block effect);
}
