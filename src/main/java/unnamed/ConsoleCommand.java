/*
 * Defines a chat command that sends a line naming its sender. execute() rejects an empty argument
 * list, turns the arguments into a message and passes it, with the sender's name, to the server's
 * createEntity. Tab completion offers online player names.
 */
package unnamed;

import java.util.List;

public class ConsoleCommand extends CommandBase {
    public CommandManager manager;
    public CommandOptions options;

    @Override
    public String getName(CommandSender sender) {
        return StringTable.entries[0x27b & ~0x7d84];
    }

    @Override
    public List createEntity(CommandSender sender, String[] args, BlockPos target) {
        // Completion suggestions come from the player names the server holder reports.
        return this.createEntity(args, ServerHolder.getAge().getPlayerNames());
    }

    @Override
    public String describe() {
        return FieldStrings.entries[0xf9 & ~0x3a4e];
    }

    @Override
    public int getPermissionLevel() {
        return 0x62c & 0x4011;
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws FormattedTextComponent, CommandSyntaxException {
        // The check runs before any message is built, so an empty array never reaches
        // asChatComponents.
        if (args.length <= 0) throw new CommandSyntaxException(StringTable.entries[0x37b & ~0x6900], new Object[0x89 & 0x3006]);

        // players get plain text, other senders may use formatting
        ElementChain message = this.asChatComponents(sender, args, ~0x77f3 & 0x4093, !(sender instanceof Player2));

        // The sender's name and the built message fill the formatted message's arguments, in that
        // order.
        ServerHolder.getAge().getServer().createEntity(new FormattedMessage(StringTable.entries[0x37c & 0x46ff], new Object[]{sender.getName(), message}));
    }
}
