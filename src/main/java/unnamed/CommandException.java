package unnamed;

/**
 * A command that failed; the message is a translation key and the arguments fill its placeholders
 * when the sender is told.
 */
public class CommandException extends Exception {
    public Object[] errorObjects;

    public CommandException(String message, Object... errorObjects) {
        super(message);
        this.errorObjects = errorObjects;
    }

    public Object[] getErrorObjects() {
        return this.errorObjects;
    }
}
