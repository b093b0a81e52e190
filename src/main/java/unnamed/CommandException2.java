package unnamed;

/**
 * An argument that is not a valid number or is out of range.
 */
public class CommandException2 extends InvalidNumberException {
    public CommandException2(String message, Object... errorObjects) {
        super(message, errorObjects);
    }
}
