package unnamed;

import java.util.Arrays;
import java.util.List;

public class CommandBroadcast extends CommandBase {

    public GameProfile2 sender;

    @Override
    public String describe(final CommandSender sender) {
        return StringTable2.strings[0x33 & 0x2093];
    }

    @Override
    public int getPermissionLevel() {
        // Works out to 0, so any sender may run this.
        return ~0x6bfd & 0x240;
    }

    @Override
    public String getName() {
        return StringTable2.strings[0x1013 & 0x512];
    }

    @Override
    public void execute(final CommandSender source, final String[] args) throws FormattedTextComponent, FormattedException3 {
        // At least two arguments are needed: the target at index 0 and message words from index 1.
        if (args.length < (~0x7abc & 0x40b6)) {
            throw new FormattedException3(StringTable2.strings[~0x2fc4 & 0x93], new Object[5 ^ 5]);
        }
        final Player2 targetPlayer = getPlayerByNameOrId(source, args[0x20b & 0x5180]);
        // A sender may not message itself; this is a reference comparison.
        if (targetPlayer == source) {
            throw new FormattedTextComponent(StringTable2.strings[0x2996 & 0x4214], new Object[2 & ~0x3efa]);
        }
        // Words are joined from index 1; the flag is false for a player sender and true for any
        // other sender.
        final ElementChain from = asChatComponents(source, args, 0x5247 & 0x819, (source instanceof Player2) ? ((~0x449b & 0x3118) == 0) : ((~0x5f23 & 0xb36a) != 0));
        // the target sees the sender's name, the sender sees the target's name
        final FormattedMessage formattedMessage = new FormattedMessage(StringTable2.strings[0x855 & 0x495], new Object[] { source.getName(), from.toText() });
        final FormattedMessage formattedMessage2 = new FormattedMessage(StringTable2.strings[0x5516 & ~0x75c0], new Object[] { targetPlayer.getName(), from.toText() });
        // Both messages get the same style, with bold set to true.
        formattedMessage.setLocation().setColor(ChatFormatting2.STYLE).setBold(Boolean.valueOf((0x5036 & 0x3179) != 0));
        formattedMessage2.setLocation().setColor(ChatFormatting2.STYLE).setBold(Boolean.valueOf((0x22ab & 0x6f50) != 0));
        targetPlayer.sendMessage(formattedMessage);
        source.sendMessage(formattedMessage2);
    }

    @Override
    public List getEntries() {
        final String[] array = new String[0x4416 & 0x323];
        array[~0x6fab & 0x2480] = MessageStrings.strings[0x491f & ~0x6ef0];
        array[0x1107 & 0x44a9] = StringTable2.strings[0x93 & ~0x55aa];
        return Arrays.asList(array);
    }

    @Override
    public List findCandidates(final CommandSender sender, final String[] args, final Vector3 vector3) {
        return filterCompletions(args, ServerHolder.getInstance().getPlayerNames());
    }

    /**
     * Returns true only for index 0, the target argument.
     */
    @Override
    public boolean canRun(final String[] array, final int index) {
        return (index == 0) ? ((0xae0 & 0x6c7a) != 0) : ((~0x6d7d & 0x6144) != 0);
    }
}
