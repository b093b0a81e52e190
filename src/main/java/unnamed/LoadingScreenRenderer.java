package unnamed;

/**
 * The loading screen's progress display of the client; the client makes it anew when the window
 * changes size, so that it draws for the new size.
 */
public class LoadingScreenRenderer {
    public ParticleApi client;

    public LoadingScreenRenderer(ParticleApi client) {
        this.client = client;
    }
}
