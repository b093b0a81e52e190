/*
 * Disconnects an online player named by the first argument, with an optional reason built from the
 * remaining arguments, and reports the outcome to admins. Tab completion offers online player
 * names, and the command reports permission level 3.
 */
package unnamed;

import java.util.List;

public class TargetPlayerCommand extends CommandBase
{
    public ServerHandle server;


    @Override
    public void execute(final CommandSender sender, final String[] args) throws FormattedTextComponent, CommandSyntaxException {
        // The first argument must be longer than one character. Otherwise, or when there are no
        // arguments, a CommandSyntaxException with an empty parameter array is thrown.
        if (args.length > 0 && args[0x510 & ~0x7f7b].length() > (0x881 & 0x41)) {
            final RotatableEntity target = ServerHolder.getServer().getPlayerList().getPlayerByName(args[0x2810 & 0x1100]);
            String text = StringTable.entries[0x273c & ~0x7443];
            int hasText = 0x2401 & 0x4350;
            // An unknown name throws FormattedTextComponent before anyone is disconnected.
            if (target == null) {
                throw new FormattedTextComponent();
            }
            // With two or more arguments, the arguments from index 1 onward form the reason,
            // replacing the default table text, and hasText becomes 1.
            if (args.length >= (~0x7ded & 0x6863)) {
                text = this.componentFromArgs(sender, args, ~0x2efe & 0x87).getPlainText();
                hasText = (0x2221 & 0x13);
            }
            target.connection.disconnect(text);
            // The admin notice takes two parameters (display name, then reason) when a reason was
            // given, and only the display name otherwise.
            if (hasText != 0x0) {
                final String message = StringTable.entries[~0x3842 & 0x133f];
                final Object[] params = new Object[0x424b & ~0x7649];
                params[0x2301 & 0xc3c] = target.getDisplayName();
                params[~0x3f62 & 0x2e01] = text;
                this.notifyAdmins(sender, this, message, params);
            }
            else {
                final String message = StringTable.entries[0x333e & 0x433e];
                final Object[] params = new Object[0x1521 & ~0x5ffc];
                params[0x2b0a & 0x4090] = target.getDisplayName();
                this.notifyAdmins(sender, this, message, params);
            }
            return;
        }
        throw new CommandSyntaxException(StringTable.entries[0x1b3b & 0x277f], new Object[~0x77d8 & 0x1050]);
    }


    @Override
    public List findCandidates(final CommandSender sender, final String[] args, final Vector3 worldPos) {
        // Completion applies from the first argument onward; with no arguments, null is returned.
        return (args.length >= (0x301 & 0x2805)) ? filterCompletions(args, ServerHolder.getServer().getPlayerNames()) : null;
    }


    @Override
    public int getPermissionLevel() {
        return ~0x6ff8 & 0x2b;
    }


    @Override
    public String describe(final CommandSender sender) {
        return StringTable.entries[0x23bf & ~0x7884];
    }


    @Override
    public String getName() {
        return StringTable.entries[0x73a & 0x537e];
    }
}
