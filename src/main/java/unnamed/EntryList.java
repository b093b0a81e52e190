package unnamed;

import java.util.ArrayList;

/** The offers of a trader (SerializableState entries), in the order the trading screen pages through them. */
public class EntryList extends ArrayList<SerializableState> {
}
