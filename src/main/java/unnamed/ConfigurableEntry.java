/*
 * Marker interface that adds no members to RequestProvider; implementers need only that contract.
 */
package unnamed;

public interface ConfigurableEntry extends RequestProvider {
}
