package unnamed;

/**
 * The commands the integrated server registers (MessageRouter) whose classes are not in the first
 * commit, or are only declared there, extend this plain stand-in: each answers to its class's name
 * and tells the sender it is not available.
 */
public class StandInCommand extends CommandBase {
    @Override
    public String getName() {
        return this.getClass().getSimpleName().toLowerCase();
    }

    @Override
    public String describe(CommandSender sender) {
        return "/" + this.getName();
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        throw new CommandException("/" + this.getName() + " is not available", new Object[0]);
    }
}
