package unnamed;

/** Thrown by the help command when its argument is neither a page number nor a known command. */
public class NoPermissionException extends CommandException {
    public NoPermissionException() {
        super("commands.generic.notFound");
    }
}
