package unnamed;

public abstract class AbstractWidget extends AbstractModule {
	public TreeGenerator position;
	public DefaultPathFinder bounds;
	public DefaultBehavior settings;

	/**
	 * The flag is passed unchanged to AbstractModule.
	 */
	public AbstractWidget(boolean flag) {
		super(flag);
	}
}
