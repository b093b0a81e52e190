/*
 * Resource pack lookup interface whose alias defaults all route onto two mutually calling pairs,
 * resourceExists/hasResourceFor and getInputStream/openStream, or onto loadTagged, which returns
 * null by default. An implementation must override one method of each pair; otherwise the two
 * defaults call each other endlessly. getPackName forwards to getName.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

public interface ResourceLoader2 {
    Set getEntries();

    BufferedImage loadImage() throws IOException;

    String getName();

    // The packs implement the lookups under one of two spellings each; the other hands on to it.
    default boolean exists(ResourceLocation location) { return resourceExists(location); }

    default InputStream openStream(ResourceLocation location) { return getInputStream(location); }

    default Tagged resolve(TagReader serializer, String name) { return loadTagged(serializer, name); }

    /**
     * Only this alias declares IOException, though the default it calls throws none.
     */
    default Tagged load(TagReader reader, String name) throws IOException { return loadTagged(reader, name); }

    default Tagged readSection(TagReader reader, String name) { return loadTagged(reader, name); }

    /**
     * exists and accepts both reach resourceExists, so they answer the same.
     */
    default boolean accepts(ResourceLocation location) { return resourceExists(location); }

    /**
     * open and getResourceStream go through openStream and so reach whichever stream method the
     * pack overrides.
     */
    default InputStream open(ResourceLocation location) { return openStream(location); }

    default InputStream getResourceStream(ResourceLocation location) { return openStream(location); }

    default String getPackName() { return getName(); }

    /**
     * Existence pair: the pack overrides one of these two methods.
     */
    default boolean resourceExists(ResourceLocation location) {
        return hasResourceFor(location);
    }

    default boolean hasResourceFor(ResourceLocation location) {
        return resourceExists(location);
    }

    /**
     * Stream pair: the pack overrides one of this method and openStream.
     */
    default InputStream getInputStream(ResourceLocation location) {
        return openStream(location);
    }

    /** A pack with no metadata section of that name gives null. */
    default Tagged loadTagged(TagReader reader, String name) {
        return null;
    }
}
