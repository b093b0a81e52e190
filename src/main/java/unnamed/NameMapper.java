/*
 * Turns one name into another through a single lookup.
 */
package unnamed;

public interface NameMapper {

   String mapName(String name);
}
