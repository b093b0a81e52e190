package unnamed;

/**
 * Contract for colour adjustment, text wrapping and two string forms.
 */
public interface TextFormatter2 {
	public int adjust(int color);

	public String wrap(String text);

	public String describe();

	public String toText();
}
