/*
 * Abstract moving entity that reports itself ready through Activatable exactly when its public
 * enabled flag is set, which starts false.
 */
package unnamed;

public abstract class AbstractEnabledBase extends AbstractMovingEntity implements Activatable {
	public OperationCompleteListener owner;
	public PropertyValue options;
	public ChunkEntityCache pathData;
	public boolean enabled = false;
	@Override
	public boolean isReady() {
		return enabled;
	}
	public AbstractEnabledBase(ResourceLocation location) {
		super(location);
	}
}
