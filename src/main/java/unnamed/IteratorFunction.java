/*
 * A Guava function mapping an ElementChain to its iterator; apply casts its argument, so any other
 * type throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.Iterator;

public class IteratorFunction implements Function {
	public NeighborTickRule tickRule;
	public BurstEmitter emitter;
	public TextureLoadTask2 loadTask;
	public ShapeSource shape;

	public Iterator iterate(ElementChain chain) {
		return chain.iterator();
	}

	@Override
	public Object apply(Object o) {
		return iterate((ElementChain) o);
	}
}
