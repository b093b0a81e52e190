package unnamed;

/**
 * A command only a dedicated server registers, whose class is not in the first commit (its line
 * names the command interface, CommandEntry): a plain stand-in that tells the sender it is not
 * available.
 */
public class DedicatedCommand extends CommandBase {
    @Override
    public String getName() {
        return "dedicated";
    }

    @Override
    public String describe(CommandSender sender) {
        return "/dedicated";
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        throw new CommandException("/dedicated is not available", new Object[0]);
    }
}
