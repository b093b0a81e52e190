package unnamed;

/**
 * Who runs a command: a player, the console or a command block. Commands ask it for its name, its
 * world and whether it may run them, and send it their output.
 */
public interface CommandSender {
    String getName();

    /** The sender's world; senders answer under one of the two names. */
    default World4 getWorld() {
        return getOrigin();
    }

    default World4 getOrigin() {
        return null;
    }

    default World4 getEntityWorld() {
        return getWorld();
    }

    /** The sender's world again, as the scoreboard and world-spawn commands name it. */
    default World4 getConfig() {
        return getWorld();
    }

    default World4 getHandler() {
        return getWorld();
    }

    /** The entity behind the sender, or null for the console and other senders without one. */
    default Entity2 getEntity() {
        return getTarget();
    }

    default Entity2 getTarget() {
        return getSource();
    }

    default Entity2 getSource() {
        return null;
    }

    /** The worlds a target selector searches when it is tied to the sender: the sender's own. */
    default World4 getSender() {
        return getWorld();
    }

    default World4 H_() {
        return getWorld();
    }

    default ServerHolder getServer() {
        return ServerHolder.getInstance();
    }

    /**
     * The block where the sender stands; the console and other senders without a place answer the
     * origin. Senders answer under one of the four names; each passes on to the next.
     */
    default BlockPos getBlockPos() {
        return getBounds();
    }

    default Vector3 getBounds() {
        return getSpawnEntity();
    }

    default Vector3 getSpawnEntity() {
        return getOffsetPosition();
    }

    default Vector3 getOffsetPosition() {
        return new Vector3(0, 0, 0);
    }

    default Vector3 getPosition() {
        return new Vector3(getBlockPos());
    }

    default Vector32 getPositionVector() {
        return new Vector32(0.0D, 0.0D, 0.0D);
    }

    default String getTitle() {
        return getName();
    }

    /**
     * Told what the command it ran reports (see Slot2). Senders that keep no results, such as
     * the console, drop it; a command block keeps it, and an entity in its store. The other names
     * are the spellings the commands use.
     */
    default void applyEntry(Slot2 kind, int amount) {
        sendMessage(kind, amount);
    }

    default void sendMessage(Slot2 kind, int amount) {
        if (getEntity() != null) {
            getEntity().store.applyEntry(this, kind, amount);
        }
    }

    default void setCommandStat(Slot2 kind, int amount) {
        applyEntry(kind, amount);
    }

    default void setStat(Slot2 kind, int amount) {
        applyEntry(kind, amount);
    }

    default void updateStat(Slot2 kind, int amount) {
        applyEntry(kind, amount);
    }

    default void setCommandResult(Slot2 kind, int amount) {
        applyEntry(kind, amount);
    }

    default void setGameRule(Slot2 kind, int amount) {
        applyEntry(kind, amount);
    }

    default void sendNotice(Slot2 kind, int amount) {
        applyEntry(kind, amount);
    }

    default void sendPacket(Slot2 kind, int amount) {
        applyEntry(kind, amount);
    }

    default void sendStat(Slot2 kind, int amount) {
        applyEntry(kind, amount);
    }

    default void onSlotClick(Slot2 kind, int amount) {
        applyEntry(kind, amount);
    }

    /** Whether the sender may run the command at the permission level; senders answer under one of the two names. */
    default boolean hasPermission(int level, String commandName) {
        return canUse(level, commandName);
    }

    /** Senders that grant nothing keep this answer. */
    default boolean canUse(int level, String commandName) {
        return false;
    }

    /** Whether commands should report back to this sender; senders answer under one of the three names. */
    default boolean isEnabled() {
        return isReady();
    }

    default boolean isReady() {
        return isFull();
    }

    default boolean isFull() {
        return isEmpty();
    }

    default boolean isEmpty() {
        return true;
    }

    /**
     * Shows the message to the sender; a sender with nowhere to show it drops it. Senders take
     * messages under one of the three spellings; each passes the message on to the next.
     */
    default void sendMessage(CompositeNode message) {
        onSlotChanged(message);
    }

    default void onSlotChanged(ElementChain message) {
        updateCause(message);
    }

    default void updateCause(ElementChain message) {
        accept(message);
    }

    default void accept(ElementChain message) {
    }

    /** The sender's name as a chat component; senders answer under one of the two names. */
    default ElementChain getSlot() {
        return getOwner();
    }

    default ElementChain getOwner() {
        return new TextComponent2(getName());
    }

    default ElementChain copy() {
        return getSlot();
    }

    default void send(CompositeNode message) {
        sendMessage(message);
    }
}
