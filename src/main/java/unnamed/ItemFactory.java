/*
 * Interface for building a RegisteredType in a World4 from one int value.
 */
package unnamed;

public interface ItemFactory {
	RegisteredType createEntity(final World4 world, final int value);
}
