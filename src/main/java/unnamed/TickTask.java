package unnamed;

/** A piece of work handed to a request handler's onTick, which runs it. */
public interface TickTask {
    void execute();
}
