package unnamed;

/**
 * A packet that reached its handler off the game thread: it is handed to the handler when the game
 * thread runs this task.
 */
public class ValidationFailure implements Runnable {
    public Codec packet;
    public ClientComponents handler;

    public ValidationFailure(Codec packet, ClientComponents handler) {
        this.packet = packet;
        this.handler = handler;
    }

    @Override
    public void run() {
        Codec.dispatch(this.packet, this.handler);
    }
}
