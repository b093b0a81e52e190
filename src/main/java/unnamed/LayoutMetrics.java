package unnamed;

/**
 * Read-only view of layout measurements; every value comes from the implementation, and nothing is
 * set through this interface.
 */
public interface LayoutMetrics {
	Style getOrigin();

	float getPadding();

	float getScale();

	ResourceLocation getBounds();

	/** The location under the name the music retry compares it by. */
	default ResourceLocation getSource() {
		return getBounds();
	}

	float getDepth();

	float getHeight();

	int getColumns();

	float getWidth();

	boolean isVisible();
}
