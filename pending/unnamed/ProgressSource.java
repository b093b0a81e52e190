package unnamed;

/**
 * Adds a float progress reading to a ValueProvider.
 */
public interface ProgressSource extends ValueProvider
{
	float getProgress();
}
