/*
 * Changes or reads world time through a command. execute dispatches on the first argument. One
 * keyword writes a value into every level held by ServerHolder. Another adds a tick count to each
 * level's current time. A third copies the sender's world time or total time into the Slot2.time
 * game rule. findCandidates suggests the same keywords for tab completion, and any argument list
 * that matches no branch ends in a CommandSyntaxException.
 */
package unnamed;

import java.util.List;

public class CommandTime extends CommandBase {
    public LinkedComponent component;
    public LinkedState state;
    public LinkedHandler handler;
    public LinkedEntry entry;

    @Override
    public String getName() {
        return Messages.STRINGS[0x13F];
    }

    @Override
    public String describe(CommandSender sender) {
        return FieldStrings.strings[0x33F];
    }

    /**
     * Adds the offset to each level's own current time, so differences between levels are kept.
     */
    public void addTicks(CommandSender sender, int ticks) {
        for (int k = 0x0; k < ServerHolder.getInstance().levels.length; k++) {
            Level3 world = ServerHolder.getInstance().levels[k];
            world.setTime(world.getTime() + ticks);
        }
    }

    /**
     * Unlike addTicks, overwrites every level with one value, discarding their previous
     * differences.
     */
    public void setTime(CommandSender sender, int time) {
        for (int k = 0x0; k < ServerHolder.getInstance().levels.length; k++) {
            Level3 world = ServerHolder.getInstance().levels[k];
            world.setTime(time);
        }
    }

    @Override
    public List findCandidates(CommandSender sender, String[] args, Vector3 pos) {
        List candidates = null;

        if (args.length == 0x1) {
            String[] sub = {StringTable5.strings[0x330], StringTable5.strings[0x326], FieldStrings.strings[0x344]};
            candidates = getMatchingStrings(args, sub);
        } else if (args.length == 0x2 && args[0x0].equals(StringTable5.strings[0x330])) {
            String[] sub = {FieldStrings.strings[0x340], FieldStrings.strings[0x341]};
            candidates = getMatchingStrings(args, sub);
        } else if (args.length == 0x2 && args[0x0].equals(FieldStrings.strings[0x344])) {
            String[] sub = {FieldStrings.strings[0x345], FieldStrings.strings[0x347]};
            candidates = getMatchingStrings(args, sub);
        }

        return candidates;
    }

    @Override
    public int getPermissionLevel() {
        return 0x2;
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws LocalizedException, CommandSyntaxException {
        // Zero or one argument falls through to the syntax exception at the end. So does an
        // unknown keyword, or an unknown second word under the third keyword.
        if (args.length > 0x1) {
            if (args[0x0].equals(StringTable5.strings[0x330])) {
                int l;
                // two named presets, otherwise a numeric value
                if (args[0x1].equals(FieldStrings.strings[0x340])) {
                    l = 1000;
                } else if (args[0x1].equals(FieldStrings.strings[0x341])) {
                    l = 13000;
                } else {
                    l = parseIntMin(args[0x1], 0x0);
                }

                this.setTime(sender, l);
                // Reports the value actually applied, whether it came from a preset or was parsed.
                notifyAdmins(sender, this, FieldStrings.strings[0x342], new Object[]{l});
                return;
            }
            if (args[0x0].equals(StringTable5.strings[0x326])) {
                int l = parseIntMin(args[0x1], 0x0);
                this.addTicks(sender, l);
                notifyAdmins(sender, this, FieldStrings.strings[0x343], new Object[]{l});
                return;
            }

            if (args[0x0].equals(FieldStrings.strings[0x344])) {
                if (args[0x1].equals(FieldStrings.strings[0x345])) {
                    // Takes the long time modulo 0x7FFFFFFF (Integer.MAX_VALUE) so the cast to int
                    // keeps a non-negative time in range. For example, 2147483650 becomes 3.
                    int l = (int)(sender.getWorld().getTime() % 0x7FFFFFFFL);
                    sender.setGameRule(Slot2.time, l);
                    notifyAdmins(sender, this, FieldStrings.strings[0x346], new Object[]{l});
                    return;
                } else if (args[0x1].equals(FieldStrings.strings[0x347])) {
                    // Same reduction as the branch above, applied to total time instead of current
                    // time. Both branches send the same message key.
                    int k = (int)(sender.getWorld().getTotalTime() % 0x7FFFFFFFL);
                    sender.setGameRule(Slot2.time, k);
                    notifyAdmins(sender, this, FieldStrings.strings[0x346], new Object[]{k});
                    return;
                }
            }
        }

        throw new CommandSyntaxException(FieldStrings.strings[0x33F], new Object[0]);
    }
}
