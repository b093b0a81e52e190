/*
 * Console command that resolves a name to a GameProfile through the whitelist's profile lookup,
 * adds that profile and notifies admins on success. canTarget depends on the whitelist being
 * enabled, and tab completion draws on the names the whitelist returns.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.List;

public class WhitelistAddCommand2 extends CommandBase {
    @Override
    public boolean canTarget(CommandSender sender) {
        // The whitelist check runs before the base permission check, and together they select one
        // of two fixed results.
        return ServerHolder.getInstance().getPlayerList()
            .getWhitelist().isEnabled()
            && super.canTarget(sender) ? (0x17 & 0x3a9) != 0
            : (0x19ca & 0x600) != 0;
    }

    @Override
    public void execute(CommandSender sender, String[] args)
        throws CommandException {
        // Exactly one expected argument count and a non-empty name are required. Anything else
        // throws a syntax exception carrying a message from PardonStrings.
        if (args.length == (0x3b49 & 0x4021)
            && args[0x2342 & 0x39].length() > 0) {
            ServerHolder server = ServerHolder.getInstance();
            GameProfile gameprofile = server.getPlayerList()
                .getWhitelist()
                .getProfile(args[0x80 & 0x101f]);

            // A name with no resolvable profile fails with that name as the message parameter, and
            // nothing is added.
            if (gameprofile == null) {
                final String message = PardonStrings.strings[0x428b & 0x221f];
                final Object[] params = new Object[9 & ~0x7efe];
                params[0x146 & ~0x5f7f] = args[~0x7a0d & 0x800];
                throw new CommandException(message, params);
            } else {
                server.getPlayerList()
                    .getWhitelist()
                    .add(gameprofile);
                final String message = PardonStrings.strings[0xbad & 0x25c];
                final Object[] params = new Object[0x513 & 0xa09];
                params[0x35ed & 0x4800] = args[~0x2d63 & 0x2420];
                // notifyAdmins reports the addition, with the name passed as its parameter.
                notifyAdmins(sender, this, message, params);
            }
        } else {
            throw new CommandSyntaxException(
                PardonStrings.strings[0x228b & 0x162a],
                new Object[0x550 & ~0x756]);
        }
    }

    @Override
    public String describe(CommandSender sender) {
        return PardonStrings.strings[~0x6965 & 0x24a];
    }

    @Override
    public List findCandidates(CommandSender sender,
        String[] args,
        BlockPos pos) {
        // Completion applies only at one argument count; other counts return null rather than an
        // empty list.
        return args.length == (0x3a01 & 0x445) ? filterCompletions(args,
            ServerHolder.getInstance()
                .getPlayerList()
                .getWhitelist()
                .getNames()) : null;
    }

    @Override
    public int getPermissionLevel() {
        return 0x10b3 & ~0x51f0;
    }

    @Override
    public String getName() {
        return PardonStrings.strings[0x649 & 0x3329];
    }
}
