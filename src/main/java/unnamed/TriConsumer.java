/*
 * Lambda target that takes three untyped arguments and returns nothing.
 */
package unnamed;

@FunctionalInterface
public interface TriConsumer {

	void accept(Object first, Object second, Object third);

}
