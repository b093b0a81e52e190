package unnamed;

import java.util.HashMap;

/** A map its builders look their entries up in by key (get). */
public class AbstractMapBuilder extends HashMap {
}
