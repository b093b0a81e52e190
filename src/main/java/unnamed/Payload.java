package unnamed;

/**
 * The text a message or server entry carries.
 */
public class Payload {
    public String text;
}
