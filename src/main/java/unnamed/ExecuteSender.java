package unnamed;

/**
 * The sender the execute command runs its command line as: the entity's name, world and self,
 * standing at the position the command gave. Whether it may run the command, and whether the
 * output is shown, are asked of whoever ran execute, who also receives the messages.
 */
public class ExecuteSender implements CommandSender {
    public CommandEntry command;
    public Entity2 entity;
    public CommandSender sender;
    public Vector3 position;
    public double x;
    public double y;
    public double z;

    public ExecuteSender(CommandEntry command, Entity2 entity, CommandSender sender, Vector3 position, double x, double y, double z) {
        this.command = command;
        this.entity = entity;
        this.sender = sender;
        this.position = position;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String getName() {
        return this.entity.getName();
    }

    /** The entity's world, under the name the sender's other world names (getWorld too) hand on to. */
    @Override
    public World4 getOrigin() {
        return this.entity.getWorld();
    }

    @Override
    public Entity2 getSource() {
        return this.entity;
    }

    @Override
    public Vector3 getOffsetPosition() {
        return this.position;
    }

    @Override
    public Vector32 getPositionVector() {
        return new Vector32(this.x, this.y, this.z);
    }

    @Override
    public boolean canUse(int level, String commandName) {
        return this.sender.hasPermission(level, commandName);
    }

    @Override
    public boolean isEmpty() {
        return this.sender.isEnabled();
    }

    @Override
    public void accept(ElementChain message) {
        if (message instanceof CompositeNode) {
            this.sender.sendMessage((CompositeNode) message);
        } else {
            this.sender.onSlotChanged(message);
        }
    }
}
