package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the views that show the friends list that the list changed (the registry calls refresh
 * after each change): each such view adds a listener, which refresh runs.
 */
public class OverlayManager {
    public static OverlayManager instance = new OverlayManager();
    public List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public static OverlayManager getInstance() {
        return instance;
    }

    public void refresh() {
        for (Runnable listener : this.listeners) {
            listener.run();
        }
    }
}
