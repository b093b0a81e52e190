package unnamed;

/** Something updated once a tick. */
public interface Refreshable {
    void update();
}
