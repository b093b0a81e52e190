/*
 * Groups a component, element, state property and attachment as public fields.
 */
package unnamed;

public class Bundle
{
    public Component component;
    public Element element;
    public StateProperty property;
    public Attachment attachment;
}
