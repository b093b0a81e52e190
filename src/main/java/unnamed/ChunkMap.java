package unnamed;

import java.util.HashMap;

/** The loaded chunks by their packed position. */
public class ChunkMap extends HashMap<Long, Object> {
}
