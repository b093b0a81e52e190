package unnamed;

/**
 * The server player's connection while it plays: sends the player its packets and drops it with a
 * reason (the ban and kick commands, the arrow's hit sound, the entity-data command's flush).
 */
public class PlayerNetworkHandler {
    public ResultSink connection;
    public RotatableEntity player;

    public PlayerNetworkHandler(ResultSink connection, RotatableEntity player) {
        this.connection = connection;
        this.player = player;
        connection.setHandler(this);
    }

    /** Sends the packet to the player. */
    public void addValue(Codec packet) {
        this.connection.sendPacket(packet);
    }

    /** Writes out what is queued for the player. */
    public void flush() {
        this.connection.flushOutbound();
    }

    /** Drops the player, telling it why. */
    public void disconnect(String reason) {
        this.connection.closeChannel(new TextComponent2(reason));
    }
}
