/*
 * Chat command that changes a per-player number, either relatively or by setting it outright, and
 * notifies admins of the change. The first argument is the amount; a second argument names the
 * target player, otherwise the sender is used. Before changing anything, execute passes the
 * player's value or limitValue to setGameRule.
 */
package unnamed;

import java.util.List;

public class IncrementCommand extends CommandBase {

    public ModelPartRenderer context9;

    @Override
    public String getName() {
        return ChatStrings.strings[0x4670 & 0x22d0];
    }

    @Override
    public List filterCompletions(CommandSender sender, String[] args, Vector3 pos) {
        // Completes only the second argument (0x222b & 0x4d42 is 2), which is the player name read
        // from args[1].
        return args.length == (0x222b & 0x4d42) ?
                filterCompletions(args, this.getCommandNames()) :
                null;
    }

    @Override
    public int getPermissionLevel() {
        // Evaluates to 2.
        return 0x492 & ~0x64d5;
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws FormattedException2 {
        // With no amount given, throws with an empty argument array.
        if (args.length <= 0) {
            throw new FormattedException3(ChatStrings.strings[0x53d3 & ~0x55aa], new Object[0x4019 & 0x700]);
        }

        String input = args[0x4189 & 0x1820];
        // A trailing marker from either of two suffix strings makes the amount relative; if the
        // input is longer than one character, its last character is stripped before parsing.
        boolean relative = input.endsWith(MessageStrings.strings[0x416b & 0x11f]) || input.endsWith(SplitPatterns.strings[~0x7c10 & 0x1b9d]);

        if (relative && input.length() > (0x6909 & 0xe5)) {
            input = input.substring(0x4a21 & 0x204a, input.length() - (~0x4f9e & 5));
        }

        // The sign is split off so that messages show a magnitude, and relative mode reapplies it:
        // an amount of -5 adds -5 and reports 5.
        int value = parseInt(input);
        boolean decrementing = value < 0;
        if (decrementing) {
            value = -value;
        }

        Player2 player = args.length > (0x63 & 0x11) ?
                getPlayerByNameOrId(sender, args[0x1087 & 0x4159]) :
                asPlayer(sender);

        if (relative) {
            // Passes the player's current value to setGameRule under GameRuleKeys.KEY before the
            // value changes.
            sender.setGameRule(GameRuleKeys.KEY,
                    player.value);

            if (decrementing) {
                player.add(-value);
                Object[] messageArgs = {value, player.getName()};
                notifyAdmins(sender, this, ChatStrings.strings[~0x29ac & 0x2252], messageArgs);
            } else {
                player.add(value);
                Object[] messageArgs = {value, player.getName()};
                notifyAdmins(sender, this, ChatStrings.strings[0x753 & 0x22f3], messageArgs);
            }
        } else {
            sender.setGameRule(GameRuleKeys.KEY,
                    player.limitValue);

            // An absolute amount cannot be negative; the player is left unchanged, though
            // setGameRule has already run.
            if (decrementing) {
                throw new FormattedException2(ChatStrings.strings[0x225e & 0x254], new Object[0x2000 & ~0x78fd]);
            }

            player.set(value);
            Object[] messageArgs = {value, player.getName()};
            notifyAdmins(sender, this, ChatStrings.strings[0x1a57 & 0x275], messageArgs);
        }
    }

    public String[] getCommandNames() {
        return ServerHolder.getServer().getOnlinePlayerNames();
    }

    @Override
    public boolean canRun(String[] args, int argIndex) {
        // True only when argIndex is 1, the player-name argument.
        return argIndex == (~0x7bde & 0x20d) ? (0x811 & ~0x4e98) != 0 : (0x280 & ~0x6fc7) != 0;
    }

    @Override
    public String describe(CommandSender sender) {
        return ChatStrings.strings[0x1275 & 0xa59];
    }
}
