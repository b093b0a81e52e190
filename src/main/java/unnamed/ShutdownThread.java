package unnamed;

/**
 * Runs when the JVM shuts down: asks a client that is still running to stop.
 */
public class ShutdownThread extends Thread {

    public ShutdownThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        ParticleApi client = ParticleApi.getInstance();
        if (client != null) {
            client.shutdown();
        }
    }
}
