/*
 * Command exception that keeps its format arguments so they can be read back after it is thrown.
 */
package unnamed;

public class FormattedException2 extends CommandException {
    public WorldGenerator errorCode;
    public ErrorContext context;
    public Object[] arguments;

    public FormattedException2(String message, Object... arguments) {
        super(message, arguments);
        this.arguments = arguments;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public Object[] getArguments() {
        return this.arguments;
    }
}
