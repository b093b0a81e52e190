package unnamed;

/**
 * Who runs a command: a player, the console or a command block. Commands ask it for its name, its
 * world and whether it may run them, and send it their output.
 */
public interface CommandSender {
    String getName();

    World4 getWorld();

    default World4 getEntityWorld() {
        return getWorld();
    }

    /** The entity behind the sender, or null for the console and other senders without one. */
    default Entity2 getEntity() {
        return null;
    }

    /** Whether the sender may run the command at the permission level; senders answer under one of the two names. */
    default boolean hasPermission(int level, String commandName) {
        return canUse(level, commandName);
    }

    /** Senders that grant nothing keep this answer. */
    default boolean canUse(int level, String commandName) {
        return false;
    }

    /** Whether commands should report back to this sender. */
    default boolean isEnabled() {
        return true;
    }

    /** Shows the message to the sender; a sender with nowhere to show it drops it. */
    default void sendMessage(CompositeNode message) {
    }

    default void send(CompositeNode message) {
        sendMessage(message);
    }
}
