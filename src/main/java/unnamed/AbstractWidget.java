package unnamed;

import java.util.ArrayList;
import java.util.List;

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

	/** The widget's name and id, and its settings, under the names a widget may write them by. */
	@Override
	public ItemCategory2 createFontRenderer() {
		return this.createCategory();
	}

	public ItemCategory2 createCategory() {
		return null;
	}

	@Override
	public List getChildren() {
		return this.getItems();
	}

	public List getItems() {
		return new ArrayList<>();
	}
}
