package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The server-side selection a session holds: its corner points (SelectionPoint), in the order they
 * were set.
 */
public class SelectionData {
    public List<SelectionPoint> points = new ArrayList<>();

    public List<SelectionPoint> getPoints() {
        return this.points;
    }
}
