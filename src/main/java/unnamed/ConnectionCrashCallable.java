package unnamed;

import java.util.concurrent.Callable;

/** The crash-report line naming the connection whose handling failed. */
public class ConnectionCrashCallable implements Callable {
    public NetworkServer server;
    public ResultSink connection;

    public ConnectionCrashCallable(NetworkServer server, ResultSink connection) {
        this.server = server;
        this.connection = connection;
    }

    @Override
    public Object call() {
        return String.valueOf(this.connection);
    }
}
