package unnamed;

/**
 * A command given with the wrong arguments; the message is usually the command's usage key.
 */
public class CommandSyntaxException extends LocalizedException2 {
    public CommandSyntaxException(String message, Object... errorObjects) {
        super(message, errorObjects);
    }
}
