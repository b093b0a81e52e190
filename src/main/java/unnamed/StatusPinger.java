package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * The client's side of the status state: the server's status fills the server entry (message of
 * the day, version, players), then a ping goes out and its pong gives the entry's ping time, and
 * the connection closes.
 */
public class StatusPinger implements Listener3 {
    public ResultSink connection;
    public Payload server;
    public long sentAt;
    /** Counts down once the pong is in, or the connection closed before. */
    public CountDownLatch done = new CountDownLatch(1);
    public boolean answered;

    public StatusPinger(ResultSink connection, Payload server) {
        this.connection = connection;
        this.server = server;
    }

    @Override
    public void onPostRender(GsonPayloadHandler response) {
        ResourceEntry2 status = response.getPayload();
        this.server.host = status.description == null ? "" : status.description.toNameString();
        if (status.version != null) {
            this.server.canBePushed = status.version.getOrdinal();
            this.server.name = status.version.getLabel();
        }
        if (status.players != null) {
            this.server.message = ChatFormatting2.GRAY + "" + status.players.getPageIndex() + "/" + status.players.getPageCount();
        }
        this.answered = true;
        this.sentAt = ParticleApi.getSystemTime();
        this.connection.sendPacket(new LongMessage(this.sentAt));
    }

    @Override
    public void onPreRender(LongPayload pong) {
        this.server.fallbackNode = ParticleApi.getSystemTime() - this.sentAt;
        this.connection.closeChannel(new TextComponent2("Finished"));
        this.done.countDown();
    }

    @Override
    public void accept(ElementChain reason) {
        this.done.countDown();
    }
}
