/*
 * Lets callers supply hashing and equality for objects instead of relying on the objects' own
 * methods.
 */
package unnamed;

public interface ObjectEquator {
   int hashOf(Object object);

   boolean isEqual(Object first, Object second);
}
