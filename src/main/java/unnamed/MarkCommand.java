package unnamed;

/**
 * A command the integrated server registers whose class is not in the first commit: a plain
 * stand-in under its class's name that tells the sender it is not available.
 */
public class MarkCommand extends CommandBase {
    @Override
    public String getName() {
        return "mark";
    }

    @Override
    public String describe(CommandSender sender) {
        return "/mark";
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        throw new CommandException("/mark is not available", new Object[0]);
    }
}
