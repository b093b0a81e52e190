/*
 * Edits the saved data of the entry at a block position. The first three arguments give the
 * position, and everything from the fourth onward is parsed as a tag. The entry is saved into a
 * tag, the parsed tag is merged in, the coordinates are forced back to the target, and the entry
 * reloads the result. The affected-blocks stat is reset to 0 first and set to 1 only when an edit
 * is applied.
 */
package unnamed;

import java.util.List;

public class ArgumentCommand extends CommandBase {
    public CommandManager manager;
    public CommandHost host;

    @Override
    public List findCandidates(CommandSender context, String[] args, BlockPos pos) {
        // Suggestions are offered only while one of the first three coordinate arguments is being
        // typed. Any later argument gets null.
        return args.length > 0 && args.length <= 3 ? getCoordinateSuggestions(args, 0, pos) : null;
    }

    @Override
    public int getPermissionLevel() {
        return 2;
    }

    @Override
    public void execute(CommandSender context, String[] args) throws FormattedException2 {
        // Three coordinates plus at least one data argument are needed. For example, "1 2 3" alone
        // throws the usage text that describe also returns.
        if (args.length < 4) {
            throw new FormattedException3(BiomeConstants.STRINGS[755], new Object[0]);
        }
        // Setting the stat to 0 before any check means every exception thrown below leaves the
        // count at 0.
        context.updateStat(Slot2.AFFECTED_BLOCKS, 0);
        BlockPos pos = parseCoordinates(context, args, 0, false);
        World4 world = context.getWorld();
        // An unloaded position is rejected before getEntry is called on it.
        if (!world.isLoaded(pos)) {
            throw new FormattedException2(BiomeConstants.STRINGS[756], new Object[0]);
        } else {
            RegisteredType entry = world.getEntry(pos);
            if (entry == null) {
                throw new FormattedException2(BiomeConstants.STRINGS[757], new Object[0]);
            } else {
                CompoundTag tag = new CompoundTag();
                entry.saveState(tag);
                CompoundTag oldData = (CompoundTag) tag.initDataWatcher();
                CompoundTag nbtTagCompound2;

                try {
                    // Arguments from index 3 on are joined into chat text and parsed. A syntax
                    // error is rethrown carrying the parser's message.
                    nbtTagCompound2 = ValueParser.parseRoot(asChatComponentsFrom(context, args, 3).getString());
                } catch (ConfigException chatsyntaxexception) {
                    String message = BiomeConstants.STRINGS[758];
                    Object[] params = new Object[1];
                    params[0] = chatsyntaxexception.getMessage();
                    throw new FormattedException2(message, params);
                }

                tag.merge(nbtTagCompound2);
                // the target position always overrides coordinates given in the data
                tag.put(Messages.STRINGS[75], pos.getX());
                tag.put(Messages.STRINGS[251], pos.getY());
                tag.put(Messages.STRINGS[252], pos.getZ());
                // A merge that leaves the tag equal to the pre-merge state throws instead of
                // writing anything.
                if (tag.equals(oldData)) {
                    String message = BiomeConstants.STRINGS[759];
                    Object[] params = new Object[1];
                    params[0] = tag.toString();
                    throw new FormattedException2(message, params);
                } else {
                    // The new data is loaded first, then the entry and world position are flagged
                    // as changed.
                    entry.readData(tag);
                    entry.markDirty();
                    world.markChanged(pos);
                    context.updateStat(Slot2.AFFECTED_BLOCKS, 1);
                    String message = BiomeConstants.STRINGS[760];
                    Object[] params = new Object[1];
                    params[0] = tag.toString();
                    notifyAdmins(context, this, message, params);
                }
            }
        }
    }

    @Override
    public String getName() {
        return BiomeConstants.STRINGS[754];
    }

    @Override
    public String describe(CommandSender context) {
        return BiomeConstants.STRINGS[755];
    }
}
