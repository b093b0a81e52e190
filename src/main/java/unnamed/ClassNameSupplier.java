/*
 * Callable that returns the canonical class name of the object in the wrapped controller's target
 * field, looked up fresh on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ClassNameSupplier implements Callable {
	public ParticleApi handle;
	public NameLookup2 extra;

	@Override
	public Object call() {
		return this.getClassName();
	}

	public String getClassName() {
		// getCanonicalName returns null for anonymous and local classes, so call() can then yield
		// null.
		return this.handle.target.getClass().getCanonicalName();
	}

	public ClassNameSupplier(ParticleApi controller) {
		this.handle = controller;
	}
}
