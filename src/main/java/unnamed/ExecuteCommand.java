/*
 * Implements a command that edits an entity's NBT data. It resolves one non-player entity from the
 * first argument, parses the remaining arguments into a tag, merges that tag into the entity's
 * current data, and writes the result back. A snapshot taken before the merge lets the command
 * refuse edits that change nothing. Every failure is reported by throwing a CommandException, and
 * a success is reported through notifyAdmins.
 */
package unnamed;

public class ExecuteCommand extends CommandBase {
    @Override
    public String getName() {
        return FactorStrings.strings[~0x7c82 & 0xbdf];
    }

    @Override
    public int getPermissionLevel() {
        // Evaluates to 2, since 0x422 & 0x1952 keeps only bit 0x2.
        return 0x422 & 0x1952;
    }

    @Override
    public String describe(CommandSender iCommandSender) {
        return FactorStrings.strings[~0x7480 & 0x43de];
    }

    @Override
    public void execute(CommandSender server, String[] args) throws CommandException {
        // The mask evaluates to 2, so a target and at least one data argument are required.
        if (args.length < (~0x3ebc & 0x1e1e)) {
            throw new CommandSyntaxException(FactorStrings.strings[~0x3ca1 & 0x23de], new Object[~0x6373 & 0x52]);
        }
        // The index evaluates to 0, so the first argument selects the entity.
        Entity2 entity = findSingleEntity(server, args[0x458 & ~0x257b]);
        if (entity instanceof Player2) {
            String message = FactorStrings.strings[~0x3480 & 0x13df];
            Object[] params = new Object[0x1661 & 0x6005];
            params[0x800 & 0x49] = entity.getName();
            throw new CommandException(message, params);
        }
        CompoundTag tag = new CompoundTag();
        entity.writeNbt(tag);
        // The snapshot is compared after the merge, because merge updates tag itself.
        CompoundTag original = (CompoundTag)tag.copy();
        CompoundTag parsedTag;
        try {
            // The offset evaluates to 1, so the tag text is built from every argument after the
            // target.
            parsedTag = ValueParser.parseRoot(asChatComponentsFrom(server, args, 0x145 & ~0x47ec).getValue());
        }
        catch (ConfigException e) {
            String message = FactorStrings.strings[0x360 & 0x368];
            Object[] params = new Object[~0x7ffe & 0x68b3];
            params[0x1084 & 0x4028] = e.getMessage();
            throw new CommandException(message, params);
        }
        parsedTag.addEntry(Messages.strings[~0x1760 & 0x1ff]);
        parsedTag.addEntry(Messages.strings[~0x3f5f & 0xb4]);
        tag.merge(parsedTag);
        // If the merge made no difference, the command fails instead of rewriting the entity with
        // identical data.
        if (tag.equals(original)) {
            String message = FactorStrings.strings[0x2b6d & 0x1361];
            Object[] params = new Object[0x20c5 & 0x4833];
            params[~0x6df1 & 0x841] = tag.toString();
            throw new CommandException(message, params);
        }
        // This is reached only after every check has passed, so the entity is never left
        // half-updated by a failed parse.
        entity.readNbt(tag);
        String message = FactorStrings.strings[0x1372 & ~0x549d];
        Object[] params = new Object[0x85 & ~0x7f8e];
        params[0x898 & 0x1122] = tag.toString();
        notifyAdmins(server, this, message, params);
    }

    @Override
    public boolean canRun(String[] args, int targetIndex) {
        // The constant side evaluates to true, so only argument 0 counts as the target index and
        // any other index yields false.
        return targetIndex == 0 ? (~0x2dea & 0x89) != 0 : (0x2108 & 0) != 0;
    }

    public BiomeLayerBase server;
    public SearchBox output;
    public EffectRegistry sender;
    public CommandContext context;
}
