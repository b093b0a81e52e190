package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.List;

/**
 * The dedicated server's player ban: bans a player's profile by name, with an optional reason, and
 * disconnects the player when online. The address ban beside it is BanCommand.
 */
public class WhitelistAddCommand3 extends CommandBase {

    @Override
    public String getName() {
        return "ban";
    }

    @Override
    public int getPermissionLevel() {
        return 3;
    }

    @Override
    public String describe(CommandSender sender) {
        return "commands.ban.usage";
    }

    /** Offered only while the player ban list is enabled. */
    @Override
    public boolean canTarget(CommandSender sender) {
        return ServerHolder.getInstance().getPlayerList().getBannedPlayers().isEnabled() && super.canTarget(sender);
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        if (args.length < 1 || args[0].length() == 0) {
            throw new CommandSyntaxException("commands.ban.usage", new Object[0]);
        }
        ServerHolder server = ServerHolder.getInstance();
        GameProfile profile = server.getServer().getProfileCache().createEntity(args[0]);
        if (profile == null) {
            throw new CommandException("commands.ban.failed", new Object[]{args[0]});
        }
        // The words after the name are the reason; with none the entry has no reason.
        String reason = args.length >= 2 ? asChatComponentsFrom(sender, args, 1).getPlainText() : null;
        GameProfileCache bans = server.getPlayerList().getBannedPlayers();
        bans.getEntryMap().put(bans.getKey(profile), new RealmsProfileEntry(profile, null, sender.getName(), null, reason));
        RotatableEntity player = server.getPlayerList().getPlayerByName(args[0]);
        if (player != null) {
            player.connection.disconnect("You are banned from this server.");
        }
        notifyAdmins(sender, this, "commands.ban.success", new Object[]{args[0]});
    }

    /** Completes the first argument from the online players' names. */
    @Override
    public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
        return args.length >= 1 ? getMatchingStrings(args, ServerHolder.getInstance().getOnlinePlayerNames()) : null;
    }
}
