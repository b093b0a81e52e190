/*
 * Holds a world and a block position from the constructor and, on each resolve, builds a new
 * SessionContainer from the view, those two and the player.
 */
package unnamed;

public class SessionFactory implements ResourceProvider {

    public World4 loaderRef;
    public BlockPos configRef;

    public SessionFactory(World4 loader, BlockPos config) {
        this.loaderRef = loader;
        this.configRef = config;
    }

    @Override
    public SlotManager resolve(EntityView view, Player2 player) {
        return new SessionContainer(view, this.loaderRef, this.configRef, player);
    }

    @Override
    public boolean isEnabled() {
        // The mask works out to 0, so this always returns false.
        return (0x400 & ~0x3cdb) != 0;
    }

    @Override
    public ElementChain getOwner() {
        // The owner text is the anvil's translation key plus a suffix from the message table, with
        // an empty argument array.
        return new ErrorDetail(Blocks.ANVIL.getTranslationKey() + Messages.strings[0x25cb & 0x9de], new Object[0x3060 & 0x591]);
    }

    @Override
    public String getLabel() {
        return CommandStrings.strings[0x4333 & 0x1103];
    }

    @Override
    public String getDisplayName() {
        return CommandStrings.strings[0x23fa & ~0x7045];
    }
}
