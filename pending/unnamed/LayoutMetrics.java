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

	float getDepth();

	float getHeight();

	int getColumns();

	float getWidth();

	boolean isVisible();
}
