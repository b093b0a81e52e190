/*
 * A single-method contract by which implementers report whether they are enabled.
 */
package unnamed;

public interface Toggleable {
	boolean isEnabled();
}
