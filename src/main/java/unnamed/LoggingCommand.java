/*
 * Asks the server instance to start on a port in survival mode with the flag off. It then tells
 * admins the outcome: one message carries the returned string when it is non-null, and another
 * message with no arguments is sent when it is null. The name and description are fixed
 * string-table entries.
 */
package unnamed;

public class LoggingCommand extends CommandBase {

    public ChunkGenerator2 messageSource;
    public World targetFilter;
    public CommandSource sender;
    public LogLevel logLevel;

    public LoggingCommand() {
    }

    @Override
    public String getName() {
        return MessageStrings.STRINGS[538];
    }

    @Override
    public String describe(final CommandSender commandSender) {
        return MessageStrings.STRINGS[539];
    }

    @Override
    public void execute(final CommandSender commandSender, final String[] args) {
        String option = ServerHolder.getInstance().startOnPort(GameType.SURVIVAL, false);
        // A null result selects the message with no arguments.
        if (option != null) {
            notifyAdmins(commandSender, this, MessageStrings.STRINGS[540], new Object[]{option});
        }
        else {
            notifyAdmins(commandSender, this, MessageStrings.STRINGS[541], new Object[0]);
        }
    }
}
