package unnamed;

/**
 * This holds four public references and has no behavior of its own.
 */
public class Bundle
{
    public Component component;
    public Element element;
    public Property property;
    public Attachment attachment;
}
