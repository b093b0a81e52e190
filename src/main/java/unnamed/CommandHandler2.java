/*
 * Runs another command on behalf of an entity. It resolves the entity from the first argument and
 * derives an origin from three coordinates relative to that entity. It can then check that a given
 * block sits at a further position. The remaining arguments are joined into a command line and
 * passed to the server's command manager through an ExecuteSender carrying the entity, the
 * original sender and the origin. Tab completion follows the same argument layout.
 */
package unnamed;

import java.util.List;

public class CommandHandler2 extends CommandBase
{
    public ValueTag handlers;
    public ObservableSetting resolver;
    public AnimatedModel2 context;
    public SpecialEntityPredicate parser;
    
    @Override
    public String getName() {
        return CommandSelectorInvalid.strings[7];
    }
    
    @Override
    public int getPermissionLevel() {
        return 2;
    }
    
    /**
     * Returns true only for index 0.
     */
    @Override
    public boolean canRun(final String[] args, final int index) {
        return index == 0;
    }
    
    @Override
    public String describe(final CommandSender sender) {
        return CommandSelectorInvalid.strings[8];
    }
    
    @Override
    public void execute(final CommandSender sender, final String[] args) throws FormattedException2 {
        // Five arguments are the minimum: the entity, three coordinates and at least one command
        // word.
        if (args.length < 5) {
            throw new FormattedException3(CommandSelectorInvalid.strings[8], new Object[0]);
        }
        final Entity2 entity = findEntity(sender, args[0], Entity2.class);
        final double ox = parseRelativeDoubleSimple(entity.posX, args[1], false);
        final double oy = parseRelativeDoubleSimple(entity.posY, args[2], false);
        final double oz = parseRelativeDoubleSimple(entity.posZ, args[3], false);
        final Vector3 originPos = new Vector3(ox, oy, oz);
        int commandIndex = 4;
        // optional block condition between the position and the command
        if (CommandSelectorInvalid.strings[9].equals(args[4]) && args.length > 10) {
            final World4 world = entity.getWorld();
            // These coordinates are relative to the origin computed above, not to the entity.
            final double dx = parseRelativeDoubleSimple(ox, args[5], false);
            final double dy = parseRelativeDoubleSimple(oy, args[6], false);
            final double dz = parseRelativeDoubleSimple(oz, args[7], false);
            final Block blockTarget = getBlockByName(sender, args[8]);
            // -1 is allowed and, by the test below, matches any metadata; 0 to 15 must match
            // exactly.
            final int metaTarget = parseIntBounded(args[9], -1, 15);
            final BlockState state = world.getBlockState(new Vector3(dx, dy, dz));
            if (state.getBlock() != blockTarget || (metaTarget >= 0 && state.getBlock().getMetaFromState(state) != metaTarget)) {
                throw new FormattedException2(CommandSelectorInvalid.strings[10], new Object[] { CommandSelectorInvalid.strings[9], entity.getName() });
            }
            commandIndex = 10;
        }
        final String function = buildString(args, commandIndex);
        final ExecuteSender sender2 = new ExecuteSender(this, entity, sender, originPos, ox, oy, oz);
        final MessageRouter functionManager = ServerHolder.getServer().getCommandManager();
        try {
            final int success = functionManager.executeCommand(sender2, function);
            // A result below 1 counts as failure. That exception is rethrown unchanged by the
            // first catch, while any other throwable becomes a generic failure naming the command
            // and the entity.
            if (success < 1) {
                throw new FormattedException2(CommandSelectorInvalid.strings[11], new Object[] { function });
            }
        }
        catch (FormattedException2 ex) {
            throw ex;
        }
        catch (Throwable ex) {
            throw new FormattedException2(CommandSelectorInvalid.strings[10], new Object[] { function, entity.getName() });
        }
    }
    
    @Override
    public List findCandidates(final CommandSender sender, final String[] args, final Vector3 pos) {
        if (args.length == 1) {
            return filterCompletions(args, ServerHolder.getServer().getPlayerNames());
        }
        if (args.length > 1 && args.length <= 4) {
            return getCoordinateSuggestions(args, 1, pos);
        }
        // Positions 6 to 8 get coordinate suggestions only after the condition keyword; position 5
        // itself gets none.
        if (args.length > 5 && args.length <= 8 && CommandSelectorInvalid.strings[9].equals(args[4])) {
            return getCoordinateSuggestions(args, 5, pos);
        }
        if (args.length == 9 && CommandSelectorInvalid.strings[9].equals(args[4])) {
            return filterCompletions(args, Block.REGISTRY.getKeys());
        }
        return null;
    }
}
