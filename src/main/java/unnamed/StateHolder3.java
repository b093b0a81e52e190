/*
 * Adds three public references to MessageRouter, with no behaviour of its own.
 */
package unnamed;

public class StateHolder3 extends MessageRouter {

	public VertexArray vertices;
	public ProfileNbt profile;
	public ContainerWrapper container;
}
