package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

/**
 * Source of named resources, looked up by ResourceLocation.
 */
public interface ResourceLoader2 {
    Set getEntries();

    BufferedImage loadImage() throws IOException;

    String getName();

    boolean exists(ResourceLocation location);

    InputStream openStream(ResourceLocation location);

    Tagged resolve(TagSerializer serializer, String name);
}
