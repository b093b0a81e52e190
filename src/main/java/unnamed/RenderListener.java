/*
 * Listener contract for handling events, which may fail with IOException, ordered by a reported
 * priority.
 */
package unnamed;

import java.io.IOException;

public interface RenderListener {
    public void onEvent(Resolver event) throws IOException;

    public int getPriority();

    public void onReset();

    BlockOffset createState();

    public void onToggle(boolean isActive, boolean wasActive);
}
