/*
 * Implements a command that turns its arguments, from index 0 on, into one chat component and
 * sends it with the sender's name through the server connection. Tab completion offers player
 * names.
 */
package unnamed;

import java.util.List;

public class CandidateCommand extends CommandBase {
    public ButtonTextures textures;
    public PositionUpdater updater;
    public CommandState state;

    @Override
	public String getName() {
        return CommandStrings.strings[167];
	}

    @Override
	public int getPermissionLevel() {
        // Reports level 1 as the permission this command needs.
        return 1;
	}

    @Override
	public String getUsage(CommandSender source) {
        return CommandStrings.strings[168];
	}

    @Override
	public void execute(CommandSender source, String[] args) throws FormattedTextComponent, CommandSyntaxException {
        // Rejects a missing or empty first argument with the usage string, so an empty message is
        // never sent.
        if (args.length <= 0 || args[0].length() <= 0) {
            throw new CommandSyntaxException(CommandStrings.strings[168], new Object[0]);
		}
        ElementChain profile = asChatComponents(source, args, 0, true);
        Connection manager = ServerHolder.getServer().getConnection();
        manager.send(
            new ErrorDetail(
                CommandStrings.strings[169],
                new Object[] { source.getName(), profile }
            )
        );
	}

    @Override
	public List findCandidates(CommandSender source, String[] args, BlockPos pos) {
        // Stays null when there are no arguments, so callers get null and not an empty list.
        List suggestions = null;
        if (args.length >= 1) {
            suggestions = filterCompletions(args, ServerHolder.getServer().getPlayerNames());
		}
        return suggestions;
	}

}
