package unnamed;

/**
 * Adds a float progress reading to a ValueProvider.
 */
public interface ProgressSource extends ValueProvider
{
	float getProgress();

	/** The kind of value it gives: a float. */
	default SettingKind getKind() {
		return SettingKind.FLOAT;
	}

	default SettingKind getCategory() {
		return this.getKind();
	}

	/** The kind the shader rule checks its uniform accepts: the float. */
	default SettingKind resolve() {
		return this.getKind();
	}
}
