package unnamed;

/** Told when the client starts and when it stops. */
public interface LifecycleListener {
    void onStart();

    void onStop();
}
