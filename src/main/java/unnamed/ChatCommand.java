/*
 * Command that checks whether one entity, looked up from the arguments, matches optional tag data
 * parsed from the remaining arguments. execute runs the flow in order: argument-count check,
 * entity lookup, optional parse, then comparison. A mismatch fails with a formatted error naming
 * the entity; otherwise admins are notified with its display name.
 */
package unnamed;

import java.util.List;

public class ChatCommand extends CommandBase
{
    public ChatSender sender;
    public ActionBase handler7;
    
    @Override
    public boolean canRun(final String[] args, final int index) {
        // Gives one fixed answer for the first argument position and another for every later
        // position.
        return (index == 0) ? ((0xD65 & ~0xF7E) != 0x0) : ((0x2009 & 0x4940) != 0x0);
    }
    
    @Override
    public String describe(final CommandSender commandSender) {
        return ClientStrings.STRINGS[0x41BE & 0x119C];
    }
    
    @Override
    public void execute(final CommandSender commandSender, final String[] array) throws FormattedException2 {
        if (array.length < (0x441 & 0x1101)) {
            throw new FormattedException3(ClientStrings.STRINGS[0x339E & 0x5DC], new Object[0x4000 & 0x2909]);
        }
        // The entity is resolved before any tag parsing, so it is available both to the comparison
        // and to the success message.
        final Entity2 singleEntity = this.findSingleEntity(commandSender, array[4 & ~0x7F3F]);
        CompoundTag load = null;
        // Tag data is optional: with fewer arguments load stays null, the comparison is skipped,
        // and the command reports success for the found entity.
        if (array.length >= (0x492 & ~0x3FBC)) {
            try {
                load = ValueParser.parseRoot(joinFrom(array, 0x561 & 0x11));
            }
            catch (ConfigException ex) {
                // Parser failures are rethrown as the command's own exception, with the parser's
                // message as the format argument.
                throw new FormattedException2(ClientStrings.STRINGS[0x9FF & 0x19D], ex.getMessage());
            }
        }
        if (load != null) {
            final CompoundTag compoundTag = new CompoundTag();
            // The entity's current data goes into a fresh tag so it can be compared against the
            // parsed one.
            singleEntity.writeNbt(compoundTag);
            if (!ProfileNbt.tagsEqual(load, compoundTag, (~0x1FD8 & 0x501) != 0x0)) {
                throw new FormattedException2(ClientStrings.STRINGS[0x59E & ~0x7661], singleEntity.getDisplayName());
            }
        }
        this.notifyAdmins(commandSender, this, ClientStrings.STRINGS[~0x4E60 & 0x3BF], new Object[] { singleEntity.getDisplayName() });
    }
    
    @Override
    public List findCandidates(final CommandSender commandSender, final String[] array, final BlockPos blockPos) {
        return (array.length == (~0x5BF6 & 0x5221)) ? this.filterCompletions(array, ServerHolder.getRegistries().packetCodec()) : null;
    }
    
    @Override
    public int getPermissionLevel() {
        return ~0x37FD & 0x18A;
    }
    
    @Override
    public String getName() {
        return ClientStrings.STRINGS[0x419B & 0x1DB];
    }
}
