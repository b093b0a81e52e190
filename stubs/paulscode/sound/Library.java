// Stand-in for the sound library's audio back end: only the table of sources by name, no device.
package paulscode.sound;

import java.util.HashMap;

public class Library {
    private final HashMap<String, Source> sources = new HashMap<String, Source>();

    public HashMap<String, Source> getSources() {
        return this.sources;
    }
}
