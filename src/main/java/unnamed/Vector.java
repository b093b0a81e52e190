package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel SelectableEntry rows sit in: the indexes still to pick from and those picked (at most
 * eight), under the parent widget whose height it takes again after each pick.
 */
public class Vector {
    public List<Integer> pool = new ArrayList<>();
    public List<Integer> chosen = new ArrayList<>();
    public AbstractWidget2 parent3;
    public float height;

    public void setHeight(float height) {
        this.height = height;
    }
}
