/*
 * Declares one log callback taking a sender, an entry, an int and a message with arguments.
 */
package unnamed;

public interface Logger2 {

    public void log(CommandSender type, CommandEntry server, int compress, String message, Object... args);
}
