package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.List;

/**
 * The dedicated server's player pardon: takes a banned player's profile off the player ban list by
 * name. The ban is WhitelistAddCommand3; the address pardon beside it is CommandExecutor.
 */
public class ProfileCommand extends CommandBase {

    @Override
    public String getName() {
        return "pardon";
    }

    @Override
    public int getPermissionLevel() {
        return 3;
    }

    @Override
    public String describe(CommandSender sender) {
        return "commands.unban.usage";
    }

    /** Offered only while the player ban list is enabled. */
    @Override
    public boolean canTarget(CommandSender sender) {
        return ServerHolder.getInstance().getPlayerList().getBannedPlayers().isEnabled() && super.canTarget(sender);
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        if (args.length != 1 || args[0].length() == 0) {
            throw new CommandSyntaxException("commands.unban.usage", new Object[0]);
        }
        GameProfileCache bans = ServerHolder.getInstance().getPlayerList().getBannedPlayers();
        GameProfile profile = bans.getProfileByName(args[0]);
        if (profile == null) {
            throw new CommandException("commands.unban.failed", new Object[]{args[0]});
        }
        bans.getEntryMap().remove(bans.getKey(profile));
        notifyAdmins(sender, this, "commands.unban.success", new Object[]{args[0]});
    }

    /** Completes the first argument from the banned players' names. */
    @Override
    public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
        return args.length == 1 ? getMatchingStrings(args, ServerHolder.getInstance().getPlayerList().getBannedPlayers().getUsernames()) : null;
    }
}
