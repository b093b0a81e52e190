/*
 * Sends the sender a formatted message holding a world's codec: the sender's own world for a
 * Player2, and otherwise a server world fetched by a fixed index. The name, description and
 * message text come from string tables.
 */
package unnamed;

public class DiagnosticCommand extends CommandBase
{
    public CommandState state;
    public CommandHandler handler;
    public CommandConfig config;
    
    @Override
    public void execute(final CommandSender sender, final String[] args) {
        final World4 world = (sender instanceof Player2) ? ((Player2)sender).world : ServerHolder.getServer().getWorld(0x40 & 0x4313);
        sender.send(new FormattedMessage(Messages.strings[0x3bb & 0xa92], new Object[] { world.getCodec() }));
    }
    
    @Override
    public String getName() {
        return CommandNames.strings[0x12f2 & 0xb8];
    }
    
    @Override
    public boolean canTarget(final CommandSender sender) {
        // On a dedicated server any sender can target this command; otherwise the base class
        // decides.
        return ServerHolder.getServer().isDedicated() || super.canTarget(sender);
    }
    
    @Override
    public int getPermissionLevel() {
        return 0x3522 & ~0x75f5;
    }
    
    @Override
    public String describe(final CommandSender sender) {
        return Messages.strings[0x6b1 & 0x4a91];
    }
}
