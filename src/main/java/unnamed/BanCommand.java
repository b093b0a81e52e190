package unnamed;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class BanCommand extends CommandBase {
    public BanSettings settings;
    public BanHistory history;
    public BanNotifier notifier;
    public static Pattern ipAddressPattern = Pattern
            .compile(StringTable5.strings[800]);
    /** The same address pattern, as the pardon command reads it. */
    public static Pattern bannedIps = ipAddressPattern;

    /** The reason: the arguments from start on as one text. */
    public ElementChain getTextFromArgs(CommandSender sender, String[] args, int start) {
        return componentFromArgs(sender, args, start);
    }

    /**
     * Executes the command.
     *
     * @param sender The {@link CommandSender} who sent the command.
     * @param args    The arguments given to the command.
     * @throws PlayerNotFoundException If the named player cannot be found.
     * @throws CommandSyntaxException If the arguments are missing or too short.
     */
    @Override
    public void execute(CommandSender sender, String[] args) throws NotFoundException, CommandSyntaxException {
        // Needs at least one argument, and it must be longer than one character; a
        // single-character target is rejected as a syntax error.
        if (args.length < 1 || args[0].length() <= 1) {
            throw new CommandSyntaxException(StringTable5.strings[795], new Object[0]);
        }

        // The reason is built from every argument after the target; with only the target given
        // there is no reason and the entry's comment is null.
        ElementChain handler = args.length >= 2 ? this.getTextFromArgs(sender, args, 1) : null;
        // A target that matches the address pattern is banned as given. Anything else is taken as
        // an online player's name, and that player's current address is banned instead.
        if (ipAddressPattern.matcher(args[0]).matches()) {
            this.addBan(sender, args[0], handler == null ? null : handler.getPlainText());
        } else {
            final RotatableEntity serverPlayer = ServerHolder.getInstance().getPlayerList().getPlayerByName(args[0]);
            if (serverPlayer == null) {
                throw new NotFoundException(StringTable5.strings[796],
                        new Object[0]);
            }

            this.addBan(sender, serverPlayer.getAddress(), handler == null ? null : handler.getPlainText());
        }
    }

    @Override
    public boolean canTarget(CommandSender sender) {
        // Only offered while the ban list is enabled and the base permission check also passes.
        return ServerHolder.getInstance().getPlayerList()
                .getBanList().isEnabled() && super.canTarget(sender);
    }

    /**
     * Returns the permission level for this command.
     *
     * @return The minimum permission level needed to use this command.
     */
    @Override
    public int getPermissionLevel() {
        return 3;
    }

    public void addBan(CommandSender sender, String ban, String comment) {
        // Both dates are left null. The sender's name is stored as the source of the ban.
        DatedNotice banEntry = new DatedNotice(ban, (Date) null, sender.getName(), (Date) null, comment);
        ServerHolder.getInstance().getPlayerList().getBanList().addEntry(banEntry);
        // Everyone currently connected from the banned address is kicked, so one ban can
        // disconnect several players.
        List serverPlayers =
                ServerHolder.getInstance().getPlayerList()
                        .getPlayersByAddress(ban);
        String[] names = new String[serverPlayers.size()];
        int i = 0;

        // The index advances with the iterator, so names stay in list order and fill the array
        // exactly.
        for (Iterator iterator = serverPlayers.iterator(); iterator.hasNext(); ++i) {
            RotatableEntity serverPlayer = (RotatableEntity) iterator.next();
            serverPlayer.connection.disconnect(StringTable5.strings[797]);
            names[i] = serverPlayer.getName();
        }

        // A separate message is used when nobody from that address was online, so no empty name
        // list is reported.
        if (serverPlayers.isEmpty()) {
            notifyAdmins(sender, this, StringTable5.strings[798], new Object[]{ban});
        } else {
            notifyAdmins(sender, this, StringTable5.strings[799], new Object[]{ban, joinObjects(names)});
        }
    }

    /**
     * Gets the name of the command.
     *
     * @return The command's name.
     */
    @Override
    public String getName() {
        return StringTable5.strings[794];
    }

    /**
     * Suggests completions for the command: online player names for the first argument.
     *
     * @param sender The {@link CommandSender} who sent the command.
     * @param args    The arguments provided to the command.
     * @param pos    The position passed along with the request.
     * @return The matching suggestions, or null if there are none for this argument.
     */
    @Override
    public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
        // Only the first argument, the target, gets suggestions.
        return args.length == 1
                ? getMatchingStrings(args, ServerHolder.getInstance()
                .getOnlinePlayerNames())
                : null;
    }

    /**
     * Returns the description of the command.
     *
     * @return The command's description.
     */
    @Override
    public String describe(CommandSender sender) {
        return StringTable5.strings[795];
    }
}
