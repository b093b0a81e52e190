/*
 * Contract that turns an index, a name and a float into text.
 */
package unnamed;

public interface TextFormatter
{
    String formatValue(int colorIndex, String name, float valueStatus);
}
