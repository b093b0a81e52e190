package unnamed;

/**
 * The sender of commands that arrive over the remote console: it may run every command, and its
 * output is collected until the reply is sent.
 */
public class RemoteConsoleSource implements CommandSender {
    public StringBuffer buffer = new StringBuffer();

    public void resetLog() {
        buffer.setLength(0);
    }

    public String getLogContents() {
        return buffer.toString();
    }

    @Override
    public String getName() {
        return "Rcon";
    }

    /** The server's world; the remote console has none of its own. */
    @Override
    public World4 getWorld() {
        return ServerHolder.getInstance().world;
    }

    @Override
    public boolean canUse(int level, String commandName) {
        return true;
    }

    @Override
    public void sendMessage(CompositeNode message) {
        buffer.append(message.toString());
    }
}
