package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A server list entry's ping, which ReportTask runs off the client thread: the entry's address, its
 * ping in milliseconds (fallbackNode; -1 when the server could not be reached) and the line shown
 * under it (timestamp). The entry pings itself: its ping is the time a connection to its server takes.
 */
public class ReportManager {
    public String address;
    public long fallbackNode;
    public String timestamp = "";

    public ReportManager(String address) {
        this.address = address;
    }

    /** The entry the ping is for. */
    public static ReportManager getClient(ReportManager owner) {
        return owner;
    }

    /** The entry as the side that pings, whose pinger (getTimestamp) asks the server. */
    public static ReportManager getPlayer(ReportManager owner) {
        return owner;
    }

    public ReportManager getTimestamp() {
        return this;
    }

    /** Connects to the entry's server (host and port as HostPort.parse reads the address) and keeps how long that took as its ping. */
    public void sendPacket(ReportManager entry) throws IOException {
        HostPort target = HostPort.parse(entry.address);
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(target.getName(), target.getPort()), 5000);
        }
        entry.fallbackNode = System.currentTimeMillis() - start;
    }
}
