package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Data that the worlds of one dimension share through their common store: the first world of the
 * dimension creates it and stores it under the dimension's key, the others attach to it.
 */
public class Cache {
    public List<World4> worlds = new ArrayList<>();

    public Cache(World4 world) {
        this.attach(world);
    }

    /** The store key of the dimension's shared data. */
    public static String keyOf(BaseLayer dimension) {
        return "shared_" + dimension.getName();
    }

    /** Adds a world to those sharing this data. */
    public void attach(World4 world) {
        if (!this.worlds.contains(world)) {
            this.worlds.add(world);
        }
    }
}
