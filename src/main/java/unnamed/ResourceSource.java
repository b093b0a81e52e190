/*
 * Source of named resources and streams; getStream only forwards to openStream.
 */
package unnamed;

import java.io.InputStream;

public interface ResourceSource
{
    Tagged openResource(String resourceName);

    boolean isLoaded();

    InputStream openStream();

    default InputStream getStream() {
        return openStream();
    }

    String getName();

    ResourceLocation getMetadata();
}
