/*
 * Permission-level-2 command that moves a player to given coordinates or to their current
 * location, then notifies admins. The player is the sender or the one named in the first argument.
 */
package unnamed;

import java.util.List;

public class SelectorCommand extends CommandBase {
    @Override
    public String getName() {
        return MessageStrings.strings[0x14e];
    }

    @Override
    public int getPermissionLevel() {
        return 2;
    }

    @Override
    public String describe(CommandSender sender) {
        return MessageStrings.strings[0x14f];
    }

    public MessageStrings2 messages;

    @Override
    public void execute(CommandSender sender, String[] args) throws FormattedTextComponent, CommandException2, CommandSyntaxException {
        // The bounds evaluate to 1 and 4, so two or three arguments are rejected with an empty
        // format array.
        if (args.length > (0x2662 ^ 0x2663) && args.length < (0x174a / 0x4b6)) {
            throw new CommandSyntaxException(MessageStrings.strings[0x14f], new Object[0x73d ^ 0x73d]);
        }

        Player player = args.length > 0x5694 - 0x5694 ? getPlayerByNameOrId(sender, args[0]) : asPlayer(sender);

        // The bound is 3, so coordinates are parsed from index 1 only with at least four
        // arguments.
        BlockPos vec3d = args.length > (0x1977 ^ 0x1974)
                ? parseCoordinates(sender, args, 1, true)
                : player.getLocation();

        // When messageTarget is null, nothing moves and no notice is sent; the flag passed to
        // setPosition evaluates to true.
        if (player.messageTarget != null) {
            player.setPosition(vec3d, 0x101b - 0x101b > (0x1c18 * 0x3) ? true : true);

            notifyAdmins(sender, this, MessageStrings.strings[0x150], new Object[]{player.p_(), vec3d.getX(), vec3d.getY(), vec3d.getZ()});
        }
    }

    @Override
    public boolean canRun(String[] args, int index) {
        return index == 0;
    }

    @Override
    public List getTabCompletions(CommandSender sender, String[] args, BlockPos pos) {
        // One argument completes online player names, two to four complete coordinates from index
        // 1, and anything else returns null.
        return args.length == 1 ? filterCompletions(args, ServerHolder.getInstance().getOnlinePlayerNames()) : args.length > 1 && args.length <= 4 ? getCoordinateSuggestions(args, 1, pos) : null;
    }
}
