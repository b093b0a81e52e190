/*
 * Checked exception holding a message plus public command spec, source and context.
 */
package unnamed;

public class CommandFailure extends Exception {
    public CommandSpec spec;
    public CommandSource source;
    public CommandContext context;

    public CommandFailure(String message) {
        super(message);
    }
}
