package unnamed;

import java.io.InputStream;

/** A source of resource files by path. */
public interface ResourceLoader {
    boolean hasEntry(String path);

    /** The file at the path, or null when the source has none. */
    InputStream openStream(String path);

    void refresh();

    String getLabel();
}
