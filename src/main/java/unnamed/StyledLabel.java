/*
 * Holds a name with a width and height, and builds two strings by putting different string-table
 * entries in front of the name. getLabel returns the same string as getTooltipKey.
 */
package unnamed;

public class StyledLabel {
	public Difficulty source;
	public float width;
	public ResourceEntry style;
	public float height;
	public String key;
	public TaskState font;

	public String getDisplayName() {
		return MessageStrings.strings[358] + key;
	}

	public String getTooltipKey() {
		return MessageStrings.strings[357] + key;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public StyledLabel(String name, float width, float height) {
		key = name;
		this.width = width;
		this.height = height;
	}

	public String getLabel() {
		return getTooltipKey();
	}
}
