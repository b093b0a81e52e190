package unnamed;

/**
 * A dedicated server's command, registered beside the one that turns saving off (HelpCommand): it
 * saves the players and every world now. No file gives its name, so it goes by its class's.
 */
public class RefreshCommand extends CommandBase {

    @Override
    public String getName() {
        return "refresh";
    }

    @Override
    public String describe(CommandSender sender) {
        return "/refresh";
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        ServerHolder server = ServerHolder.getInstance();
        server.getPlayerList().resetState();
        server.setReady(false);
        notifyAdmins(sender, this, "Saved the players and every world", new Object[0]);
    }
}
