package unnamed;

import java.io.IOException;
import java.net.ServerSocket;

/** Finds a local port no one listens on. */
public class PortFinder {
    /** A port the system hands out as free; the socket is closed again before returning. */
    public static int findFreePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
