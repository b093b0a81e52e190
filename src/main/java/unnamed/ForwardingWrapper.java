package unnamed;

/**
 * The sender a command's result statistics run their score lookup as: it answers everything as the
 * wrapped sender does, but may use every command, so the lookup is never refused.
 */
public class ForwardingWrapper implements CommandSender {
    public SlotStringStore owner;
    public CommandSender sender;

    public ForwardingWrapper(SlotStringStore owner, CommandSender sender) {
        this.owner = owner;
        this.sender = sender;
    }

    @Override
    public String getName() {
        return this.sender.getName();
    }

    @Override
    public ElementChain getSlot() {
        return this.sender.getSlot();
    }

    @Override
    public void sendMessage(CompositeNode message) {
        this.sender.sendMessage(message);
    }

    @Override
    public boolean hasPermission(int level, String commandName) {
        return true;
    }

    @Override
    public World4 getWorld() {
        return this.sender.getWorld();
    }

    @Override
    public Entity2 getEntity() {
        return this.sender.getEntity();
    }

    @Override
    public BlockPos getBlockPos() {
        return this.sender.getBlockPos();
    }

    @Override
    public Vector3 getPosition() {
        return this.sender.getPosition();
    }

    @Override
    public Vector32 getPositionVector() {
        return this.sender.getPositionVector();
    }

    @Override
    public ServerHolder getServer() {
        return this.sender.getServer();
    }

    @Override
    public boolean isEnabled() {
        return this.sender.isEnabled();
    }

    @Override
    public void applyEntry(Slot2 kind, int amount) {
        this.sender.applyEntry(kind, amount);
    }
}
