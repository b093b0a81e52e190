/*
 * Moves the sender's handler to a block position and reports it. The position is the sender's own
 * location when there are no arguments, or three parsed coordinates. It is then sent through the
 * server's plugin store and given to admins as x, y and z. Tab completion suggests coordinates.
 */
package unnamed;

import java.util.List;

public class CommandGive
extends CommandBase {
    public CommandHelper helper;
    public ServerHolder registry;
    public CommandFeedback feedback;
    public PermissionCheck permissionCheck;
    public SenderContext senderContext;
    public ArgumentParser argumentParser;
    public CommandSettings settings;

    @Override
    public String getName() {
        return Messages.STRINGS[471];
    }

    @Override
    public int getPermissionLevel() {
        return 2;
    }

    @Override
    public String getUsage(CommandSender commandSender) {
        return Messages.STRINGS[472];
    }

    @Override
    public void execute(CommandSender player, final String[] args) throws FormattedTextComponent, LocalizedException, CommandSyntaxException {
        BlockPos pos;
        if (args.length == 0) {
            pos = this.asPlayer(player).getLocation();
        } else {
            // Any argument count other than zero or three is a syntax error, as is a sender
            // without a handler when coordinates are given; the usage string serves as the error
            // text.
            if (args.length != 3 || player.getHandler() == null) throw new CommandSyntaxException(Messages.STRINGS[472], new Object[0]);
            pos = this.parseCoordinates(player, args, 0, true);
        }
        player.getHandler().teleport(pos);
        ServerHolder.getServer().getPluginStore().send(new ValueWrapper(new Vector3(pos)));
        String string = Messages.STRINGS[473];
        Object[] formatArgs = new Object[3];
        formatArgs[0] = pos.getX();
        formatArgs[1] = pos.getY();
        formatArgs[2] = pos.getZ();
        this.notifyAdmins(player, this, string, formatArgs);
    }

    @Override
    public List findCandidates(CommandSender commandSender, String[] stringArray, BlockPos blockPos) {
        // Coordinate suggestions start at index 0 and are offered only while one to three
        // arguments are typed; any other count returns null.
        if (stringArray.length > 0 && stringArray.length <= 3) {
            return this.getCoordinateSuggestions(stringArray, 0, blockPos);
        }
        return null;
    }
}
